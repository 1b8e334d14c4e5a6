/*
 * Binds the list screen's title bar, list and note text to the activity's fields, and wires the
 * note row, back icon and right-hand text to complete, back and addInventory through debounced
 * listeners. The three clicked views are kept in private fields so unbind can detach their
 * listeners. unbind nulls the activity fields and listeners once, and throws IllegalStateException
 * if it is called again.
 */
package com.zenrevex.jixiaowei.ui.register;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.widget.TitleBar;

public class PerfectInventoryListActivity_ViewBinding<T extends PerfectInventoryListActivity> implements Unbinder {
  protected T target;

  private View viewLlNote;

  private View viewIvBack;

  private View viewTvRight;

  public PerfectInventoryListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.wTitle = finder.findRequiredViewAsType(source, R.id.wTitle, "field 'wTitle'", TitleBar.class);
    target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvNote = finder.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    View view;
    // ll_note gets only a listener; the text inside it is bound separately as tvNote.
    view = finder.findRequiredView(source, R.id.ll_note, "method 'complete'");
    viewLlNote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.complete();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right, "method 'addInventory'");
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.addInventory();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeat call throws here, because the view fields below are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wTitle = null;
    target.rvList = null;
    target.tvNote = null;

    // Removing the listeners drops their captured reference to the activity.
    viewLlNote.setOnClickListener(null);
    viewLlNote = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;

    this.target = null;
  }
}
