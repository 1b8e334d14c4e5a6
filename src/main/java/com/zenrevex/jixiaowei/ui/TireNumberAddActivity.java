/*
 * Lets the user create or edit a batch of tire numbers, made of a save date, a remark and a list
 * of number rows shown in a RecyclerView. A TireNumber passed in the "data" extra puts the screen
 * in edit mode and keeps its id; without it the screen starts in add mode with today's date and
 * five empty rows. Rows can be typed in, filled by scanning a code with the camera, added from the
 * list footer or deleted. On confirm, the non-empty numbers are packed into a new TireNumber and
 * handed to the presenter to add or update. When the presenter reports success, the screen closes.
 */
package com.zenrevex.jixiaowei.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.TireNumberAddAdapter;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.TireNumber;
import com.zenrevex.jixiaowei.bean.TireNumberItem;
import com.zenrevex.jixiaowei.contants.ApiConst;
import com.zenrevex.jixiaowei.presenter.TireNumberPresenter;
import com.zenrevex.jixiaowei.presenter.impl.TireNumberPresenterImpl;
import com.zenrevex.jixiaowei.utils.CommonUtil;
import com.zenrevex.jixiaowei.utils.OptionsSelectUtil;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;
import com.zenrevex.jixiaowei.widget.TitleBar;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Of the presenter's View callbacks, only updateSuccess does any work; the list callback has an
 * empty body.
 */
