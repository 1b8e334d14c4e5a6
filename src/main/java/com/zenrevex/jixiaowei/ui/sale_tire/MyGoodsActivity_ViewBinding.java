/*
 * Binds the list and category spinner fields of MyGoodsActivity and wires the add and
 * off-sale-manage clicks. unbind then clears those fields and listeners in one step.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.widget.STGoodsCategorySpinner;

public class MyGoodsActivity_ViewBinding<T extends MyGoodsActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the tv_add view so unbind can detach its listener.
   */
  private View view2131296834;

  /**
   * Holds the tv_off_manage view for the same purpose.
   */
  private View view2131296968;

  public MyGoodsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is missing or has another view type.
    target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.goodsTypeSpinner = finder.findRequiredViewAsType(source, R.id.typeSpinner, "field 'goodsTypeSpinner'", STGoodsCategorySpinner.class);
    view = finder.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    view2131296834 = view;
    // The debouncing listener ignores taps that come straight after one already handled, so a
    // double tap starts the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_off_manage, "method 'offGoodsManage'");
    view2131296968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.offGoodsManage();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvList = null;
    target.goodsTypeSpinner = null;

    // Removing the listeners stops the views from keeping the activity reachable through target.
    view2131296834.setOnClickListener(null);
    view2131296834 = null;
    view2131296968.setOnClickListener(null);
    view2131296968 = null;

    this.target = null;
  }
}
