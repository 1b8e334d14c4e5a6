/*
 * Binds the activity's annotated fields to their views and sends clicks on four of them to
 * onViewClicked. The constructor finds each required view by id and casts it to the field's type.
 * For each clickable view it also keeps a private reference and installs a debouncing listener.
 * unbind reverses this by nulling the target's fields and detaching the listeners, and it may run
 * only once.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.widget.TitleBar;

public class SaleWasteTireActivity_ViewBinding<T extends SaleWasteTireActivity> implements Unbinder {
  /**
   * Set to null by unbind; a null target means the bindings are already released.
   */
  protected T target;

  /**
   * References to the four clickable views, kept so that unbind can remove their listeners after
   * the target's fields are nulled.
   */
  private View viewOutLibraryTime;

  private View viewCarNumber;

  private View viewTireCustomer;

  private View viewSure;

  public SaleWasteTireActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from the layout or the view has another
    // type; the quoted text names the field in that failure.
    target.wTitle = finder.findRequiredViewAsType(source, R.id.wTitle, "field 'wTitle'", TitleBar.class);
    target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // Each clickable view is found once and then cast, so the same view backs both the field and
    // the listener.
    view = finder.findRequiredView(source, R.id.tv_out_library_time, "field 'tvOutLibraryTime' and method 'onViewClicked'");
    target.tvOutLibraryTime = finder.castView(view, R.id.tv_out_library_time, "field 'tvOutLibraryTime'", TextView.class);
    viewOutLibraryTime = view;
    // DebouncingOnClickListener ignores a click that comes right after the previous one, so a fast
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_car_number, "field 'tvCarNumber' and method 'onViewClicked'");
    target.tvCarNumber = finder.castView(view, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    viewCarNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.takeView = finder.findRequiredViewAsType(source, R.id.take_view, "field 'takeView'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_tire_customer, "field 'tvTireCustomer' and method 'onViewClicked'");
    target.tvTireCustomer = finder.castView(view, R.id.tv_tire_customer, "field 'tvTireCustomer'", TextView.class);
    viewTireCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTirePrice = finder.findRequiredViewAsType(source, R.id.tv_tire_price, "field 'tvTirePrice'", EditText.class);
    target.tvRemark = finder.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", EditText.class);
    target.saleTireView = finder.findRequiredViewAsType(source, R.id.sale_tire_view, "field 'saleTireView'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wTitle = null;
    target.rvList = null;
    target.tvOutLibraryTime = null;
    target.tvCarNumber = null;
    target.takeView = null;
    target.tvTireCustomer = null;
    target.tvTirePrice = null;
    target.tvRemark = null;
    target.saleTireView = null;
    target.tvSure = null;

    // Removing the listeners stops the views from holding the anonymous classes, which reference
    // the target.
    viewOutLibraryTime.setOnClickListener(null);
    viewOutLibraryTime = null;
    viewCarNumber.setOnClickListener(null);
    viewCarNumber = null;
    viewTireCustomer.setOnClickListener(null);
    viewTireCustomer = null;
    viewSure.setOnClickListener(null);
    viewSure = null;

    this.target = null;
  }
}
