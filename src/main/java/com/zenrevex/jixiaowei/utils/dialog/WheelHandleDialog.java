/*
 * Slides a full-width list of handling actions up from the bottom of the screen. The entries come
 * from a string array resource, and a tap reports the row's position and text to the listener. The
 * dialog stays open after a tap, so closing it is left to the caller.
 */
package com.zenrevex.jixiaowei.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zenrevex.jixiaowei.R;

//转盘运营，处理弹框
public class WheelHandleDialog extends Dialog {

    public interface OnItemClickListener {
        void OnItemClick(int which, String text);
    }

    public WheelHandleDialog(@NonNull Context context, final OnItemClickListener onItemClickListener) {
        super(context, R.style.Theme_dialog);
        setContentView(R.layout.dialog_wheel_handle);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);

        // Uses cancel rather than dismiss, so any cancel listener set on the dialog also fires.
        // The lookup runs before the list is filled, so it finds the dialog's own view and not a
        // row that uses the same id.
        findViewById(R.id.textview).setOnClickListener(view -> cancel());

        ListView handleView = (ListView) this.findViewById(R.id.handleView);
        final String[] mStringArray = context.getResources().getStringArray(R.array.wheel_handle_array);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, R.layout.item_wheel_handle, R.id.textview, mStringArray);
        handleView.setAdapter(arrayAdapter);
        // The position indexes straight into mStringArray, the same array that backs the adapter,
        // so the reported text always matches the tapped row.
        handleView.setOnItemClickListener((adapterView, view, position, l) -> onItemClickListener.OnItemClick(position,mStringArray[position]));
    }
}
