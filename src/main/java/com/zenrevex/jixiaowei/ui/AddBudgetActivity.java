/*
 * A form for adding, editing or deleting one income or cost entry through BudgetPresenterImpl. The
 * budget type from the "data" extra picks the labels in initData, and the presenter then fetches
 * the category list. getBudgetType fills the tag layout and, when a "budget" extra is present,
 * loads that entry into the form and sets budgetId, which switches admit to update. The customer
 * comes from the "unit" extra or from RelativeUnitActivity's result. Success callbacks hide the
 * keyboard and close the screen.
 */
package com.zenrevex.jixiaowei.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.Budget;
import com.zenrevex.jixiaowei.bean.CommonType;
import com.zenrevex.jixiaowei.bean.RelativeUnit;
import com.zenrevex.jixiaowei.bean.StatisticsFunds;
import com.zenrevex.jixiaowei.presenter.BudgetPresenter;
import com.zenrevex.jixiaowei.presenter.impl.BudgetPresenterImpl;
import com.zenrevex.jixiaowei.utils.CommonUtil;
import com.zenrevex.jixiaowei.utils.OptionsSelectUtil;
import com.zenrevex.jixiaowei.widget.TitleBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Date;
import java.util.List;

public class AddBudgetActivity extends LoadingBaseActivity<BudgetPresenterImpl> implements BudgetPresenter.View {

