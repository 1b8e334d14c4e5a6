/*
 * Shows wheel-style date or time pickers and writes the chosen value, formatted by CommonUtil,
 * into a TextView or a callback. Each method first hides the soft keyboard, then sets a selectable
 * range, a start position and which of six columns are visible, and shows the picker at once. The
 * context must be an Activity because of the cast before building the picker. The pickers differ
 * only in range, visible columns and output format.
 */
package com.zenrevex.jixiaowei.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 *  获取时间
 */
public class OptionsSelectUtil {

    /**
     * Lets the user pick year through minute between year 2000 and year 2100. It starts at the
     * current moment and writes CommonUtil.getMinute output into tvTime.
     */
    public static void alertMinute(Context context, TextView tvTime) {

        // The cast throws ClassCastException if context is not an Activity; the same rule applies
        // to every method here.
        CommonUtil.hindSoftKeyBoard((Activity) context);

        Calendar selectedDate = Calendar.getInstance();
        // Month 0 is January in Calendar. Only year, month and day are set, so the time-of-day
        // fields keep the current values.
        selectedDate.set(2000, 0, 1);
        Calendar currentDate = Calendar.getInstance();
        Date nowDate = new Date();
        currentDate.setTime(nowDate);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 0, 1);

        TimePickerView pvCustomTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvTime.setText(CommonUtil.getMinute(date));
            }
        })
                .setRangDate(selectedDate, endDate)
                .setDate(currentDate)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(true)
                .build();
        pvCustomTime.show();
    }

    /**
     * Date-only picker bounded from year 1900 up to now and starting at now, so future days cannot
     * be chosen. The result uses CommonUtil.getDate.
     */
    public static void alertDate(Context context, TextView tvTime) {

        CommonUtil.hindSoftKeyBoard((Activity) context);

        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        Date nowDate = new Date();
        endDate.setTime(nowDate);

        TimePickerView pvCustomTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvTime.setText(CommonUtil.getDate(date));
            }
        })
                .setRangDate(selectedDate, endDate)
                .setDate(endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(true)
                .build();
        pvCustomTime.show();
    }


    /**
     * Callback that receives the picked date already formatted as a string, so callers of
     * alertDateMonth never see the Date itself.
     */
    public interface OnMyTimeSelectListener {
        void onTimeSelect(String time);
    }

    /**
     * isHaveDay controls both whether the day column shows and which formatter runs. With true the
     * callback gets getDate output; with false it gets getDateMonth, and the day wheel is hidden.
     */
    public static void alertDateMonth(Context context, final boolean isHaveDay,final OnMyTimeSelectListener listener) {

        CommonUtil.hindSoftKeyBoard((Activity) context);

        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        Date nowDate = new Date();
        endDate.setTime(nowDate);

        TimePickerView pvCustomTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (isHaveDay) {
                    listener.onTimeSelect(CommonUtil.getDate(date));
                }else {
                    listener.onTimeSelect(CommonUtil.getDateMonth(date));
                }
            }
        })
                .setRangDate(selectedDate, endDate)
                .setDate(endDate)
                .setType(new boolean[]{true, true, isHaveDay, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(true)
                .build();
        pvCustomTime.show();
    }

    /**
     * Date picker whose earliest day is startTime and whose latest is now, starting at now. It
     * writes getDate output into tvTime.
     */
    public static void alertDateAfterTime(Context context,String startTime, TextView tvTime) {

        CommonUtil.hindSoftKeyBoard((Activity) context);
        // startTime must match yyyy-MM-dd. If it cannot be parsed, the stack trace is printed and
        // selectedDate stays at the current moment, so the range shrinks to today only.
        SimpleDateFormat mySimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar selectedDate = Calendar.getInstance();
        try {
            selectedDate.setTime(mySimpleDateFormat.parse(startTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar endDate = Calendar.getInstance();
        Date nowDate = new Date();
        endDate.setTime(nowDate);

        TimePickerView pvCustomTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvTime.setText(CommonUtil.getDate(date));
            }
        })
                .setRangDate(selectedDate, endDate)
                .setDate(endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(true)
                .build();
        pvCustomTime.show();
    }


}
