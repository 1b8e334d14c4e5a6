/*
 * Wires a BuyConsumablesListActivity to its layout. Five views are stored in target fields, and
 * five clickable views send taps to the target's single onClick; tv_admit does both, as btnOrder.
 * The clickable views are kept in private fields only so that unbind can detach their listeners,
 * which it does after nulling the target fields and before dropping the target reference.
 */
package com.zenrevex.jixiaowei.ui.consumables;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.zenrevex.jixiaowei.R;

public class BuyConsumablesListActivity_ViewBinding<T extends BuyConsumablesListActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these holds a view that was given a click listener, kept only so that unbind can
   * remove that listener.
   */
  private View viewTvAdmit;

  private View viewIvBack;

  private View viewIvRight;

  private View viewRlShoppingInfo;

  private View viewTvCustomerService;

  /**
   * target is final because every anonymous listener below captures it. Any view missing from the
   * source, or of the wrong class, makes the finder throw IllegalStateException naming the field
   * or method; anything assigned before that point stays set.
   */
  public BuyConsumablesListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // tv_admit is found once as a plain View for the listener and then cast for btnOrder, so one
    // lookup serves both the field and the click.
    view = finder.findRequiredView(source, R.id.tv_admit, "field 'btnOrder' and method 'onClick'");
    target.btnOrder = finder.castView(view, R.id.tv_admit, "field 'btnOrder'", TextView.class);
    viewTvAdmit = view;
    // The debouncing listener drops a tap that arrives before its re-enable post has run on the
    // main thread, and this holds across all such listeners. For example, if iv_back and then
    // tv_admit are tapped that quickly, only iv_back reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBottomSheetLayout = finder.findRequiredViewAsType(source, R.id.bottom_sheet_layout, "field 'mBottomSheetLayout'", BottomSheetLayout.class);
    target.tvTotalPrice = finder.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvSelectedCount = finder.findRequiredViewAsType(source, R.id.tv_selected_count, "field 'tvSelectedCount'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_right, "method 'onClick'");
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_shopping_info, "method 'onClick'");
    viewRlShoppingInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_customer_service, "method 'onClick'");
    viewTvCustomerService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvList = null;
    target.btnOrder = null;
    target.mBottomSheetLayout = null;
    target.tvTotalPrice = null;
    target.tvSelectedCount = null;

    // Each listener holds the target, so it is removed here; otherwise the activity would stay
    // reachable from its views.
    viewTvAdmit.setOnClickListener(null);
    viewTvAdmit = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewRlShoppingInfo.setOnClickListener(null);
    viewRlShoppingInfo = null;
    viewTvCustomerService.setOnClickListener(null);
    viewTvCustomerService = null;

    this.target = null;
  }
}
