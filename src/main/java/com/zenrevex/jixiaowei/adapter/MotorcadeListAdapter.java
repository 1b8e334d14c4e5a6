/*
 * Binds motorcade entries to rows with name, phone, summary counts and action buttons, and builds
 * a nested list of numbers inside each row. On every bind the cars become MotorNumberInfo entries
 * of type 0, followed by the spare-tire entries as given. A fresh MotorNumberSearchAdapter shows
 * them, and its item clicks open the car or spare-tire detail screen.
 */
package com.zenrevex.jixiaowei.adapter;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.Car;
import com.zenrevex.jixiaowei.bean.MotorNumberInfo;
import com.zenrevex.jixiaowei.bean.Motorcade;
import com.zenrevex.jixiaowei.ui.tire_motorcade.CarDetailActivity;
import com.zenrevex.jixiaowei.ui.tire_motorcade.SpareTireDetailActivity;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 车队列表适配器
 */

public class MotorcadeListAdapter extends BaseQuickAdapter<Motorcade, BaseViewHolder> {
    public MotorcadeListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Motorcade item) {
        // The remark formats the new count and fix money into motor_remark. The call, car, detail
        // and spare-tire buttons report through this adapter's child-click listener.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_phone, item.getMobile())
                .setText(R.id.tv_remark, mContext.getString(R.string.motor_remark,item.getNewCount(),item.getFixMoney()))
                .setText(R.id.tv_car,mContext.getResources().getString(R.string.m_car,item.getBirthmarkCarCount()))
                .addOnClickListener(R.id.iv_call)
                .addOnClickListener(R.id.tv_car)
                .addOnClickListener(R.id.tv_detail)
                .addOnClickListener(R.id.tv_spare_tire_library);
        RecyclerView rvCarNumberList = helper.getView(R.id.rv_number_list);

        // A new list and adapter are built on every bind, so a recycled row never shows another
        // motorcade's numbers.
        List<MotorNumberInfo> numberList = new ArrayList<>();
        if (!DataTransUtil.isCollectionEmpty(item.getBirthmarkCars())) {
            for (Car car : item.getBirthmarkCars()) {
                // Each car becomes a type 0 entry with its ID and number, while spare-tire entries
                // keep the type they already carry.
                numberList.add(new MotorNumberInfo(car.getId(), car.getCarNumber(),0));
            }
        }
        if (!DataTransUtil.isCollectionEmpty(item.getBirthmarkTireEasies())) {
            numberList.addAll(item.getBirthmarkTireEasies());
        }

        MotorNumberSearchAdapter numberAdapter = new MotorNumberSearchAdapter(R.layout.item_number_search_list,numberList);

        RecyclerViewHelper.initRecyclerViewV(mContext,rvCarNumberList,true,numberAdapter);

        numberAdapter.setOnItemClickListener((adapter, view1, position) -> {
            MotorNumberInfo numberInfo = numberAdapter.getItem(position);
            // Type 0 opens car detail with this motorcade passed along, type 2 opens spare-tire
            // detail, and any other type does nothing.
            switch (numberInfo.getType()) {
                case 0:
                    CarDetailActivity.actionStart(mContext,numberInfo.getId(),item);
                    break;
                case 2:
                    SpareTireDetailActivity.actionStart(mContext,numberInfo.getId());
                    break;
            }
        });
    }
}
