/*
 * Looks up the views that RelativeUnitActivity declares and assigns them to its fields. It also
 * attaches click listeners to the back, add and search views, which call back, add and search. The
 * three clicked views are held in fields so that unbind can detach their listeners. unbind nulls
 * every field it set and throws IllegalStateException if called a second time.
 */
package com.zenrevex.jixiaowei.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;

public class RelativeUnitActivity_ViewBinding<T extends RelativeUnitActivity> implements Unbinder {
  protected T target;

  /**
   * Back view, held only so unbind can remove its listener.
   */
  private View view2131296481;

  private View view2131296540;

  private View view2131296503;

  public RelativeUnitActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clicked view before that view is stored in its own field.
    View view;
    target.tvTitleName = finder.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.goodsTypeSpinner = finder.findRequiredViewAsType(source, R.id.spinner_goods_type, "field 'goodsTypeSpinner'", Spinner.class);
    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvNote = finder.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // findRequiredView fails with an error naming the description when iv_back is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131296481 = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, so a double
    // tap runs back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_note, "method 'add'");
    view2131296540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_search, "method 'search'");
    view2131296503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind target is null, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleName = null;
    target.goodsTypeSpinner = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.etSearch = null;
    target.tvNote = null;
    target.rvList = null;

    // Detaching the listeners drops the anonymous classes' references to the target.
    view2131296481.setOnClickListener(null);
    view2131296481 = null;
    view2131296540.setOnClickListener(null);
    view2131296540 = null;
    view2131296503.setOnClickListener(null);
    view2131296503 = null;

    this.target = null;
  }
}
