/*
 * Connects a LawsAndRegulationListActivity to its search box, empty-data text, list and no-network
 * layout, and undoes that on unbind. bind casts each required view into the activity's field and
 * gives the empty-data and no-network views debounced click handlers. Those two views are kept on
 * the returned unbinder so unbind can remove their listeners before nulling the fields.
 */
package com.selverio.sunshinepolice.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selverio.sunshinepolice.R;

public class LawsAndRegulationListActivity$$ViewBinder<T extends com.selverio.sunshinepolice.activity.LawsAndRegulationListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.common_searchbar, "field 'searchEditText'");
    target.searchEditText = finder.castView(view, R.id.common_searchbar, "field 'searchEditText'");
    view = finder.findRequiredView(source, R.id.noData, "field 'noData' and method 'onClick'");
    target.noData = finder.castView(view, R.id.noData, "field 'noData'");
    ((InnerUnbinder) unbinder).noDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The empty-data view calls the onClick(View) overload, which switches on the view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.noNetWork, "field 'noNetWork' and method 'onClick'");
    target.noNetWork = finder.castView(view, R.id.noNetWork, "field 'noNetWork'");
    ((InnerUnbinder) unbinder).noNetWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The no-network view calls the no-argument onClick instead, so its click never passes
        // through the id switch.
        target.onClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.selverio.sunshinepolice.activity.LawsAndRegulationListActivity> implements Unbinder {
    private T target;

    View noDataView;

    View noNetWorkView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a second call, so each binding is released only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.searchEditText = null;
      noDataView.setOnClickListener(null);
      target.noData = null;
      target.recyclerView = null;
      noNetWorkView.setOnClickListener(null);
      target.noNetWork = null;
    }
  }
}
