/*
 * Wires RelativeUnitDetailActivity to its layout. The constructor looks up six views by id and
 * stores them in the activity's fields, then attaches debounced click listeners that call back and
 * showShareSelect. The two clicked views are kept here so unbind can detach their listeners.
 * unbind then clears every field it set and the target reference, so it may run only once per
 * binding.
 */
package com.zenrevex.jixiaowei.ui;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.widget.NoScrollViewPager;

public class RelativeUnitDetailActivity_ViewBinding<T extends RelativeUnitDetailActivity> implements Unbinder {
  protected T target;

  private View viewBack;

  private View viewShareBill;

  public RelativeUnitDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Required lookups fail with an error naming the field or method when the id is missing from
    // source, so layout changes must keep these ids.
    target.tvTitleName = finder.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvBottom = finder.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    target.rgRecords = finder.findRequiredViewAsType(source, R.id.rg_records, "field 'rgRecords'", RadioGroup.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    viewBack = finder.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    viewShareBill = finder.findRequiredView(source, R.id.tv_share_bill, "method 'showShareSelect'");
    viewShareBill.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showShareSelect();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; a second call throws instead of touching views that
    // were released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleName = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.tvBottom = null;
    target.rgRecords = null;
    target.viewPager = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewShareBill.setOnClickListener(null);
    viewShareBill = null;

    this.target = null;
  }
}
