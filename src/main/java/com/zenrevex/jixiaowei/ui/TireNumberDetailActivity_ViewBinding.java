/*
 * Binds seven views of a TireNumberDetailActivity: title bar, time and remark texts, number list,
 * confirm text, tip view and print-share container. It also sends taps on tv_share to share() and
 * on tv_print to print(). The two tap views are kept privately because the target has no fields
 * for them. unbind nulls all seven fields and removes both listeners, and throws if called after
 * an earlier unbind.
 */
package com.zenrevex.jixiaowei.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.widget.TitleBar;

public class TireNumberDetailActivity_ViewBinding<T extends TireNumberDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind can remove the share and print listeners.
   */
  private View viewTvShare;

  private View viewTvPrint;

  /**
   * The seven typed lookups run first. A missing id or a wrong type makes the Finder throw before
   * any listener is attached.
   */
  public TireNumberDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.wTitle = finder.findRequiredViewAsType(source, R.id.wTitle, "field 'wTitle'", TitleBar.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRemark = finder.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.rvNumber = finder.findRequiredViewAsType(source, R.id.rv_number, "field 'rvNumber'", RecyclerView.class);
    // tv_sure is bound as a plain field, with no click handling here.
    target.tvSure = finder.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.tipView = finder.findRequiredViewAsType(source, R.id.tip_view, "field 'tipView'", RelativeLayout.class);
    target.printShareView = finder.findRequiredViewAsType(source, R.id.print_share_view, "field 'printShareView'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_share, "method 'share'");
    viewTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_print, "method 'print'");
    viewTvPrint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.print();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wTitle = null;
    target.tvTime = null;
    target.tvRemark = null;
    target.rvNumber = null;
    target.tvSure = null;
    target.tipView = null;
    target.printShareView = null;

    // Both listeners captured target, so they are removed before target is dropped.
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
    viewTvPrint.setOnClickListener(null);
    viewTvPrint = null;

    this.target = null;
  }
}
