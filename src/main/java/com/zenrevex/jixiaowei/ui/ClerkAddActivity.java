/*
 * Adds a new clerk or edits an existing one, depending on whether an Employee arrives in the
 * "data" extra. initViews asks the presenter for the permission tree, passing the clerk's member
 * id or an empty string. The presenter answers through getPermissionInfoSuccess, which builds the
 * adapter that sure and getPermission read. The code request, save, stop/recover and delete
 * actions all go to the same presenter with the stored token. The presenter reports back through
 * the countdown callbacks and updateSuccess, which closes the screen.
 */
package com.zenrevex.jixiaowei.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.ClerkPermissionAdapter;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.Employee;
import com.zenrevex.jixiaowei.bean.clerk_permission.ClerkPermission;
import com.zenrevex.jixiaowei.bean.clerk_permission.Level0Item;
import com.zenrevex.jixiaowei.bean.clerk_permission.Level1Item;
import com.zenrevex.jixiaowei.presenter.EmployeePresenter;
import com.zenrevex.jixiaowei.presenter.impl.EmplyeePresenterImpl;
import com.zenrevex.jixiaowei.utils.CommonUtil;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;
import com.zenrevex.jixiaowei.widget.MyScrollview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClerkAddActivity extends LoadingBaseActivity<EmplyeePresenterImpl> implements EmployeePresenter.View {


    @BindView(R.id.scrollview)
    MyScrollview scrollview;
    @BindView(R.id.tv_clerk_name)
    EditText tvClerkName;
    @BindView(R.id.tv_clerk_phone)
    EditText tvClerkPhone;
    @BindView(R.id.tv_clerk_code)
    EditText tvClerkCode;
    @BindView(R.id.tv_clerk_remark)
    EditText tvClerkRemark;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.ll_options)
    LinearLayout llOptions;
    @BindView(R.id.tv_stop_use)
    TextView tvStopUse;
    @BindView(R.id.tv_permission)
    TextView tvPermission;
    @BindView(R.id.rv_list)
    RecyclerView rvList;


    /**
     * Null means add mode in sure. Otherwise sure copies this clerk's id and member id onto the
     * record sent for update, and stopUse and delete act on its id.
     */
    Employee employee;
    /**
     * Created only when the permission tree arrives, and sure returns early while it is null, so
     * tapping save before that reply does nothing.
     */
    ClerkPermissionAdapter permissionAdapter;

    /**
     * A null employee reads back as null in initViews, which opens the screen in add mode.
     */
    public static void actionStart(Context mContext, Employee employee) {
        mContext.startActivity(new Intent(mContext, ClerkAddActivity.class)
                .putExtra("data", employee));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_clerk;
    }

    @Override
    protected void initViews() {
        employee = (Employee) getIntent().getSerializableExtra("data");
        // Both branches fetch the permission tree, so the adapter needed for saving exists in
        // either mode; an edited clerk is sent by member id, a new one by an empty string.
        if (employee != null) {
            setData();
            mPresenter.getPermissionInfo(sp.getToken(), employee.getMemberId());
        } else {
            mPresenter.getPermissionInfo(sp.getToken(), "");
        }
        // The scroll view takes focus before its children and requests focus on every touch, which
        // pulls focus out of the edit texts when the user touches elsewhere. Returning false lets
        // the touch still scroll.
        scrollview.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollview.setFocusable(true);
        scrollview.setFocusableInTouchMode(true);
        scrollview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.requestFocus();
                return false;
            }
        });
    }

    private void setData() {
        llOptions.setVisibility(View.VISIBLE);
        tvClerkName.setText(employee.getName());
        tvClerkPhone.setText(employee.getMobile());
        tvClerkRemark.setText(employee.getRemark());
        // State "1" shows the recover label, and any other value keeps the layout's default text;
        // stopUse branches on the same field, calling stop only for "0".
        if (employee.getState().equals("1")) {
            tvStopUse.setText(R.string.stop_recover);
        }

    }

    @OnClick(R.id.tv_get_code)
    public void getCode() {
        String phone = tvClerkPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast(R.string.phone_hint);
        } else {
            // The phone is trimmed before sending, with type "employee". The countdown callbacks
            // below disable the button, show the remaining seconds and re-enable it.
            Map<String, Object> map = new HashMap<>();
            map.put("mobile", phone);
            map.put("type", "employee");

            mPresenter.sendCode(map);
        }
    }

    @OnClick(R.id.tv_sure)
    public void sure(View view) {
        if (permissionAdapter == null) {
            return;
        }
        // The checks run in the order name, phone, code, and only the first empty one is reported;
        // the remark may be empty.
        String name = tvClerkName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast(R.string.clerk_name_hint);
        } else {
            String phone = tvClerkPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                showToast(R.string.phone_hint);
            } else {
                String code = tvClerkCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    showToast(R.string.code_hint);
                } else {
                    // A fresh Employee is built on each save, so fields not set here, such as
                    // state, keep their defaults. In edit mode only id and member id come from the
                    // original.
                    Employee employee = new Employee();
                    employee.setName(name);
                    employee.setMobile(phone);
                    employee.setValidCode(code);
                    employee.setRemark(tvClerkRemark.getText().toString().trim());
                    employee.setMenus(getPermission());
                    if (this.employee == null) {
                        mPresenter.addEmployee(sp.getToken(), employee);
                    } else {
                        employee.setId(this.employee.getId());
                        employee.setMemberId(this.employee.getMemberId());
                        mPresenter.updateEmployee(sp.getToken(), employee);
                    }
                }
            }
        }
    }

    //停用/启用
    @OnClick(R.id.tv_stop_use)
    public void stopUse() {
        // "0" calls stop and any other state calls recover. The label set in setData is not
        // changed here.
        if (employee.getState().equals("0")) {
            mPresenter.stopEmployee(sp.getToken(), employee.getId());
        } else {
            mPresenter.recoverEmployee(sp.getToken(), employee.getId());
        }
    }

    //删除
    @OnClick(R.id.tv_delete)
    public void delete() {
        mPresenter.deleteEmployee(sp.getToken(), employee.getId());
    }

    @OnClick(R.id.permission_view)
    public void clickPermission() {
        // The selected state of tvPermission serves as the expanded flag: it switches the arrow
        // icon and the list visibility together.
        if (tvPermission.isSelected()) {
            //收起权限
            tvPermission.setSelected(false);

            tvPermission.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.clerk_down, 0);
            rvList.setVisibility(View.GONE);
        } else {
            //展开权限
            tvPermission.setSelected(true);

            tvPermission.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.clerk_up, 0);
            rvList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateCountDown(int second) {
        // The seconds are formatted into code_countdown, so each call with, say, 59 then 58
        // rewrites the button text.
        tvGetCode.setText(getString(R.string.code_countdown, second));
    }

    @Override
    public void startCountDown() {
        tvGetCode.setEnabled(false);
    }

    @Override
    public void endCountDown() {
        tvGetCode.setEnabled(true);
        tvGetCode.setText(getString(R.string.get_code));
    }

    @Override
    public void updateSuccess() {
        // Hides the keyboard before finishing, so it does not stay open over the previous screen.
        CommonUtil.hindSoftKeyBoard(this);
        finish();
    }

    @Override
    public void getListSuccess(List<Employee> list) {

    }

    @Override
    public void getPermissionInfoSuccess(Level0Item list) {
        // The root item becomes the single top-level entry. A second reply would replace the
        // adapter along with any checked states.
        List<MultiItemEntity> res = new ArrayList<>();
        res.add(list);
        permissionAdapter = new ClerkPermissionAdapter(res);
        RecyclerViewHelper.initRecyclerViewV(mContext, rvList, permissionAdapter);
    }

    @Override
    protected EmplyeePresenterImpl createPresenter() {
        return new EmplyeePresenterImpl(this);
    }

    /**
     * Collects menu ids from the top down and stops at the highest granted level: a granted root
     * adds only its own id, and a granted level-1 item adds its id without its children. Example:
     * the root is not granted, level-1 A is granted, and level-1 B is not granted with children x
     * granted and y not; the result is [A, x]. Only level-0 rows in the adapter data are
     * inspected, and rows of other types are skipped.
     */
    public List<String> getPermission() {
        List<String> menus = new ArrayList<>();

        for (MultiItemEntity multiItemEntity : permissionAdapter.getData()) {
            if (multiItemEntity.getItemType() == ClerkPermissionAdapter.TYPE_LEVEL_0) {
                Level0Item level0Item = (Level0Item) multiItemEntity;
                if (level0Item.getHasPerm() == 1) {
                    menus.add(level0Item.getMenuId());
                } else {
                    if (!DataTransUtil.isCollectionEmpty(level0Item.getSubItems())) {
                        for (Level1Item level1Item : level0Item.getSubItems()) {
                            if (level1Item.getHasPerm() == 1) {
                                menus.add(level1Item.getMenuId());
                            } else {
                                if (!DataTransUtil.isCollectionEmpty(level1Item.getSubItems())) {
                                    for (ClerkPermission clerkPermission : level1Item.getSubItems()) {
                                        if (clerkPermission.getHasPerm() == 1) {
                                            menus.add(clerkPermission.getMenuId());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return menus;
    }
}
