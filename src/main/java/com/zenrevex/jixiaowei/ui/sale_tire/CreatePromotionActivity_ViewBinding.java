/*
 * Wires a CreatePromotionActivity to its layout. The constructor looks up each required view in
 * source and stores it in the matching activity field. It also attaches debounced click listeners
 * to nine views, and every one forwards to the activity's single onViewClicked(View) handler. The
 * nine clicked views are also kept in private fields so unbind can detach their listeners later.
 * Callers construct once and call unbind at most once: it clears the activity's view fields,
 * removes the listeners and drops the target, and a second call throws IllegalStateException.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.widget.MyScrollview;

public class CreatePromotionActivity_ViewBinding<T extends CreatePromotionActivity> implements Unbinder {
  /**
   * Activity being bound; set in the constructor and nulled at the end of unbind, which is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * This and the following View fields hold each view that got a click listener, including the two
   * with no activity field, so unbind can clear those listeners.
   */
  private View tvAcStartTimeView;

  private View tvAcEndTimeView;

  private View ivPictureView;

  private View tvExchangeStartTimeView;

  private View tvExchangeEndTimeView;

  private View tvDraftView;

  private View tvReleaseView;

  private View tvRightView;

  private View tvInviteView;

  /**
   * Every lookup here is required: if an id is absent from source or the view has the wrong type,
   * the Finder throws IllegalStateException and binding stops, with fields assigned before the
   * failure left set.
   */
  public CreatePromotionActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The quoted description is used only to name the field in the error message when the lookup
    // fails.
    target.llPage = finder.findRequiredViewAsType(source, R.id.ll_page, "field 'llPage'", LinearLayout.class);
    target.tvAcName = finder.findRequiredViewAsType(source, R.id.tv_ac_name, "field 'tvAcName'", EditText.class);
    // One local is reused for each view that needs both a field and a listener; its value is
    // copied to a private field before it is reassigned.
    View view;
    view = finder.findRequiredView(source, R.id.tv_ac_start_time, "field 'tvAcStartTime' and method 'onViewClicked'");
    // castView narrows the view already found, so the same View object serves as both the activity
    // field and the listener holder.
    target.tvAcStartTime = finder.castView(view, R.id.tv_ac_start_time, "field 'tvAcStartTime'", TextView.class);
    tvAcStartTimeView = view;
    // The debouncing listener ignores a click that arrives before the main thread has finished
    // with the one just dispatched, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the one shared handler can tell the nine sources apart.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ac_end_time, "field 'tvAcEndTime' and method 'onViewClicked'");
    target.tvAcEndTime = finder.castView(view, R.id.tv_ac_end_time, "field 'tvAcEndTime'", TextView.class);
    tvAcEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_picture, "field 'ivPicture' and method 'onViewClicked'");
    target.ivPicture = finder.castView(view, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    ivPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound from here on without a listener get no private copy, because unbind has no
    // listener to remove from them.
    target.tvAcIntro = finder.findRequiredViewAsType(source, R.id.tv_ac_intro, "field 'tvAcIntro'", EditText.class);
    target.limitView = finder.findRequiredViewAsType(source, R.id.limitView, "field 'limitView'", LinearLayout.class);
    target.tvAcLimit = finder.findRequiredViewAsType(source, R.id.tv_ac_limit, "field 'tvAcLimit'", EditText.class);
    target.rbLimit = finder.findRequiredViewAsType(source, R.id.rb_limit, "field 'rbLimit'", RadioButton.class);
    target.dayLimitView = finder.findRequiredViewAsType(source, R.id.dayLimitView, "field 'dayLimitView'", LinearLayout.class);
    target.rbDayLimit = finder.findRequiredViewAsType(source, R.id.rb_day_limit, "field 'rbDayLimit'", RadioButton.class);
    target.tvAcDayLimit = finder.findRequiredViewAsType(source, R.id.tv_ac_day_limit, "field 'tvAcDayLimit'", EditText.class);
    target.tvLimitText = finder.findRequiredViewAsType(source, R.id.tv_limit_text, "field 'tvLimitText'", TextView.class);
    target.tvDayLimitText = finder.findRequiredViewAsType(source, R.id.tv_day_limit_text, "field 'tvDayLimitText'", TextView.class);
    target.tvShowCountText = finder.findRequiredViewAsType(source, R.id.tv_show_count_text, "field 'tvShowCountText'", TextView.class);
    // Field name and id differ here: tvAcShowCount is filled from R.id.tv_show_award_count, and it
    // is a spinner rather than a TextView.
    target.tvAcShowCount = finder.findRequiredViewAsType(source, R.id.tv_show_award_count, "field 'tvAcShowCount'", AppCompatSpinner.class);
    target.tvAcCost = finder.findRequiredViewAsType(source, R.id.tv_ac_cost, "field 'tvAcCost'", AppCompatSpinner.class);
    target.stackCouponView = finder.findRequiredViewAsType(source, R.id.stackCouponView, "field 'stackCouponView'", LinearLayout.class);
    target.tvAcStackCoupon = finder.findRequiredViewAsType(source, R.id.tv_ac_stack_coupon, "field 'tvAcStackCoupon'", AppCompatSpinner.class);
    view = finder.findRequiredView(source, R.id.tv_exchange_start_time, "field 'tvExchangeStartTime' and method 'onViewClicked'");
    target.tvExchangeStartTime = finder.castView(view, R.id.tv_exchange_start_time, "field 'tvExchangeStartTime'", TextView.class);
    tvExchangeStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_exchange_end_time, "field 'tvExchangeEndTime' and method 'onViewClicked'");
    target.tvExchangeEndTime = finder.castView(view, R.id.tv_exchange_end_time, "field 'tvExchangeEndTime'", TextView.class);
    tvExchangeEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAwardText = finder.findRequiredViewAsType(source, R.id.tv_award_text, "field 'tvAwardText'", TextView.class);
    target.awardView = finder.findRequiredViewAsType(source, R.id.awardView, "field 'awardView'", RecyclerView.class);
    target.tvAcShare = finder.findRequiredViewAsType(source, R.id.tv_ac_share, "field 'tvAcShare'", AppCompatSpinner.class);
    target.shareAwardView = finder.findRequiredViewAsType(source, R.id.shareAwardView, "field 'shareAwardView'", RecyclerView.class);
    target.joinView = finder.findRequiredViewAsType(source, R.id.joinView, "field 'joinView'", LinearLayout.class);
    target.joinListView = finder.findRequiredViewAsType(source, R.id.joinListView, "field 'joinListView'", RecyclerView.class);
    // The draft and release views go into the fields tvBottomLeft and tvBottomRight, while their
    // private copies keep the id-based names tvDraftView and tvReleaseView.
    view = finder.findRequiredView(source, R.id.tv_draft, "field 'tvBottomLeft' and method 'onViewClicked'");
    target.tvBottomLeft = finder.castView(view, R.id.tv_draft, "field 'tvBottomLeft'", TextView.class);
    tvDraftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_release, "field 'tvBottomRight' and method 'onViewClicked'");
    target.tvBottomRight = finder.castView(view, R.id.tv_release, "field 'tvBottomRight'", TextView.class);
    tvReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollview.class);
    // tv_right and tv_invite get only click listeners; the activity has no field for them, so the
    // private copies are the only references kept.
    view = finder.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_invite, "method 'onViewClicked'");
    tvInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor in three steps: clear the activity fields, detach the listeners, then
   * clear target.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag, so a second unbind fails here before it touches any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only fields the constructor assigned are cleared; tv_right and tv_invite have none.
    target.llPage = null;
    target.tvAcName = null;
    target.tvAcStartTime = null;
    target.tvAcEndTime = null;
    target.ivPicture = null;
    target.tvAcIntro = null;
    target.limitView = null;
    target.tvAcLimit = null;
    target.rbLimit = null;
    target.dayLimitView = null;
    target.rbDayLimit = null;
    target.tvAcDayLimit = null;
    target.tvLimitText = null;
    target.tvDayLimitText = null;
    target.tvShowCountText = null;
    target.tvAcShowCount = null;
    target.tvAcCost = null;
    target.stackCouponView = null;
    target.tvAcStackCoupon = null;
    target.tvExchangeStartTime = null;
    target.tvExchangeEndTime = null;
    target.tvAwardText = null;
    target.awardView = null;
    target.tvAcShare = null;
    target.shareAwardView = null;
    target.joinView = null;
    target.joinListView = null;
    target.tvBottomLeft = null;
    target.tvBottomRight = null;
    target.scrollView = null;

    // Each listener is removed before its reference is dropped, so a late click on a
    // still-attached view cannot call into an activity whose fields are now null.
    tvAcStartTimeView.setOnClickListener(null);
    tvAcStartTimeView = null;
    tvAcEndTimeView.setOnClickListener(null);
    tvAcEndTimeView = null;
    ivPictureView.setOnClickListener(null);
    ivPictureView = null;
    tvExchangeStartTimeView.setOnClickListener(null);
    tvExchangeStartTimeView = null;
    tvExchangeEndTimeView.setOnClickListener(null);
    tvExchangeEndTimeView = null;
    tvDraftView.setOnClickListener(null);
    tvDraftView = null;
    tvReleaseView.setOnClickListener(null);
    tvReleaseView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvInviteView.setOnClickListener(null);
    tvInviteView = null;

    // Nulling target last marks the binding as released for the check at the top.
    this.target = null;
  }
}
