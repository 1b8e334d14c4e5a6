/*
 * Wires the notice list screen's views into a NoticeListActivity and sends clicks on three of them
 * to its advice, notice and back methods. The constructor finds each view by id in source, stores
 * the typed widgets on the target and keeps each clicked view in a private field. unbind then
 * clears the target's fields, detaches those listeners and drops the target. The constructor must
 * run first, and unbind may run only once.
 */
package com.zenrevex.jixiaowei.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.widget.NoScrollViewPager;

public class NoticeListActivity_ViewBinding<T extends NoticeListActivity> implements Unbinder {
  /**
   * Held until unbind so the target's fields can be cleared; it is null afterwards, which is how a
   * second unbind call is detected.
   */
  protected T target;

  private View view2131296527;

  private View view2131296541;

  private View view2131296481;

  public NoticeListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A missing view, or one of another type, fails here at construction rather than later, and
    // the quoted text names the field in that error.
    target.ivAdviceUnread = finder.findRequiredViewAsType(source, R.id.iv_advice_unread, "field 'ivAdviceUnread'", ImageView.class);
    // One lookup serves two uses: the view is cast into llAdvice and also given the click
    // listener, so both refer to the same FrameLayout.
    view = finder.findRequiredView(source, R.id.ll_advice, "field 'llAdvice' and method 'advice'");
    target.llAdvice = finder.castView(view, R.id.ll_advice, "field 'llAdvice'", FrameLayout.class);
    view2131296527 = view;
    // The debouncing listener filters rapid repeat taps, so a double tap does not run advice twice
    // in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.advice();
      }
    });
    target.tvAdvice = finder.findRequiredViewAsType(source, R.id.tv_advice, "field 'tvAdvice'", TextView.class);
    target.ivNoticeUnread = finder.findRequiredViewAsType(source, R.id.iv_notice_unread, "field 'ivNoticeUnread'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_notice, "field 'llNotice' and method 'notice'");
    target.llNotice = finder.castView(view, R.id.ll_notice, "field 'llNotice'", FrameLayout.class);
    view2131296541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notice();
      }
    });
    target.tvNotice = finder.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    // The back view has no field on the target; it is kept only in view2131296481 so that unbind
    // can remove its listener.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131296481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran and the view fields are null too, so this check must
    // come before they are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivAdviceUnread = null;
    target.llAdvice = null;
    target.tvAdvice = null;
    target.ivNoticeUnread = null;
    target.llNotice = null;
    target.tvNotice = null;
    target.viewPager = null;

    view2131296527.setOnClickListener(null);
    view2131296527 = null;
    view2131296541.setOnClickListener(null);
    view2131296541 = null;
    view2131296481.setOnClickListener(null);
    view2131296481 = null;

    this.target = null;
  }
}
