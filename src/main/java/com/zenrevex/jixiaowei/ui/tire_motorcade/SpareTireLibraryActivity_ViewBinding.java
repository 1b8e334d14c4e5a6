/*
 * Attaches the library screen's radio group, pager, search box and right-hand text view to the
 * activity, and links three clicks (add, back and scan) through listeners that drop rapid repeat
 * clicks. unbind nulls each field, detaches all three listeners and clears target last, so calling
 * it twice throws IllegalStateException.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.widget.NoScrollViewPager;

public class SpareTireLibraryActivity_ViewBinding<T extends SpareTireLibraryActivity> implements Unbinder {
    protected T target;

    private View viewTvRight;

    private View viewIvBack;

    private View viewIvScan;

    public SpareTireLibraryActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // Each required lookup fails with an error naming the field when the id is missing from
        // the layout or the view has the wrong type.
        target.rgTitle = finder.findRequiredViewAsType(source, R.id.rg_title, "field 'rgTitle'", RadioGroup.class);
        target.rbLeft = finder.findRequiredViewAsType(source, R.id.rb_left, "field 'rbLeft'", RadioButton.class);
        target.rbRight = finder.findRequiredViewAsType(source, R.id.rb_right, "field 'rbRight'", RadioButton.class);
        target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
        // tv_right is both a field and the add button, so it is looked up once and cast for the
        // field, while the uncast view keeps the listener.
        View view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'add'");
        target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        this.viewTvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.add();
            }
        });
        target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        // iv_back and iv_scan have no activity fields; the view variable is reused, and each view
        // is kept only so unbind can detach its listener.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'back'");
        this.viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = finder.findRequiredView(source, R.id.iv_scan, "method 'scan'");
        this.viewIvScan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.scan();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rgTitle = null;
        target.rbLeft = null;
        target.rbRight = null;
        target.viewPager = null;
        target.tvRight = null;
        target.etSearch = null;

        // Detaching the listeners drops the anonymous classes that hold a reference to target.
        this.viewTvRight.setOnClickListener(null);
        this.viewTvRight = null;
        this.viewIvBack.setOnClickListener(null);
        this.viewIvBack = null;
        this.viewIvScan.setOnClickListener(null);
        this.viewIvScan = null;

        this.target = null;
    }
}
