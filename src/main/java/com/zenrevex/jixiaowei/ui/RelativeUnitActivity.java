/*
 * Shows a paged, filterable list of related units with income and outgoing totals. Tapping a unit
 * either opens its detail screen or, when the screen was started for a result, returns that unit
 * to the caller. initViews reads the start mode and wires the search box, spinner and list
 * adapter. The spinner's first selection callback loads page 1 and sets isInit; after that, every
 * onResume reloads page 1. page, moneyType and the search text form the query state sent with
 * every list request, and the presenter answers through getTotalSuccess, getListSuccess and
 * delSuccess.
 */
package com.zenrevex.jixiaowei.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.RelativeUnitAdapter;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.Budget;
import com.zenrevex.jixiaowei.bean.RelativeUnit;
import com.zenrevex.jixiaowei.bean.UnitDetailBudget;
import com.zenrevex.jixiaowei.bean.UnitDetailOrder;
import com.zenrevex.jixiaowei.bean.UnitDetailTotal;
import com.zenrevex.jixiaowei.bean.UnitTotalBean;
import com.zenrevex.jixiaowei.presenter.RelativeUnitPresenter;
import com.zenrevex.jixiaowei.presenter.impl.RelativeUnitPresenterImpl;
import com.zenrevex.jixiaowei.utils.CommonUtil;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RelativeUnitActivity extends LoadingBaseActivity<RelativeUnitPresenterImpl>
        implements RelativeUnitPresenter.View , BaseQuickAdapter.RequestLoadMoreListener,
        AdapterView.OnItemSelectedListener {

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.spinner_goods_type)
    Spinner goodsTypeSpinner;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    RelativeUnitAdapter mAdapter;

    @OnClick(R.id.iv_back)
    public void back(){finish();}
    @OnClick(R.id.ll_note)
    public void add(){startActivity(new Intent(mContext,AddRelativeUnitActivity.class));}


    /**
     * Starts the list in select mode: typeFrom is stored as the "data" extra and also used as the
     * request code. A nonzero value makes isSelectFrom true, so onItemClick hands the tapped unit
     * back through setResult; 0 would open browse mode instead.
     */
    public static void actionStart(Context context,int typeFrom){
        ((Activity)context).startActivityForResult(new Intent(context, RelativeUnitActivity.class)
                .putExtra("data",typeFrom),typeFrom);
    }
    /**
     * Opens the list in browse mode with the spinner preselected at position, which initSpinner
     * reads from the "position" extra: 0 sends an empty moneyType, 1 sends "1", 2 sends "0".
     */
    public static void actionStartFromIndex(Context context,int position){
        context.startActivity(new Intent(context, RelativeUnitActivity.class).putExtra("position",position));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale;
    }

    @Override
    protected void initViews() {
        setStatusBarNotFitWindows();
        // True only when a nonzero "data" extra was passed, as actionStart does;
        // actionStartFromIndex leaves it false.
        isSelectFrom = getIntent().getIntExtra("data",0)!=0;
        tvNote.setText(R.string.add);
        tvTitleName.setText(R.string.mine_unit);
        etSearch.setHint(R.string.relative_unit_hint);
        initSearchText();
        initSpinner();
        mAdapter = new RelativeUnitAdapter(R.layout.item_relative_unit);
        RecyclerViewHelper.initRecyclerViewV(mContext,rvList,false,mAdapter,this);
        // Each clicked child is matched by comparing it with the row's views looked up by id. A
        // click on any other child view falls through to editing the unit in
        // AddRelativeUnitActivity.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(view==mAdapter.getViewByPosition(rvList,position,R.id.ll_item)){
                onItemClick(position);
            }else if(view==mAdapter.getViewByPosition(rvList,position,R.id.iv_call)){
                callPhone(mAdapter.getItem(position).getMobile());
            }else if(view==mAdapter.getViewByPosition(rvList,position,R.id.tv_del)){
                deleteByPosition(position);
            }else if(view==mAdapter.getViewByPosition(rvList,position,R.id.tv_budget)){
                // The sign of the unit's money picks the budget type. For example, 50 opens a pay
                // entry, while -50 or 0 opens an income entry.
                if(mAdapter.getItem(position).getMoneyFloat()>0){
                    AddBudgetActivity.actionStart(mContext, Budget.BudgetType.pay,mAdapter.getItem(position));
                }else{
                    AddBudgetActivity.actionStart(mContext, Budget.BudgetType.income,mAdapter.getItem(position));
                }
            }else{
                AddRelativeUnitActivity.actionStart(mContext,mAdapter.getItem(position));
            }
        });
    }

    /**
     * In select mode the tapped unit goes back as the "data" result and the screen closes;
     * otherwise the detail screen opens with the unit's id.
     */
    private void onItemClick(int position) {
        if(isSelectFrom){
            Intent it = new Intent();
            it.putExtra("data",mAdapter.getItem(position));
            setResult(RESULT_OK,it);
            finish();
        }else{
            RelativeUnitDetailActivity.actionStart(mContext,mAdapter.getItem(position).getId());
        }
    }

    /**
     * Row position awaiting deletion, set when the delete request is sent and read by delSuccess;
     * -1 until the first delete.
     */
    int handlePosition = -1;
    private void deleteByPosition(int position) {
        Map<String,Object> map = new HashMap<>();
        // Sends the single unit id under the "ids" key.
        map.put("ids",mAdapter.getItem(position).getId());
        mPresenter.delRelativeUnit(sp.getToken(), map);
        handlePosition = position;
    }


    @OnClick(R.id.iv_search)
    public void search(){
        // Resetting to page 1 makes getListSuccess replace the list with the filtered result
        // instead of appending to it.
        page = 1;
        getRelativeUnitList();
        CommonUtil.hindSoftKeyBoard(this);
    }

    @Override
    public void getTotalSuccess(UnitTotalBean totalBean) {
        tvLeft.setText(getString(R.string.unit_left,totalBean.getTotalIncome()));
        tvRight.setText(getString(R.string.unit_right,totalBean.getTotalOutCome()));
    }

    @Override
    public void getListSuccess(List<RelativeUnit> unitList) {
        // Page 1 replaces the adapter data and installs the empty view, and later pages append. An
        // empty later page ends load-more and steps page back, so an empty page 3 leaves page at 2
        // and the next scroll asks for 3 again.
        if(page==1){
            mAdapter.setEmptyView(R.layout.base_empty,rvList);
            mAdapter.setNewData(unitList);
        }else{
            if(DataTransUtil.isCollectionEmpty(unitList)){
                mAdapter.loadMoreEnd();
                page--;
            }else{
                mAdapter.loadMoreComplete();
                mAdapter.addData(unitList);
            }
        }
    }

    @Override
    public void addSuccess() {
    }

    @Override
    public void delSuccess() {
        // Removes the row remembered by deleteByPosition once the server confirms.
        mAdapter.remove(handlePosition);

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

    /**
     * Stays false until the spinner's first selection has loaded the list, so the first onResume
     * does not send a second list request; later resumes reload page 1.
     */
    boolean isInit = false;
    boolean isSelectFrom = false;
    @Override
    protected void onResume() {
        super.onResume();
        // Totals are requested on every resume, including the first one.
        mPresenter.getRelativeUnitTotal(sp.getToken());
        if(isInit){
            page = 1;
            getRelativeUnitList();
        }

    }

    /**
     * 1-based page for the next list request; onLoadMoreRequested increments it, and each search
     * or filter change resets it to 1.
     */
    int page = 1;
    @Override
    public void onLoadMoreRequested() {
        page++;
        getRelativeUnitList();
    }

    /**
     * Money filter set by onItemSelected; null until the first selection.
     */
    String moneyType ;
    private void getRelativeUnitList(){
        // Every request carries the token, page, money filter and trimmed search text, so loading
        // more pages keeps the current search and filter.
        mPresenter.getRelativeUnitList(sp.getToken(),page,moneyType,etSearch.getText().toString().trim());
    }
    private void initSpinner() {
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>( mContext,
                R.layout.item_filter_text,getResources().getStringArray(R.array.unit_type_array));
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        goodsTypeSpinner.setAdapter(arrayAdapter);
        goodsTypeSpinner.setOnItemSelectedListener(this);
        // Applies the preselected filter; the resulting selection callback performs the first list
        // load.
        goodsTypeSpinner.setSelection(getIntent().getIntExtra("position",0));
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Any position other than 0, 1 or 2 keeps the previous moneyType.
        switch (position){
            case 0:
                moneyType = "";
                break;
            case 1:
                moneyType = "1" ;
                break;
            case 2:
                moneyType = "0" ;
                break;
        }
        page = 1;
        getRelativeUnitList();
        if(!isInit){
            isInit = true;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void refreshView(UnitDetailTotal mData) {

    }

    void initSearchText(){
        // The keyboard's search action behaves like the search icon and returns true to consume
        // the action; other actions return false and are left to the default handling.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
    }

}
