/*
 * Screen for creating or editing a related unit (name, phone, balance with a direction chosen in a
 * spinner, and remark) and sending it through RelativeUnitPresenterImpl. actionStart passes an
 * existing RelativeUnit under the "data" extra; initViews reads it back to prefill the form, and
 * that switches sure() from add to update. The contacts button asks for READ_CONTACTS with request
 * code 1003. On success it starts a contact picker with code 1212, and onActivityResult fills the
 * name and phone from the picked contact. When the presenter reports addSuccess, the keyboard is
 * hidden and RESULT_OK is returned to the caller.
 */
package com.zenrevex.jixiaowei.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.Contacts;
import com.zenrevex.jixiaowei.bean.RelativeUnit;
import com.zenrevex.jixiaowei.bean.UnitDetailBudget;
import com.zenrevex.jixiaowei.bean.UnitDetailOrder;
import com.zenrevex.jixiaowei.bean.UnitDetailTotal;
import com.zenrevex.jixiaowei.bean.UnitTotalBean;
import com.zenrevex.jixiaowei.presenter.RelativeUnitPresenter;
import com.zenrevex.jixiaowei.presenter.impl.RelativeUnitPresenterImpl;
import com.zenrevex.jixiaowei.utils.CommonUtil;

import java.util.List;

public class AddRelativeUnitActivity extends LoadingBaseActivity<RelativeUnitPresenterImpl> implements RelativeUnitPresenter.View {

    @BindView(R.id.tv_unit)
    EditText tvUnit;
    @BindView(R.id.tv_phone)
    EditText tvPhone;
    @BindView(R.id.spinner_account_type)
    Spinner spinnerAccountType;
    @BindView(R.id.tv_balance)
    EditText tvBalance;
    @BindView(R.id.tv_remark)
    EditText tvRemark;

    /**
     * The unit being edited, or null when adding. Its presence decides between update and add in
     * sure(), and its id is what an update sends.
     */
    RelativeUnit unit;

    /**
     * Passing null for unit opens the screen in add mode.
     */
    public static void actionStart(Context context, RelativeUnit unit) {
        Intent intent = new Intent(context, AddRelativeUnitActivity.class);
        intent.putExtra("data", unit);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_relative_unit;
    }

    @Override
    protected void initViews() {
        // The spinner adapter is installed before setInfo, so setSelection by position refers to
        // the add_unit_array entries.
        initSpinner();
        unit = (RelativeUnit) getIntent().getSerializableExtra("data");
        if (unit != null) setInfo();
    }

    private void setInfo() {
        tvUnit.setText(unit.getName());
        tvBalance.setText(unit.getMoney());
        // A positive balance is shown as-is with position 1. Zero or a negative balance shows its
        // absolute value with position 0: a balance of -30 shows 30 with position 0, which sure()
        // turns back into a negative amount by prefixing '-'.
        if (unit.getMoneyFloat() > 0) {
            tvBalance.setText(unit.getMoney());
            spinnerAccountType.setSelection(1);
        } else {
            tvBalance.setText(String.valueOf(Math.abs(unit.getMoneyFloat())));
            spinnerAccountType.setSelection(0);
        }
        tvPhone.setText(unit.getMobile());
        tvRemark.setText(unit.getRemark());
    }

    @OnClick(R.id.iv_contacts)
    public void selectContacts() {
        requestPermission(new String[]{Manifest.permission.READ_CONTACTS}, 1003);
    }

    @OnClick(R.id.tv_sure)
    public void sure() {
        // An empty name stops the save and shows the field's hint as the message.
        if (TextUtils.isEmpty(tvUnit.getText().toString())) {
            showToast(tvUnit.getHint().toString());
        } else {
            RelativeUnit relativeUnit = new RelativeUnit();
            relativeUnit.setName(tvUnit.getText().toString());
            relativeUnit.setMobile(tvPhone.getText().toString());
            relativeUnit.setRemark(tvRemark.getText().toString());
            // The balance is set only when one was typed. Spinner position 0 stores it with a
            // leading '-', so entering 50 at position 0 sends "-50", while position 1 sends "50".
            if (!TextUtils.isEmpty(tvBalance.getText().toString()))
                relativeUnit.setMoney(spinnerAccountType.getSelectedItemPosition() == 0 ? "-" + tvBalance.getText().toString() : tvBalance.getText().toString());

            // A fresh RelativeUnit is built each time. In edit mode only the original id is copied
            // over, so the old object's other values are not sent.
            if (unit != null) {
                relativeUnit.setId(unit.getId());
                mPresenter.updateRelativeUnit(sp.getToken(), relativeUnit);
            } else
                mPresenter.addRelativeUnit(sp.getToken(), relativeUnit);
        }

    }

    @Override
    public void addSuccess() {
        CommonUtil.hindSoftKeyBoard(this);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * This and the other empty callbacks belong to RelativeUnitPresenter.View but have no effect
     * on this screen.
     */
    @Override
    public void getTotalSuccess(UnitTotalBean totalBean) {

    }

    @Override
    public void getListSuccess(List<RelativeUnit> unitList) {

    }

    @Override
    public void delSuccess() {

    }

    @Override
    public void getUnitDetailSuccess(UnitDetailOrder detailOrder) {

    }

    @Override
    public void getUnitBudgetSuccess(UnitDetailBudget detailBudget) {

    }

    @Override
    protected RelativeUnitPresenterImpl createPresenter() {
        return new RelativeUnitPresenterImpl(this);
    }

    @Override
    public void refreshView(UnitDetailTotal mData) {

    }

    private void initSpinner() {
        // Spinner entries come from the add_unit_array resource. Positions 0 and 1 are the ones
        // setInfo and sure() map to negative and positive balances.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(mContext, R.layout.unit_filter_text,
                getResources().getStringArray(R.array.add_unit_array));
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerAccountType.setAdapter(arrayAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1212:
                // A cancelled pick or missing data leaves the form untouched.
                if (resultCode != RESULT_OK || data == null) break;
                Contacts contacts = CommonUtil.getContacts(mContext, data);
                tvUnit.setText(contacts.getName());
                tvPhone.setText(contacts.getPhone());
                break;
        }
    }

    @Override
    public void permissionSuccess(int requestCode) {
        super.permissionSuccess(requestCode);
        // Only request code 1003 leads to the contact picker, and the picker's result comes back
        // under 1212.
        if (requestCode == 1003) {
            Intent intent = new Intent(Intent.ACTION_PICK,
                    ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intent, 1212);
        }
    }

    @Override
    public void permissionFail(int requestCode) {
        super.permissionFail(requestCode);
        // Any denied permission, whatever its request code, shows the contacts failure message.
        showToast(R.string.contacts_fail);
    }
}
