/*
 * Looks up the report screen's radio group, list and total text in the inflated view and stores
 * them in the fragment, after the base binding fills the inherited fields. unbind reverses this by
 * nulling them.
 */
package com.zenrevex.jixiaowei.ui.statistics;

import android.support.v7.widget.RecyclerView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;

public class StatisticsReportsFragment_ViewBinding<T extends StatisticsReportsFragment> extends BaseStatisticsFragment_ViewBinding<T> {
  public StatisticsReportsFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.rgReports = finder.findRequiredViewAsType(source, R.id.rg_reports, "field 'rgReports'", RadioGroup.class);
    target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvAll = finder.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
  }

  @Override
  public void unbind() {
    // Kept in a local so the fields can still be nulled after super.unbind() runs.
    T target = this.target;

    super.unbind();
    target.rgReports = null;
    target.rvList = null;
    target.tvAll = null;
  }
}
