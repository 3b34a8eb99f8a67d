/*
 * Connects the icon and sortNameTextView fields of a LawsListAdapter.LawsListVH to the matching
 * views in its row, and clears them again on unbind. bind looks up each id as a required view,
 * casts it to the field's type, and returns an unbinder tied to that holder. That unbinder nulls
 * both fields and can be used only once.
 */
package com.selverio.sunshinepolice.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selverio.sunshinepolice.R;

// Generated code from Butter Knife. Do not modify!
public class LawsListAdapter$LawsListVH$$ViewBinder<T extends com.selverio.sunshinepolice.adapter.LawsListAdapter.LawsListVH> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with a message naming the field when the id is absent from the row,
    // rather than leaving the field null.
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.sortNameTextView, "field 'sortNameTextView'");
    target.sortNameTextView = finder.castView(view, R.id.sortNameTextView, "field 'sortNameTextView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.selverio.sunshinepolice.adapter.LawsListAdapter.LawsListVH> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind call throws, because target is set to null after the first one completes.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the two fields that bind assigned, so the holder no longer references the
     * row's views.
     */
    protected void unbind(T target) {
      target.icon = null;
      target.sortNameTextView = null;
    }
  }
}
