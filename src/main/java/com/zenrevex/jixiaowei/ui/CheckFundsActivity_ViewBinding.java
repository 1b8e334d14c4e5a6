/*
 * Fills the activity's four amount inputs and its form container from the source view. It wires
 * the confirm view and the header-right view to next and checkRecords through debounced listeners.
 * The two clicked views are kept so that unbind can remove their listeners after nulling the
 * activity's fields; unbind throws if it is called again.
 */
package com.zenrevex.jixiaowei.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;

public class CheckFundsActivity_ViewBinding<T extends CheckFundsActivity> implements Unbinder {
  protected T target;

  private View tvSureView;

  private View tvRightView;

  /**
   * target is final so that the anonymous listeners can call back into the same activity.
   */
  public CheckFundsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etHonour = finder.findRequiredViewAsType(source, R.id.et_honour, "field 'etHonour'", EditText.class);
    target.etCash = finder.findRequiredViewAsType(source, R.id.et_cash, "field 'etCash'", EditText.class);
    target.etRealHonour = finder.findRequiredViewAsType(source, R.id.et_real_honour, "field 'etRealHonour'", EditText.class);
    target.etRealCash = finder.findRequiredViewAsType(source, R.id.et_real_cash, "field 'etRealCash'", EditText.class);
    target.llForm = finder.findRequiredViewAsType(source, R.id.ll_form, "field 'llForm'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_sure, "method 'next'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right, "method 'checkRecords'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkRecords();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, and the throw stops a second clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etHonour = null;
    target.etCash = null;
    target.etRealHonour = null;
    target.etRealCash = null;
    target.llForm = null;

    // Clearing the listeners drops the anonymous classes' reference to the activity.
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;

    this.target = null;
  }
}
