/*
 * Binds the four views FastNoteActivity uses and sends clicks on the picture and text items to its
 * onItemTypeClick. The clicked view is passed along, and the activity switches on its id. unbind
 * clears the fields and both listeners, and it can run only once.
 */
package com.zenrevex.jixiaowei.ui.fast_note;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;

public class FastNoteActivity_ViewBinding<T extends FastNoteActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the listener, because the activity has no field for this view.
   */
  private View tvPictureView;

  private View tvTextView;

  public FastNoteActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvRecord = finder.findRequiredViewAsType(source, R.id.tv_audio, "field 'tvRecord'", TextView.class);
    target.mRoot = finder.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", LinearLayout.class);
    target.noteListView = finder.findRequiredViewAsType(source, R.id.note_list, "field 'noteListView'", RecyclerView.class);
    target.tvDelete = finder.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_picture, "method 'onItemTypeClick'");
    tvPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 keeps the clicked view's id, which onItemTypeClick needs to tell picture from
        // text.
        target.onItemTypeClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_text, "method 'onItemTypeClick'");
    tvTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemTypeClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvRecord = null;
    target.mRoot = null;
    target.noteListView = null;
    target.tvDelete = null;

    // Removing the listeners drops their references to the target, so the views no longer keep the
    // activity reachable.
    tvPictureView.setOnClickListener(null);
    tvPictureView = null;
    tvTextView.setOnClickListener(null);
    tvTextView = null;

    this.target = null;
  }
}
