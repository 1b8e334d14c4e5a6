/*
 * Gives ButterKnife a LoginActivity_ViewBinding for target; the Unbinder it returns clears those
 * bindings later.
 */
package com.zenrevex.jixiaowei.ui.register;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginActivity_ViewBinder implements ViewBinder<LoginActivity> {
  @Override
  public Unbinder bind(Finder finder, LoginActivity target, Object source) {
    return new LoginActivity_ViewBinding<>(target, finder, source);
  }
}
