// Stand-in for Android-PickerView's TimePickerView, written for this app: a dialog of number wheels, one per shown column, kept inside the range.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Unlike Android-PickerView, which shows wheel views under its own bar of confirm and cancel
 * buttons, this stub puts Android NumberPickers into an AlertDialog whose OK button reports the
 * date and whose Cancel button reports nothing.
 */
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    /**
     * With no range set, the year column runs from 0 to 9999 here, while Android-PickerView
     * defaults to 1900 through 2100.
     */
    private static final int[] MIN = {0, 1, 1, 0, 0, 0};
    private static final int[] MAX = {9999, 12, 31, 23, 59, 59};

    private final Context context;
    private final OnTimeSelectListener listener;
    private final Calendar start;
    private final Calendar end;
    private final boolean[] type;
    private final String[] labels;
    private final int[] values = new int[6];
    private final NumberPicker[] pickers = new NumberPicker[6];

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar start, Calendar end, Calendar date, boolean[] type, String[] labels) {
        this.context = context;
        this.listener = listener;
        this.start = start;
        this.end = end;
        this.type = type;
        this.labels = labels;
        for (int i = 0; i < 6; i++) {
            values[i] = get(date, i);
        }
    }

    private static int get(Calendar calendar, int column) {
        return calendar.get(FIELDS[column]) + (column == 1 ? 1 : 0);
    }

    public void show() {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            pickers[i] = new NumberPicker(context);
            int column = i;
            pickers[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                values[column] = newVal;
                refresh();
            });
            if (type == null || type[i]) {
                row.addView(pickers[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                if (labels != null) {
                    TextView label = new TextView(context);
                    label.setText(labels[i]);
                    row.addView(label);
                }
            }
        }
        refresh();
        new AlertDialog.Builder(context)
                .setView(row)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Calendar picked = Calendar.getInstance();
                    picked.clear();
                    picked.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
                    listener.onTimeSelect(picked.getTime(), row);
                })
                .show();
    }

    private void refresh() {
        boolean atStart = start != null, atEnd = end != null;
        for (int i = 0; i < 6; i++) {
            int lo = MIN[i];
            int hi = MAX[i];
            if (i == 2) {
                Calendar month = Calendar.getInstance();
                month.clear();
                month.set(values[0], values[1] - 1, 1);
                hi = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            }
            if (atStart) {
                lo = Math.max(lo, get(start, i));
            }
            if (atEnd) {
                hi = Math.min(hi, get(end, i));
            }
            values[i] = Math.max(lo, Math.min(hi, values[i]));
            pickers[i].setMinValue(lo);
            pickers[i].setMaxValue(hi);
            pickers[i].setValue(values[i]);
            atStart = atStart && values[i] == get(start, i);
            atEnd = atEnd && values[i] == get(end, i);
        }
    }
}
