/*
 * Wires ClerkAddActivity's views and clicks. The constructor assigns ten view fields on the target
 * and attaches debouncing click listeners for five ids, keeping each clicked view in a private
 * field. unbind reverses this: it nulls the target's fields, detaches each listener and drops the
 * saved views. It must run after the constructor and only once, because a second call finds target
 * null and throws.
 */
package com.zenrevex.jixiaowei.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.widget.MyScrollview;

public class ClerkAddActivity_ViewBinding<T extends ClerkAddActivity> implements Unbinder {
    protected T target;
    /**
     * Each field holds one view that was given a click listener, kept so unbind can remove that
     * listener.
     */
    private View view2131296923;
    private View view2131297030;
    private View view2131297034;
    private View view2131296900;
    private View view2131296598;

    public ClerkAddActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        target.scrollview = finder.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", MyScrollview.class);
        target.tvClerkName = finder.findRequiredViewAsType(source, R.id.tv_clerk_name, "field 'tvClerkName'", EditText.class);
        target.tvClerkPhone = finder.findRequiredViewAsType(source, R.id.tv_clerk_phone, "field 'tvClerkPhone'", EditText.class);
        target.tvClerkCode = finder.findRequiredViewAsType(source, R.id.tv_clerk_code, "field 'tvClerkCode'", EditText.class);
        target.tvClerkRemark = finder.findRequiredViewAsType(source, R.id.tv_clerk_remark, "field 'tvClerkRemark'", EditText.class);
        // tv_get_code is both a field and a click target, so it is found once as a plain View,
        // cast for the field and then given the listener; the description names both uses in the
        // error raised if it is missing.
        View view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'getCode'");
        target.tvGetCode = finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        this.view2131296923 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not send two
        // code requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getCode();
            }
        });
        target.llOptions = finder.findRequiredViewAsType(source, R.id.ll_options, "field 'llOptions'", LinearLayout.class);
        view = finder.findRequiredView(source, R.id.tv_stop_use, "field 'tvStopUse' and method 'stopUse'");
        target.tvStopUse = finder.castView(view, R.id.tv_stop_use, "field 'tvStopUse'", TextView.class);
        this.view2131297030 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.stopUse();
            }
        });
        target.tvPermission = finder.findRequiredViewAsType(source, R.id.tv_permission, "field 'tvPermission'", TextView.class);
        target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        // tv_sure, tv_delete and permission_view have no field on the target, only a handler; sure
        // receives the clicked view, while the other handlers take no argument.
        view = finder.findRequiredView(source, R.id.tv_sure, "method 'sure'");
        this.view2131297034 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sure(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_delete, "method 'delete'");
        this.view2131296900 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delete();
            }
        });
        view = finder.findRequiredView(source, R.id.permission_view, "method 'clickPermission'");
        this.view2131296598 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickPermission();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.scrollview = null;
        target.tvClerkName = null;
        target.tvClerkPhone = null;
        target.tvClerkCode = null;
        target.tvClerkRemark = null;
        target.tvGetCode = null;
        target.llOptions = null;
        target.tvStopUse = null;
        target.tvPermission = null;
        target.rvList = null;
        // Removing each listener drops that listener's reference to the target, so the views no
        // longer reach the activity after unbind.
        this.view2131296923.setOnClickListener(null);
        this.view2131296923 = null;
        this.view2131297030.setOnClickListener(null);
        this.view2131297030 = null;
        this.view2131297034.setOnClickListener(null);
        this.view2131297034 = null;
        this.view2131296900.setOnClickListener(null);
        this.view2131296900 = null;
        this.view2131296598.setOnClickListener(null);
        this.view2131296598 = null;
        // Clearing target last makes a repeat unbind throw at the check above, instead of failing
        // on view fields that are already null.
        this.target = null;
    }
}
