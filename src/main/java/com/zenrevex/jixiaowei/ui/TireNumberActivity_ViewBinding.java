/*
 * Finds TireNumberActivity's views in the given source through the Finder, stores them in the
 * activity's fields, and wires six click handlers through DebouncingOnClickListener. Each view...
 * field keeps one clicked view so that unbind can detach its listener. unbind then nulls the
 * activity's view fields and its own target, and calling it a second time throws
 * IllegalStateException.
 */
package com.zenrevex.jixiaowei.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;

public class TireNumberActivity_ViewBinding<T extends TireNumberActivity> implements Unbinder {
  /**
   * The bound activity; null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  private View view2131296481;

  private View view2131296502;

  private View view2131297003;

  private View view2131296834;

  private View view2131296503;

  private View view2131296900;

  /**
   * The description strings name the field or method each lookup serves and are used in the error
   * raised when a required view is missing from the layout.
   */
  public TireNumberActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // tv_right is both a field and a click target, so it is fetched as a plain View, cast for the
    // field, and kept for unbind.
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'manage'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131297003 = view;
    // The anonymous listener captures target, and the debouncing listener ignores rapid repeat
    // clicks before calling manage.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.manage();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'add'");
    target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view2131296834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    target.cbAll = finder.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    target.bottomView = finder.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottomView'", RelativeLayout.class);
    // iv_back has only a method binding, so no field is set and just the view is kept for removing
    // its listener.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131296481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_scan, "method 'scan'");
    view2131296502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scan();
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
    view = finder.findRequiredView(source, R.id.tv_delete, "method 'delete'");
    view2131296900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, when this.target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvList = null;
    target.etSearch = null;
    target.tvRight = null;
    target.tvAdd = null;
    target.cbAll = null;
    target.bottomView = null;

    // Removing each listener drops the anonymous listener's reference to the activity held by
    // these views.
    view2131297003.setOnClickListener(null);
    view2131297003 = null;
    view2131296834.setOnClickListener(null);
    view2131296834 = null;
    view2131296481.setOnClickListener(null);
    view2131296481 = null;
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
    view2131296503.setOnClickListener(null);
    view2131296503 = null;
    view2131296900.setOnClickListener(null);
    view2131296900 = null;

    this.target = null;
  }
}
