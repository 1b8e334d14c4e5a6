/*
 * Connects SelectMapAddressActivity to its layout. It fills the city label, text input, list and
 * map view fields, and sends debounced clicks on the city label and the cancel view to one onClick
 * method. unbind clears those fields, detaches both listeners and can run only once.
 */
package com.zenrevex.jixiaowei.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.amap.api.maps.MapView;
import com.zenrevex.jixiaowei.R;

public class SelectMapAddressActivity_ViewBinding<T extends SelectMapAddressActivity> implements Unbinder {
  protected T target;

  private View viewCity;

  private View viewCancel;

  public SelectMapAddressActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // A single local holds each looked-up view in turn; the fields viewCity and viewCancel keep
    // them for unbind.
    View view;
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onClick'");
    target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    viewCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both listeners pass the clicked view, so one handler receives clicks from the city label
        // and the cancel view alike.
        target.onClick(v);
      }
    });
    target.editText = finder.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.mMapView = finder.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means bindings were already cleared, so a repeat call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCity = null;
    target.editText = null;
    target.rvList = null;
    target.mMapView = null;

    viewCity.setOnClickListener(null);
    viewCity = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;

    this.target = null;
  }
}
