/*
 * Connects a MineFragment to its layout. The constructor looks up each required view through the
 * Finder, writes the ones the fragment keeps into its fields, and attaches debouncing click
 * listeners that call the fragment's handlers. The four clickable views are also held here, so
 * unbind can detach their listeners. unbind then nulls both the fragment's fields and these
 * references. Only one unbind call is allowed.
 */
package com.zenrevex.jixiaowei.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  protected T target;

  /**
   * These four views are kept only so that unbind can remove the listeners set on them.
   */
  private View tvNameView;

  private View tvRechargeView;

  private View tvUpdateInfoView;

  private View noticeView;

  public MineFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.ivHead = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    View view;
    // A single lookup serves both the tvShopName field and the udpateInfo click. The description
    // string names them in the error raised when the id is missing.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvShopName' and method 'udpateInfo'");
    target.tvShopName = finder.castView(view, R.id.tv_name, "field 'tvShopName'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.udpateInfo();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'recharge'");
    target.tvRecharge = finder.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    tvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recharge();
      }
    });
    target.ivUnread = finder.findRequiredViewAsType(source, R.id.iv_unread, "field 'ivUnread'", ImageView.class);
    target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // tv_update_info and noticeView are looked up only for their clicks; the fragment holds no
    // field for either of them.
    view = finder.findRequiredView(source, R.id.tv_update_info, "method 'updateInfo'");
    tvUpdateInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateInfo();
      }
    });
    view = finder.findRequiredView(source, R.id.noticeView, "method 'noticeStart'");
    noticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.noticeStart();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHead = null;
    target.tvShopName = null;
    target.tvRecharge = null;
    target.ivUnread = null;
    target.rvList = null;

    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
    tvUpdateInfoView.setOnClickListener(null);
    tvUpdateInfoView = null;
    noticeView.setOnClickListener(null);
    noticeView = null;

    // The target is cleared last; this is what makes any later unbind call throw.
    this.target = null;
  }
}