public class TireNumberAddActivity extends LoadingBaseActivity<TireNumberPresenterImpl> implements TireNumberPresenter.View {
    @BindView(R.id.wTitle)
    TitleBar wTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.rv_number)
    RecyclerView rvNumber;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * Holds the editable rows; sure() reads the current numbers back from its data rather than
     * from the row views.
     */
    TireNumberAddAdapter mAdapter;
    /**
     * Stays null in add mode; a non-empty value makes sure() call update with this id instead of
     * add.
     */
    String numberId;
    /**
     * Pass null for add mode; the TireNumber travels as a Serializable extra under "data", and
     * initViews reads it back under that key.
     */
    public static void actionStart(Context context, TireNumber tireNumber) {
        context.startActivity(new Intent(context,TireNumberAddActivity.class).putExtra("data",tireNumber));
    }


    @Override
    protected TireNumberPresenterImpl createPresenter() {
        return new TireNumberPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tire_number_add;
    }

    @Override
    protected void initViews() {
        mAdapter=new TireNumberAddAdapter(R.layout.item_add_number);
        // The footer borrows the add-goods layout with its label replaced, and a tap on it appends
        // one blank row through addTireNumber.
        View footerView = LayoutInflater.from(mContext).inflate(R.layout.footer_add_goods, null);
        ((TextView) footerView.findViewById(R.id.tv_add)).setText(R.string.add_tire);
        footerView.findViewById(R.id.ll_add).setOnClickListener(v -> addTireNumber());
        mAdapter.addFooterView(footerView);
        RecyclerViewHelper.initRecyclerViewV(mContext,rvNumber,mAdapter);
        // The clicked child view is matched against this row's scan and delete icons. For a scan,
        // the row index is stored in handPosition before asking for permission, so the scan result
        // can later be written to the same row.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(view == mAdapter.getViewByPosition(rvNumber, position, R.id.iv_scan)){
                handPosition=position;
                scan();
            }else if(view == mAdapter.getViewByPosition(rvNumber, position, R.id.iv_del)){
                // At least one row always remains: a delete tap on the last row is ignored.
                if(mAdapter.getData().size()>1){
                    mAdapter.remove(position);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        // The extra decides the mode: present means edit with its saved values, absent means a
        // fresh batch.
        TireNumber tireNumber=(TireNumber) getIntent().getSerializableExtra("data");
        if(tireNumber!=null){
            numberId=tireNumber.getId();
            tvTime.setText(tireNumber.getSaveTime());
            tvRemark.setText(tireNumber.getRemark());
            mAdapter.setNewData(tireNumber.getTirenumItems());
            wTitle.setTitleText(R.string.tire_number_edit);
        }else{
            tvTime.setText(CommonUtil.getDate(new Date()));
            wTitle.setTitleText(R.string.tire_number_add);
            List<TireNumberItem> tireList=new ArrayList<TireNumberItem>();
            // Add mode begins with five blank rows; the footer can add more.
            for(int i=0;i<5;i++){
                tireList.add(new TireNumberItem());
            }
            mAdapter.setNewData(tireList);
        }
    }

    @OnClick(R.id.tv_time)
    public void selectDate(){
        OptionsSelectUtil.alertDate(mContext,tvTime);
    }

    @OnClick(R.id.tv_phone)
    public void callPhone(){
        callPhone(ApiConst.EMERGENCY_PHONE);
    }

    @OnClick(R.id.tv_sure)
    public void sure(){
        // The date is the only required field; if checkTextViewEmpty returns true, the save stops
        // here.
        TextView[] textviews=new TextView[]{tvTime};
        for (TextView textView:textviews){
            if (CommonUtil.checkTextViewEmpty(mContext,textView)){
                return;
            }
        }
        // Only rows with text are copied, into new items that carry just the number, so blank rows
        // are dropped; rows "A", "", "B" send a list of two.
        List<TireNumberItem> tireNumbers=new ArrayList<TireNumberItem>();
        boolean isEmpty=true;
        for(TireNumberItem item: mAdapter.getData()){
            if(!TextUtils.isEmpty(item.getNumber())){
                isEmpty=false;
                tireNumbers.add(new TireNumberItem(item.getNumber()));
            }
        }
        // If every row is blank, nothing is sent and a hint toast is shown.
        if(isEmpty){
            showToast(R.string.tire_search_no_hint);
        }
        else{
            TireNumber param=new TireNumber();
            param.setSaveTime(tvTime.getText().toString());
            param.setRemark(tvRemark.getText().toString().trim());
            param.setTirenumItems(tireNumbers);
            // With no numberId the batch is added; otherwise the id is set on the new object and
            // it is sent as an update. Both calls pass the stored token.
            if(TextUtils.isEmpty(numberId)){
                mPresenter.addTireNumber(sp.getToken(),param);
            }else{
                param.setId(numberId);
                mPresenter.updateTireNumber(sp.getToken(),param);
            }
        }
    }

    @Override
    public void getTireNumberListSuccess(List<TireNumber> mData) {

    }

    @Override
    public void updateSuccess() {
        // The keyboard is hidden before finish(), so it does not stay open after the screen
        // closes.
        CommonUtil.hindSoftKeyBoard(this);
        finish();
    }

    /**
     * Index of the row that will receive the next scan result; it holds -1 until a scan icon has
     * been tapped.
     */
    int handPosition=-1;
    public void scan(){
        // Request code 1004 asks for camera access; the scanner itself opens from
        // permissionSuccess.
        requestPermission(new String[]{Manifest.permission.CAMERA},1004);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or a missing result Intent leaves the rows unchanged.
        if(resultCode!=RESULT_OK || data==null) {
            return;
        }
        switch (requestCode) {
            // 247 matches the request code used when the scanner is launched in permissionSuccess.
            case 247:
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle == null) {
                        return;
                    }
                    // Result type 1 writes the scanned text into the row at handPosition and
                    // refreshes only that row; type 2 shows a failure toast.
                    if (bundle.getInt("result_type") == 1) {
                        String result = bundle.getString("result_string");
                        mAdapter.getItem(handPosition).setNumber(result);
                        mAdapter.notifyItemChanged(handPosition);
                    } else if (bundle.getInt("result_type") == 2) {
                        showToast(R.string.qrcode_fail);
                    }
                }
                break;
        }

    }

    @Override
    public void permissionSuccess(int requestCode) {
        super.permissionSuccess(requestCode);
        // The requestCode is not checked here, so any permission reported through this method
        // launches the scanner with code 247.
        startActivityForResult(new Intent(mContext,CaptureActivity.class),247);
    }

    void addTireNumber()
    {
        // Appends a blank row at the end of the list.
        mAdapter.addData(new TireNumberItem());
    }
}
