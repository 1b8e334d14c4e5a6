/*
 * Fills a RechargeActivity's rgPay and rvMoney from source and sends taps on the next, invite,
 * right-title and exchange views to next, invite and exchange. Each clicked view is held in its
 * own private field. unbind clears the two widget fields, removes all four listeners and drops the
 * target, after which a second unbind throws.
 */
package com.zenrevex.jixiaowei.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;

public class RechargeActivity_ViewBinding<T extends RechargeActivity> implements Unbinder {
  protected T target;

  private View view2131296961;

  private View view2131296490;

  private View view2131297003;

  private View view2131296488;

  public RechargeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Both widgets are required; a missing view, or one of the wrong type, fails at construction.
    target.rgPay = finder.findRequiredViewAsType(source, R.id.rg_pay, "field 'rgPay'", RadioGroup.class);
    target.rvMoney = finder.findRequiredViewAsType(source, R.id.rv_money, "field 'rvMoney'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.tv_next, "method 'next'");
    view2131296961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_invite, "method 'invite'");
    view2131296490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.invite();
      }
    });
    // tv_right and iv_exchange both call exchange, but each gets its own listener and field so
    // that both can be detached.
    view = finder.findRequiredView(source, R.id.tv_right, "method 'exchange'");
    view2131297003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exchange();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_exchange, "method 'exchange'");
    view2131296488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exchange();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran and the view fields are null too, so this check comes
    // before any use of them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rgPay = null;
    target.rvMoney = null;

    view2131296961.setOnClickListener(null);
    view2131296961 = null;
    view2131296490.setOnClickListener(null);
    view2131296490 = null;
    view2131297003.setOnClickListener(null);
    view2131297003 = null;
    view2131296488.setOnClickListener(null);
    view2131296488 = null;

    this.target = null;
  }
}