    @BindView(R.id.wTitle)
    TitleBar wTitle;
    @BindView(R.id.tv_type_left)
    TextView tvTypeLeft;
    @BindView(R.id.flowlayout)
    TagFlowLayout mFlowLayout;
    @BindView(R.id.tv_fee)
    EditText tvFee;
    @BindView(R.id.tv_cus)
    TextView tvCus;
    @BindView(R.id.tv_cus_left)
    TextView tvCusLeft;
    @BindView(R.id.rg_pay_type)
    RadioGroup rgPayType;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_remark)
    EditText tvRemark;
    @BindView(R.id.tv_pay_type_left)
    TextView tvPayTypeLeft;
    @BindView(R.id.tv_time_left)
    TextView tvTimeLeft;

    /**
     * State shared across callbacks. An empty budgetId means a new entry and a set one means
     * editing; customerId and typeId hold the chosen customer and category ids that admit sends.
     */
    Budget.BudgetType budgetType;
    String budgetId, customerId, typeId;
    /**
     * Cleared when the loaded entry has isUpdate "1"; admit then refuses to submit and shows a
     * toast.
     */
    boolean isEditEnable = true;

    /**
     * There are three starters: a new entry, a new entry with a preselected customer, or an
     * existing entry to edit.
     */
    public static void actionStart(Context context, Budget.BudgetType budgetType) {
        context.startActivity(new Intent(context, AddBudgetActivity.class).putExtra("data", budgetType));
    }

    public static void actionStart(Context context, Budget.BudgetType budgetType, RelativeUnit relativeUnit) {
        context.startActivity(new Intent(context, AddBudgetActivity.class).putExtra("data", budgetType).putExtra("unit", relativeUnit));
    }

    public static void actionStart(Context context, Budget.BudgetType budgetType, Budget budget) {
        context.startActivity(new Intent(context, AddBudgetActivity.class).putExtra("data", budgetType).putExtra("budget", budget));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_budget;
    }

    @Override
    protected void initViews() {
        budgetType = (Budget.BudgetType) getIntent().getSerializableExtra("data");
        initData();
        // The category list arrives later in getBudgetType, which is also where an edited entry is
        // loaded, because its category has to be matched against that list.
        mPresenter.getBudgetType(sp.getToken(), budgetType);
    }

    /**
     * A customer can be picked only for new entries; 110 is the request code matched in
     * onActivityResult.
     */
    @OnClick(2131296888)
    public void selectCustomer() {
        if (TextUtils.isEmpty(budgetId)) {
            RelativeUnitActivity.actionStart(mContext, 110);
        } else {
            showToast(R.string.no_support_update);
        }
    }

    /**
     * The date can be changed only for new entries; the picker is handed tvDate, which admit later
     * reads.
     */
    @OnClick(2131296894)
    public void selectDate() {
        if (TextUtils.isEmpty(budgetId)) {
            OptionsSelectUtil.alertDate(mContext, tvDate);
        } else {
            showToast(R.string.no_support_update);
        }
    }

    /**
     * Sends budgetId as it stands; the delete label appears only for an editable loaded entry (see
     * getBudgetType).
     */
    @OnClick(R.id.tv_right)
    public void delete() {
        mPresenter.deleteBudget(sp.getToken(), budgetId);
    }

    @OnClick(2131297034)
    public void admit() {
        if (isEditEnable) {
            // Checks the customer, then the amount; the first empty field makes checkTextViewEmpty
            // return true and stops the submit.
            TextView[] textviews = {tvCus, tvFee};
            for (TextView textView : textviews) {
                if (CommonUtil.checkTextViewEmpty(mContext, textView)) {
                    return;
                }
            }
            Budget budget = new Budget();
            budget.setPaySource(typeId);
            budget.setCustomerId(customerId);
            budget.setPrice(tvFee.getText().toString().trim());
            // The pay type is sent as the localized cash or honour text, the same text
            // getBudgetType compares against when loading.
            budget.setPayType(getString(rgPayType.getCheckedRadioButtonId() == R.id.rb_cash ? R.string.cash : R.string.honour));
            // Takes the date as displayed, which defaults to today in initData.
            budget.setTradeDate(tvDate.getText().toString().trim());
            budget.setRemark(tvRemark.getText().toString().trim());
            // An empty budgetId adds a new entry; otherwise the id is attached and the entry is
            // updated.
            if (TextUtils.isEmpty(budgetId)) {
                mPresenter.addBudget(sp.getToken(), budgetType, budget);
            } else {
                budget.setId(budgetId);
                mPresenter.updateBudget(sp.getToken(), budgetType, budget);
            }
        } else {
            showToast(R.string.offset_no_support_update);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled, so a cancelled pick leaves the current customer unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 110:
                    RelativeUnit unit = (RelativeUnit) data.getSerializableExtra("data");
                    tvCus.setText(unit.getName());
                    customerId = unit.getId();
                    break;
            }
        }
    }

    private void initData() {
        if (budgetType == Budget.BudgetType.income) {
            wTitle.setTitleText(R.string.income);
            tvTypeLeft.setText(R.string.income_type);
            tvCusLeft.setText(R.string.income_object);
            tvPayTypeLeft.setText(R.string.gathering_way);
            tvTimeLeft.setText(R.string.income_date);
        } else {
            wTitle.setTitleText(R.string.cost);
            tvTypeLeft.setText(R.string.cost_type);
            tvCusLeft.setText(R.string.cost_object);
            tvPayTypeLeft.setText(R.string.pay_way);
            tvTimeLeft.setText(R.string.b_cost_date);
        }
        // The date defaults to today, formatted by CommonUtil.getDate.
        tvDate.setText(CommonUtil.getDate(new Date()));

        //从其他Activity返回
        RelativeUnit relativeUnit = (RelativeUnit) getIntent().getSerializableExtra("unit");
        // A customer passed in through the "unit" extra is preselected.
        if (relativeUnit != null) {
            tvCus.setText(relativeUnit.getName());
            customerId = relativeUnit.getId();
        }
    }

    @Override
    protected BudgetPresenterImpl createPresenter() {
        return new BudgetPresenterImpl(this);
    }

    @Override
    public void refreshView(StatisticsFunds form) {

    }

    @Override
    public void addBudgetSuccess() {
        CommonUtil.hindSoftKeyBoard(this);
        finish();
    }

    @Override
    public void deleteSuccess() {
        // The warning message depends on the budget type; both the button and cancelling close the
        // screen through addBudgetSuccess.
        int res = (budgetType == Budget.BudgetType.income) ? R.string.offset_income_create_tip : R.string.offset_cost_create_tip;
        new AlertDialog.Builder(mContext).setTitle(R.string.warning).setMessage(res).setPositiveButton(R.string.sure, (dialog, which) -> {
            dialog.dismiss();
            addBudgetSuccess();
        }).setOnCancelListener(dialog -> {
            dialog.dismiss();
            addBudgetSuccess();
        }).create().show();
    }

    @Override
    public void getBudgetTotalSuccess(String total) {

    }

    @Override
    public void getBudgetListSuccess(List<Budget> budgetList) {

    }

    @Override
    public void getBudgetType(List<CommonType> typeList) {
        TagAdapter<CommonType> tagAdapter = new TagAdapter<CommonType>(typeList) {
            @Override
            public View getView(FlowLayout parent, int position, CommonType commonType) {
                // Each category becomes a tag view that uses mFlowLayout's layout params without
                // being attached to it.
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_budget_type_tag, mFlowLayout, false);
                tv.setText(commonType.getName());
                return tv;
            }
        };
        mFlowLayout.setAdapter(tagAdapter);
        Budget budget = (Budget) getIntent().getSerializableExtra("budget");
        if (budget != null) {
            // isUpdate "1" locks the form; any other value offers delete through the title bar's
            // right text.
            if (budget.getIsUpdate().equals("1")) {
                isEditEnable = false;
            } else {
                wTitle.setRightText(R.string.delete);
            }
            budgetId = budget.getId();
            tvCus.setText(budget.getCustomerName());
            customerId = budget.getCustomerId();
            tvFee.setText(budget.getAmount());
            // Any pay type other than the cash text checks rb_honour.
            rgPayType.check(budget.getPayType().equals(getString(R.string.cash)) ? R.id.rb_cash : R.id.rb_honour);
            tvDate.setText(budget.getTradeDate());
            tvRemark.setText(budget.getRemark());

            // The category is matched by name, because the entry stores its source as a name. The
            // first match is selected and its id kept; with no match, typeId stays unset.
            for (int i = 0; i < typeList.size(); i++) {
                CommonType commonType = typeList.get(i);
                if (budget.getPaySource().equals(commonType.getName())) {
                    tagAdapter.setSelectedList(i);
                    typeId = typeList.get(i).getId();
                    break;

                }
            }
        } else {
            // Only new entries get a selection listener, so an edited entry's category cannot
            // change. An emptied selection keeps the previous typeId.
            mFlowLayout.setOnSelectListener(selectPosSet -> {
                if (!selectPosSet.isEmpty()) {
                    typeId = typeList.get((Integer) selectPosSet.toArray()[0]).getId();
                }
            });
            // The first category is preselected by default. For example, with categories [A, B],
            // typeId is A's id until the user taps B.
            if (typeList.size() > 0) {
                tagAdapter.setSelectedList(0);
                typeId = typeList.get(0).getId();
            }
        }
    }
}
