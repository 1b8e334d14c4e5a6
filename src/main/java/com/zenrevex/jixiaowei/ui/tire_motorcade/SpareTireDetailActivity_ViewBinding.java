/*
 * Attaches the detail screen's views to the activity's fields and routes clicks: the note row
 * calls edit and the right-hand title view calls share, each through a listener that drops rapid
 * repeat clicks. unbind clears every field it set, detaches both listeners and then drops target,
 * so a second call throws.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.widget.TitleBar;
import com.youth.banner.Banner;

public class SpareTireDetailActivity_ViewBinding<T extends SpareTireDetailActivity> implements Unbinder {
    protected T target;

    private View viewLlNote;

    private View viewTvRight;

    public SpareTireDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.wTitle = finder.findRequiredViewAsType(source, R.id.wTitle, "field 'wTitle'", TitleBar.class);
        target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        // The note row is both a bound field and a click source, so one lookup serves both; the
        // view is cast to LinearLayout separately for the field.
        View view = finder.findRequiredView(source, R.id.ll_note, "field 'llNote' and method 'edit'");
        target.llNote = finder.castView(view, R.id.ll_note, "field 'llNote'", LinearLayout.class);
        this.viewLlNote = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.edit();
            }
        });
        target.tvNote = finder.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
        target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.rvHistory = finder.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
        // tv_right has no field on the activity; it is kept here only so unbind can remove its
        // listener.
        view = finder.findRequiredView(source, R.id.tv_right, "method 'share'");
        this.viewTvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.share();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.wTitle = null;
        target.banner = null;
        target.llNote = null;
        target.tvNote = null;
        target.rvList = null;
        target.rvHistory = null;

        this.viewLlNote.setOnClickListener(null);
        this.viewLlNote = null;
        this.viewTvRight.setOnClickListener(null);
        this.viewTvRight = null;

        // Clearing target last is what makes the null check at the top reject a repeated unbind.
        this.target = null;
    }
}
