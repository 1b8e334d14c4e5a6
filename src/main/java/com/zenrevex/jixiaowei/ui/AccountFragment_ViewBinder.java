/*
 * Creates the binding that wires AccountFragment's views and clicks; the returned Unbinder
 * releases them.
 */
package com.zenrevex.jixiaowei.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AccountFragment_ViewBinder implements ViewBinder<AccountFragment> {
  @Override
  public Unbinder bind(Finder finder, AccountFragment target, Object source) {
    return new AccountFragment_ViewBinding<>(target, finder, source);
  }
}
