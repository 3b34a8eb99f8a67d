/*
 * Wires a LawsAndRegulationsActivity to its layout. It looks up the recycler view and the search
 * bar by id, casts them into the activity's fields, and reads the title string from resources. The
 * returned unbinder holds the activity until unbind is called, which nulls the two view fields and
 * leaves the title string in place.
 */
package com.selverio.sunshinepolice.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.common.ContainsEmojiEditText;

public class LawsAndRegulationsActivity$$ViewBinder<T extends com.selverio.sunshinepolice.activity.LawsAndRegulationsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error naming the field when the id is absent from the
    // inflated layout, so the layout must contain both ids.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.common_searchbar, "field 'commonSearchbar'");
    target.commonSearchbar = finder.castView(view, R.id.common_searchbar, "field 'commonSearchbar'");
    target.title = finder.getContext(source).getResources().getString(R.string.legal_lawsandregulationsd);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.selverio.sunshinepolice.activity.LawsAndRegulationsActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because target is set to null after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.recyclerView = null;
      target.commonSearchbar = null;
    }
  }
}
