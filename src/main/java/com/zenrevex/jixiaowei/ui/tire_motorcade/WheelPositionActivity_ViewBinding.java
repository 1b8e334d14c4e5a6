/*
 * Connects a WheelPositionActivity to its layout. It stores 29 views in target fields and attaches
 * click listeners to 27 views. The eight driving, four guide, twelve trailer and two spare views
 * all pass the clicked view to onViewClicked, while tv_look_spare_tire calls lookSpareTire with no
 * argument. Each clickable view is also kept in a private field, so that unbind can detach every
 * listener after nulling the target fields and then drop the target.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.widget.TitleBar;
import com.zenrevex.jixiaowei.widget.WheelPositionView;

public class WheelPositionActivity_ViewBinding<T extends WheelPositionActivity> implements Unbinder {
  protected T target;

  /**
   * These eight fields hold driving1 through driving8 in that order. They are private, so only
   * this class reads them, and it does so only in unbind.
   */
  private View view2131296385;

  private View view2131296386;

  private View view2131296387;

  private View view2131296388;

  private View view2131296389;

  private View view2131296390;

  private View view2131296391;

  private View view2131296392;

  /**
   * These hold guide1 to guide4 in that order, each kept only so unbind can remove its listener.
   */
  private View view2131296445;

  private View view2131296447;

  private View view2131296448;

  private View view2131296449;

  /**
   * view2131296789 holds trailer1, and view2131296793 to view2131296800 hold trailer2 to trailer9.
   * trailer10 to trailer12 are in view2131296790 to view2131296792 further down. To match a field
   * to its view, follow the assignment in the constructor, not the digits.
   */
  private View view2131296789;

  private View view2131296793;

  private View view2131296794;

  private View view2131296795;

  private View view2131296796;

  private View view2131296797;

  private View view2131296798;

  private View view2131296799;

  private View view2131296800;

  private View view2131296790;

  private View view2131296791;

  private View view2131296792;

  /**
   * Holds tv_look_spare_tire, whose listener calls lookSpareTire instead of onViewClicked.
   */
  private View viewTvLookSpareTire;

  /**
   * These hold spare1 and spare2. Unlike every other clickable view here, they get listeners but
   * no target field.
   */
  private View view2131296743;

  private View view2131296744;

  /**
   * target is final so the 27 anonymous listeners can capture it. Lookups run from top to bottom.
   * The first view missing from the source, or of the wrong class, makes the finder throw
   * IllegalStateException, and everything bound before that point stays bound because nothing is
   * undone.
   */
  public WheelPositionActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // scrollView and readyTireView are plain fields with no click handling.
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.readyTireView = finder.findRequiredViewAsType(source, R.id.ready_tire_view, "field 'readyTireView'", RecyclerView.class);
    // Each wheel position follows the same four steps: find the view once, cast it to
    // WheelPositionView for the target field, keep it for unbind, then attach a debounced
    // listener. For example, a view of another class at driving1 fails the cast with
    // IllegalStateException naming 'driving1'.
    view = finder.findRequiredView(source, R.id.driving1, "field 'driving1' and method 'onViewClicked'");
    target.driving1 = finder.castView(view, R.id.driving1, "field 'driving1'", WheelPositionView.class);
    view2131296385 = view;
    // Passing p0 gives the single onViewClicked handler the one view, out of the 26 position
    // views, that was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.driving2, "field 'driving2' and method 'onViewClicked'");
    target.driving2 = finder.castView(view, R.id.driving2, "field 'driving2'", WheelPositionView.class);
    view2131296386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.driving3, "field 'driving3' and method 'onViewClicked'");
    target.driving3 = finder.castView(view, R.id.driving3, "field 'driving3'", WheelPositionView.class);
    view2131296387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.driving4, "field 'driving4' and method 'onViewClicked'");
    target.driving4 = finder.castView(view, R.id.driving4, "field 'driving4'", WheelPositionView.class);
    view2131296388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.driving5, "field 'driving5' and method 'onViewClicked'");
    target.driving5 = finder.castView(view, R.id.driving5, "field 'driving5'", WheelPositionView.class);
    view2131296389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.driving6, "field 'driving6' and method 'onViewClicked'");
    target.driving6 = finder.castView(view, R.id.driving6, "field 'driving6'", WheelPositionView.class);
    view2131296390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.driving7, "field 'driving7' and method 'onViewClicked'");
    target.driving7 = finder.castView(view, R.id.driving7, "field 'driving7'", WheelPositionView.class);
    view2131296391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.driving8, "field 'driving8' and method 'onViewClicked'");
    target.driving8 = finder.castView(view, R.id.driving8, "field 'driving8'", WheelPositionView.class);
    view2131296392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four guide views use the same steps and the same handler as the driving views.
    view = finder.findRequiredView(source, R.id.guide1, "field 'guide1' and method 'onViewClicked'");
    target.guide1 = finder.castView(view, R.id.guide1, "field 'guide1'", WheelPositionView.class);
    view2131296445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.guide2, "field 'guide2' and method 'onViewClicked'");
    target.guide2 = finder.castView(view, R.id.guide2, "field 'guide2'", WheelPositionView.class);
    view2131296447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.guide3, "field 'guide3' and method 'onViewClicked'");
    target.guide3 = finder.castView(view, R.id.guide3, "field 'guide3'", WheelPositionView.class);
    view2131296448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.guide4, "field 'guide4' and method 'onViewClicked'");
    target.guide4 = finder.castView(view, R.id.guide4, "field 'guide4'", WheelPositionView.class);
    view2131296449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The trailer views keep the pattern. trailer1 goes into view2131296789, and trailer2 onward
    // continue at view2131296793.
    view = finder.findRequiredView(source, R.id.trailer1, "field 'trailer1' and method 'onViewClicked'");
    target.trailer1 = finder.castView(view, R.id.trailer1, "field 'trailer1'", WheelPositionView.class);
    view2131296789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.trailer2, "field 'trailer2' and method 'onViewClicked'");
    target.trailer2 = finder.castView(view, R.id.trailer2, "field 'trailer2'", WheelPositionView.class);
    view2131296793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.trailer3, "field 'trailer3' and method 'onViewClicked'");
    target.trailer3 = finder.castView(view, R.id.trailer3, "field 'trailer3'", WheelPositionView.class);
    view2131296794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.trailer4, "field 'trailer4' and method 'onViewClicked'");
    target.trailer4 = finder.castView(view, R.id.trailer4, "field 'trailer4'", WheelPositionView.class);
    view2131296795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.trailer5, "field 'trailer5' and method 'onViewClicked'");
    target.trailer5 = finder.castView(view, R.id.trailer5, "field 'trailer5'", WheelPositionView.class);
    view2131296796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.trailer6, "field 'trailer6' and method 'onViewClicked'");
    target.trailer6 = finder.castView(view, R.id.trailer6, "field 'trailer6'", WheelPositionView.class);
    view2131296797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.trailer7, "field 'trailer7' and method 'onViewClicked'");
    target.trailer7 = finder.castView(view, R.id.trailer7, "field 'trailer7'", WheelPositionView.class);
    view2131296798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.trailer8, "field 'trailer8' and method 'onViewClicked'");
    target.trailer8 = finder.castView(view, R.id.trailer8, "field 'trailer8'", WheelPositionView.class);
    view2131296799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.trailer9, "field 'trailer9' and method 'onViewClicked'");
    target.trailer9 = finder.castView(view, R.id.trailer9, "field 'trailer9'", WheelPositionView.class);
    view2131296800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // trailer10 to trailer12 go into view2131296790 to view2131296792, and unbind clears them in
    // this same order.
    view = finder.findRequiredView(source, R.id.trailer10, "field 'trailer10' and method 'onViewClicked'");
    target.trailer10 = finder.castView(view, R.id.trailer10, "field 'trailer10'", WheelPositionView.class);
    view2131296790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.trailer11, "field 'trailer11' and method 'onViewClicked'");
    target.trailer11 = finder.castView(view, R.id.trailer11, "field 'trailer11'", WheelPositionView.class);
    view2131296791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.trailer12, "field 'trailer12' and method 'onViewClicked'");
    target.trailer12 = finder.castView(view, R.id.trailer12, "field 'trailer12'", WheelPositionView.class);
    view2131296792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the only click here that goes to lookSpareTire. It is called with no argument, so
    // that handler gets no clicked view.
    view = finder.findRequiredView(source, R.id.tv_look_spare_tire, "field 'tvLookSpareTire' and method 'lookSpareTire'");
    target.tvLookSpareTire = finder.castView(view, R.id.tv_look_spare_tire, "field 'tvLookSpareTire'", TextView.class);
    viewTvLookSpareTire = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookSpareTire();
      }
    });
    // wTitle and wheelView are looked up between the position views and the spares. They only fill
    // fields and get no listeners.
    target.wTitle = finder.findRequiredViewAsType(source, R.id.wTitle, "field 'wTitle'", TitleBar.class);
    target.wheelView = finder.findRequiredViewAsType(source, R.id.wheelView, "field 'wheelView'", ConstraintLayout.class);
    // spare1 and spare2 get listeners but no target field, so the activity reaches them only
    // through the view passed to onViewClicked.
    view = finder.findRequiredView(source, R.id.spare1, "method 'onViewClicked'");
    view2131296743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      // As with every listener here, a tap that arrives before the debounce re-enable post has run
      // is dropped and never reaches onViewClicked. For example, a spare tapped right after
      // driving3, within that window, is lost.
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.spare2, "method 'onViewClicked'");
    view2131296744 = view;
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
    // unbind may run at most once: a second call sees target null and throws before it touches any
    // view. Target fields are cleared first, then listeners, then the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls all 29 target fields, so the activity no longer holds these views after unbind.
    target.scrollView = null;
    target.readyTireView = null;
    target.driving1 = null;
    target.driving2 = null;
    target.driving3 = null;
    target.driving4 = null;
    target.driving5 = null;
    target.driving6 = null;
    target.driving7 = null;
    target.driving8 = null;
    target.guide1 = null;
    target.guide2 = null;
    target.guide3 = null;
    target.guide4 = null;
    target.trailer1 = null;
    target.trailer2 = null;
    target.trailer3 = null;
    target.trailer4 = null;
    target.trailer5 = null;
    target.trailer6 = null;
    target.trailer7 = null;
    target.trailer8 = null;
    target.trailer9 = null;
    target.trailer10 = null;
    target.trailer11 = null;
    target.trailer12 = null;
    target.tvLookSpareTire = null;
    target.wTitle = null;
    target.wheelView = null;

    // Each of the 27 listeners holds the target, so removing them matters. The view fields are
    // then nulled so that this binding holds no views either.
    view2131296385.setOnClickListener(null);
    view2131296385 = null;
    view2131296386.setOnClickListener(null);
    view2131296386 = null;
    view2131296387.setOnClickListener(null);
    view2131296387 = null;
    view2131296388.setOnClickListener(null);
    view2131296388 = null;
    view2131296389.setOnClickListener(null);
    view2131296389 = null;
    view2131296390.setOnClickListener(null);
    view2131296390 = null;
    view2131296391.setOnClickListener(null);
    view2131296391 = null;
    view2131296392.setOnClickListener(null);
    view2131296392 = null;
    view2131296445.setOnClickListener(null);
    view2131296445 = null;
    view2131296447.setOnClickListener(null);
    view2131296447 = null;
    view2131296448.setOnClickListener(null);
    view2131296448 = null;
    view2131296449.setOnClickListener(null);
    view2131296449 = null;
    view2131296789.setOnClickListener(null);
    view2131296789 = null;
    view2131296793.setOnClickListener(null);
    view2131296793 = null;
    view2131296794.setOnClickListener(null);
    view2131296794 = null;
    view2131296795.setOnClickListener(null);
    view2131296795 = null;
    view2131296796.setOnClickListener(null);
    view2131296796 = null;
    view2131296797.setOnClickListener(null);
    view2131296797 = null;
    view2131296798.setOnClickListener(null);
    view2131296798 = null;
    view2131296799.setOnClickListener(null);
    view2131296799 = null;
    view2131296800.setOnClickListener(null);
    view2131296800 = null;
    view2131296790.setOnClickListener(null);
    view2131296790 = null;
    view2131296791.setOnClickListener(null);
    view2131296791 = null;
    view2131296792.setOnClickListener(null);
    view2131296792 = null;
    // lookSpareTire's listener is removed along with the others, and the two spare views follow.
    viewTvLookSpareTire.setOnClickListener(null);
    viewTvLookSpareTire = null;
    view2131296743.setOnClickListener(null);
    view2131296743 = null;
    view2131296744.setOnClickListener(null);
    view2131296744 = null;

    // The target is cleared last, so the guard at the top of unbind rejects any later call.
    this.target = null;
  }
}
