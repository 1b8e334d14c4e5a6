/*
 * Fills the fragment's bottomView, rvList and cbAll fields from the source view and routes clicks
 * on the put, sale and take buttons to putCar. The button views are kept so unbind can detach
 * their listeners; unbind then nulls every field and the target.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;

public class SpareTireLibraryFragment_ViewBinding<T extends SpareTireLibraryFragment> implements Unbinder {
  protected T target;

  private View putView;

  private View saleView;

  private View takeView;

  /**
   * Every lookup is required, so a layout lacking one of these ids makes binding fail; the quoted
   * text names the field or method in that error.
   */
  public SpareTireLibraryFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.bottomView = finder.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottomView'", RelativeLayout.class);
    target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.cbAll = finder.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    view = finder.findRequiredView(source, R.id.tv_put, "method 'putCar'");
    putView = view;
    // DebouncingOnClickListener drops a click that comes right after an accepted one, so a quick
    // double tap calls putCar once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.putCar(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sale, "method 'putCar'");
    saleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.putCar(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_take, "method 'putCar'");
    takeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.putCar(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so this check makes a second call throw rather
    // than touch cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bottomView = null;
    target.rvList = null;
    target.cbAll = null;

    putView.setOnClickListener(null);
    putView = null;
    saleView.setOnClickListener(null);
    saleView = null;
    takeView.setOnClickListener(null);
    takeView = null;

    this.target = null;
  }
}
