/*
 * Binds the coupon-creation screen's views into the activity's fields and wires three clickable
 * views to one click handler, then undoes all of it on unbind. The constructor looks up each view
 * by resource id through the Finder. A lookup fails if the view is missing or has the wrong type.
 * The three clickable views are also kept in private fields so unbind can detach their listeners.
 * unbind is meant to run once after binding; a second call throws because target is cleared at its
 * end.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;

public class PromotionCouponAddActivity_ViewBinding<T extends PromotionCouponAddActivity> implements Unbinder {
  /**
   * Activity whose fields are filled here. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Held only so unbind can remove the listener from the confirm view; the next two fields do the
   * same for the remove and add views.
   */
  private View view2131297034;

  private View view2131296499;

  private View view2131296477;

  /**
   * The target is final so the anonymous listeners below can call back into it after the
   * constructor returns.
   */
  public PromotionCouponAddActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws, using the quoted description, if the id is absent from source or the
    // view is not of the given class, so the layout and the field types must agree.
    target.tvLeftText = finder.findRequiredViewAsType(source, R.id.tv_left_text, "field 'tvLeftText'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.tvDiscountLeftText = finder.findRequiredViewAsType(source, R.id.tv_discount_left_text, "field 'tvDiscountLeftText'", TextView.class);
    target.tvDiscount = finder.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", EditText.class);
    target.tvCountLeftText = finder.findRequiredViewAsType(source, R.id.tv_count_left_text, "field 'tvCountLeftText'", TextView.class);
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", EditText.class);
    target.rbAllUse = finder.findRequiredViewAsType(source, R.id.rb_all_use, "field 'rbAllUse'", RadioButton.class);
    target.allUseView = finder.findRequiredViewAsType(source, R.id.allUseView, "field 'allUseView'", LinearLayout.class);
    target.rbPartUse = finder.findRequiredViewAsType(source, R.id.rb_part_use, "field 'rbPartUse'", RadioButton.class);
    target.partUseView = finder.findRequiredViewAsType(source, R.id.partUseView, "field 'partUseView'", LinearLayout.class);
    target.goodsSelectView = finder.findRequiredViewAsType(source, R.id.goodsSelectView, "field 'goodsSelectView'", RecyclerView.class);
    target.tvDiscountRight = finder.findRequiredViewAsType(source, R.id.tv_discount_right, "field 'tvDiscountRight'", TextView.class);
    target.tvUseConditionText = finder.findRequiredViewAsType(source, R.id.tv_use_condition_text, "field 'tvUseConditionText'", TextView.class);
    target.tvUseConditionLeft = finder.findRequiredViewAsType(source, R.id.tv_use_condition_left, "field 'tvUseConditionLeft'", TextView.class);
    target.tvUseCondition = finder.findRequiredViewAsType(source, R.id.tv_use_condition, "field 'tvUseCondition'", EditText.class);
    target.tvUseConditionRight = finder.findRequiredViewAsType(source, R.id.tv_use_condition_right, "field 'tvUseConditionRight'", TextView.class);
    target.useConditionView = finder.findRequiredViewAsType(source, R.id.useConditionView, "field 'useConditionView'", LinearLayout.class);
    target.discountView = finder.findRequiredViewAsType(source, R.id.discountView, "field 'discountView'", LinearLayout.class);
    target.secondDiscountView = finder.findRequiredViewAsType(source, R.id.secondDiscountView, "field 'secondDiscountView'", LinearLayout.class);
    target.tvSecondOrder = finder.findRequiredViewAsType(source, R.id.tv_second_order, "field 'tvSecondOrder'", EditText.class);
    target.tvSecondDiscount = finder.findRequiredViewAsType(source, R.id.tv_second_discount, "field 'tvSecondDiscount'", EditText.class);
    target.giveGoodsView = finder.findRequiredViewAsType(source, R.id.giveGoodsView, "field 'giveGoodsView'", LinearLayout.class);
    target.giveSelectView = finder.findRequiredViewAsType(source, R.id.giveSelectView, "field 'giveSelectView'", RecyclerView.class);
    target.tvUseText = finder.findRequiredViewAsType(source, R.id.tv_all_use_text, "field 'tvUseText'", TextView.class);
    // The confirm view is both a field and a click source. It is found once untyped, cast for the
    // field, and the same View is kept for the listener.
    View view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view2131297034 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap on
    // confirm reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onViewClicked, which has to tell the sources apart by
        // view id.
        target.onViewClicked(p0);
      }
    });
    // Remove and add have no field, only a click handler, so they are found untyped and never
    // cast.
    view = finder.findRequiredView(source, R.id.iv_remove, "method 'onViewClicked'");
    view2131296499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    view2131296477 = view;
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
    // Guards against unbinding twice, because the first call nulls target at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every field drops the activity's references to views it should no longer touch.
    target.tvLeftText = null;
    target.tvName = null;
    target.tvDiscountLeftText = null;
    target.tvDiscount = null;
    target.tvCountLeftText = null;
    target.tvCount = null;
    target.rbAllUse = null;
    target.allUseView = null;
    target.rbPartUse = null;
    target.partUseView = null;
    target.goodsSelectView = null;
    target.tvDiscountRight = null;
    target.tvUseConditionText = null;
    target.tvUseConditionLeft = null;
    target.tvUseCondition = null;
    target.tvUseConditionRight = null;
    target.useConditionView = null;
    target.discountView = null;
    target.secondDiscountView = null;
    target.tvSecondOrder = null;
    target.tvSecondDiscount = null;
    target.giveGoodsView = null;
    target.giveSelectView = null;
    target.tvUseText = null;
    target.tvSure = null;

    // Each listener holds the target. Removing the listeners and dropping the views breaks those
    // references to the activity.
    view2131297034.setOnClickListener(null);
    view2131297034 = null;
    view2131296499.setOnClickListener(null);
    view2131296499 = null;
    view2131296477.setOnClickListener(null);
    view2131296477 = null;

    // Cleared last so the guard above fires on any later call.
    this.target = null;
  }
}
