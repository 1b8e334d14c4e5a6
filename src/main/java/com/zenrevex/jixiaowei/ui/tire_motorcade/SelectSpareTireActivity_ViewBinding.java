/*
 * Attaches the spare-tire selection screen's views to its activity on top of the parent car-list
 * bindings. The constructor looks up two required lists and the right-hand text view, whose
 * debounced click calls addSpareTire, and unbind undoes each step.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;

public class SelectSpareTireActivity_ViewBinding<T extends SelectSpareTireActivity>
        extends BaseCarListActivity_ViewBinding<T> {
    private View viewTvRight;

    public SelectSpareTireActivity_ViewBinding(final T target, Finder finder, Object source) {
        super(target, finder, source);

        target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.rvExpectList = finder.findRequiredViewAsType(source, R.id.rv_list_expect, "field 'rvExpectList'", RecyclerView.class);
        View view = finder.findRequiredView(source, R.id.tv_right, "method 'addSpareTire'");
        this.viewTvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addSpareTire();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is captured before super.unbind() runs, so the fields below are cleared on
        // the same object whatever the parent does with its own reference.
        T target = (T) this.target;
        super.unbind();

        target.rvList = null;
        target.rvExpectList = null;

        this.viewTvRight.setOnClickListener(null);
        this.viewTvRight = null;
    }
}
