/*
 * Links the AddRelativeUnitActivity form views to its fields and routes clicks on iv_contacts and
 * tv_sure to selectContacts and sure through debounced listeners. The five EditText and Spinner
 * fields are only assigned. The two clickable views are held here so unbind can detach their
 * listeners. unbind clears all of it and throws if run twice.
 */
package com.zenrevex.jixiaowei.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;

public class AddRelativeUnitActivity_ViewBinding<T extends AddRelativeUnitActivity> implements Unbinder {
  protected T target;

  /**
   * Neither clickable view is stored in a target field, so these references are the only way
   * unbind can reach them.
   */
  private View contactsView;

  private View sureView;

  public AddRelativeUnitActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvUnit = finder.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", EditText.class);
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
    target.spinnerAccountType = finder.findRequiredViewAsType(source, R.id.spinner_account_type, "field 'spinnerAccountType'", Spinner.class);
    target.tvBalance = finder.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", EditText.class);
    target.tvRemark = finder.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", EditText.class);
    view = finder.findRequiredView(source, R.id.iv_contacts, "method 'selectContacts'");
    contactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectContacts();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure, "method 'sure'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target becomes null at the end of the first unbind, which makes a repeated call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvUnit = null;
    target.tvPhone = null;
    target.spinnerAccountType = null;
    target.tvBalance = null;
    target.tvRemark = null;

    contactsView.setOnClickListener(null);
    contactsView = null;
    sureView.setOnClickListener(null);
    sureView = null;

    this.target = null;
  }
}
