/*
 * Connects AddressListActivity's title bar, list and note text to views found in source. It also
 * wires tv_right to add and ll_note to sure through debouncing click listeners. The two clicked
 * views are kept so unbind can detach their listeners and clear every bound field. unbind may run
 * only once.
 */
package com.zenrevex.jixiaowei.ui.consumables;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.widget.TitleBar;

public class AddressListActivity_ViewBinding<T extends AddressListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the tv_right listener.
   */
  private View view2131297003;

  private View view2131296540;

  public AddressListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.wTitle = finder.findRequiredViewAsType(source, R.id.wTitle, "field 'wTitle'", TitleBar.class);
    target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvNote = finder.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_right, "method 'add'");
    view2131297003 = view;
    // Quick repeated taps are dropped by the debouncing listener, so add opens one edit screen per
    // tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_note, "method 'sure'");
    view2131296540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wTitle = null;
    target.rvList = null;
    target.tvNote = null;

    view2131297003.setOnClickListener(null);
    view2131297003 = null;
    view2131296540.setOnClickListener(null);
    view2131296540 = null;

    this.target = null;
  }
}
