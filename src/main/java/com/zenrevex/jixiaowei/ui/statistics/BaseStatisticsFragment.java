/*
 * Shared base for statistics screens that keeps the chosen period in startTime, endTime, time and
 * timeStr and calls the subclass's timeChange after each new preset or date choice.
 * isShowStartTime picks one of two modes. Range mode has start and end pickers and the first
 * preset list. Single-month mode has only the end picker and the second list. Tapping a preset in
 * the four-column grid empties the picked dates, and picking a date deselects every preset.
 */
package com.zenrevex.jixiaowei.ui.statistics;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.StatisticsTimeAdapter;
import com.zenrevex.jixiaowei.base.BaseFragment;
import com.zenrevex.jixiaowei.base.BasePresenter;
import com.zenrevex.jixiaowei.bean.CommonType;
import com.zenrevex.jixiaowei.utils.CommonUtil;
import com.zenrevex.jixiaowei.utils.DataUtils;
import com.zenrevex.jixiaowei.utils.OptionsSelectUtil;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;

import java.util.Date;

/**
 * 基础统计页面
 */
public abstract class BaseStatisticsFragment<T extends BasePresenter> extends BaseFragment<T>  {
    public static final String DURATION="在此期间";
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.divider_view)
    View DividerView;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rv_time)
    RecyclerView rvTime;
    /**
     * An empty string means unset. In range mode either time or the picked dates carry the period,
     * never both.
     */
    protected String startTime="";
    protected String endTime="";
    protected String time="";
    protected String timeStr;

    StatisticsTimeAdapter selectTimeAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=super.onCreateView(inflater, container, savedInstanceState);

        // Assumes the views are bound once super.onCreateView returns. The current month set here
        // is replaced by the default preset chosen in initTimeAdapter.
        if (isShowStartTime()){
            tvStartTime.setVisibility(View.VISIBLE);
            DividerView.setVisibility(View.VISIBLE);
        }else {
            time= CommonUtil.getDateMonth(new Date());
            tvEndTime.setText(time);
        }
        initTimeAdapter();
        return view;
    }
    private void initTimeAdapter(){
        selectTimeAdapter=new StatisticsTimeAdapter(R.layout.item_statistics_time,isShowStartTime()?DataUtils.getFirstTimeList():DataUtils.getSecondTimeList());
        RecyclerViewHelper.initRecyclerViewG(mContext,rvTime,selectTimeAdapter,4);
        selectTimeAdapter.setOnItemClickListener((adapter, view, position) -> setOnClickItemTime(position));
        // Selects preset 0 in range mode or preset 3 in single-month mode, which already runs
        // timeChange during onCreateView.
        setOnClickItemTime(isShowStartTime()?0:3);
    }
    @OnClick(R.id.iv_back)
    public void back(){
        getActivity().finish();
    }

    /**
     * 选择开始时间
     */
    @OnClick(R.id.tv_start_time)
    public void selectStartDate() {
        OptionsSelectUtil.alertDateMonth(mContext, isShowStartTime(), date -> {
            tvStartTime.setText(date);
            // A start pick turns the period into a custom range: the preset id is dropped and the
            // date gets a midnight suffix, while an earlier endTime stays.
            startTime=date+" 00:00:00";
            time="";
            timeStr=DURATION;
            clearTimeAdapter();
            timeChange();
        });
    }

    /**
     * 选择结束时间
     */
    @OnClick(R.id.tv_end_time)
    public void selectEndDate() {
        OptionsSelectUtil.alertDateMonth(mContext, isShowStartTime(), date -> {
            tvEndTime.setText(date);
            if (isShowStartTime()){
                endTime=date+" 00:00:00";
                time="";
                timeStr=DURATION;
            }else {
                time=date;
                timeStr=time;
            }
            clearTimeAdapter();
            timeChange();
        });
    }
    private void clearTimeAdapter(){
        // Clearing every flag lets the next tap on any preset, even the last one chosen, pass the
        // check in setOnClickItemTime.
        for (CommonType common:selectTimeAdapter.getData()){
            common.setSelect(false);
        }
        selectTimeAdapter.notifyDataSetChanged();
    }

    /**
     * 点击以选时期数据
     */
    public void setOnClickItemTime(int position){
        // Tapping the selected preset does nothing. Otherwise, e.g. tapping item 2 while item 0 is
        // selected: item 0 is unset, and item 2's id and name become time and timeStr. In range
        // mode both dates and both picker labels are then reset.
        if (!selectTimeAdapter.getItem(position).isSelect()){
            for (CommonType common:selectTimeAdapter.getData()){
                common.setSelect(false);
            }
            selectTimeAdapter.getItem(position).setSelect(true);
            time=selectTimeAdapter.getItem(position).getId();
            timeStr=selectTimeAdapter.getItem(position).getName();
            if (isShowStartTime()){
                startTime="";
                endTime="";
                tvStartTime.setText(R.string.start_time);
                tvEndTime.setText(R.string.end_time);
            }else {
                tvEndTime.setText(time);
            }
            selectTimeAdapter.notifyDataSetChanged();
            timeChange();
        }
    }
    protected abstract  boolean isShowStartTime();
    protected abstract void timeChange();
}
