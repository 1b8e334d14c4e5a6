/*
 * Binds ClerkListActivity's title bar, list and note text to its fields, and makes a click on the
 * ll_note view call addClerk. unbind nulls the three fields, detaches that listener and clears
 * target; calling it a second time throws.
 */
package com.zenrevex.jixiaowei.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.widget.TitleBar;

public class ClerkListActivity_ViewBinding<T extends ClerkListActivity> implements Unbinder {
    protected T target;
    private View view2131296540;

    public ClerkListActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        target.wTitle = finder.findRequiredViewAsType(source, R.id.wTitle, "field 'wTitle'", TitleBar.class);
        target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.tvNote = finder.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
        // ll_note has no field on the target, so the view is kept here only so unbind can remove
        // its listener.
        View view = finder.findRequiredView(source, R.id.ll_note, "method 'addClerk'");
        this.view2131296540 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addClerk();
            }
        });
    }

    @Override
    public void unbind() {
        // Reading target into a local first lets the check reject a second unbind before any field
        // is touched.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.wTitle = null;
        target.rvList = null;
        target.tvNote = null;
        this.view2131296540.setOnClickListener(null);
        this.view2131296540 = null;
        this.target = null;
    }
}
