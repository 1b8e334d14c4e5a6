/*
 * Connects SettingActivity to its layout. It fills tvVersion and attaches debounced click
 * listeners that call checkVersion, exit and format. The three clicked views are kept so unbind
 * can detach their listeners before clearing the field and target.
 */
package com.zenrevex.jixiaowei.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  private View viewVersion;

  private View viewExit;

  private View viewFormatAccount;

  public SettingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // One local is reused for each clickable view, and the matching field keeps it for unbind.
    View view;
    target.tvVersion = finder.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_version, "method 'checkVersion'");
    viewVersion = view;
    // DebouncingOnClickListener ignores a click that comes too soon after another, so a rapid
    // double tap runs checkVersion once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.checkVersion();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_exit, "method 'exit'");
    viewExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.exit();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_format_account, "method 'format'");
    viewFormatAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.format();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target shows unbind already ran; calling it again throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvVersion = null;

    viewVersion.setOnClickListener(null);
    viewVersion = null;
    viewExit.setOnClickListener(null);
    viewExit = null;
    viewFormatAccount.setOnClickListener(null);
    viewFormatAccount = null;

    this.target = null;
  }
}
