/*
 * Binds the penalty screen's views and title string onto its fields, and later clears them. bind
 * looks up four required views by id in the source and casts each into the matching target field.
 * It then reads the title from resources through the source's context. The unbinder it returns
 * must be called once, when the views go away.
 */
package com.selverio.sunshinepolice.activity;

import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.common.CommonCitySpinner;
import com.selverio.sunshinepolice.common.CommonTitleBar;
import com.selverio.sunshinepolice.common.ContainsEmojiEditText;
import com.selverio.sunshinepolice.common.MyRecycleView;

public class AdministrativePenaltyActivity$$ViewBinder<T extends com.selverio.sunshinepolice.activity.AdministrativePenaltyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> inner = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is absent, and the quoted field name is the text used in
    // that error, so it should match the target field.
    view = finder.findRequiredView(source, R.id.custom_view, "field 'myRecycleView'");
    target.myRecycleView = finder.castView(view, R.id.custom_view, "field 'myRecycleView'");
    view = finder.findRequiredView(source, R.id.titlebar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.titlebar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.selector, "field 'mSelector'");
    target.mSelector = finder.castView(view, R.id.selector, "field 'mSelector'");
    view = finder.findRequiredView(source, R.id.common_searchbar, "field 'commonSearchbar'");
    target.commonSearchbar = finder.castView(view, R.id.common_searchbar, "field 'commonSearchbar'");
    // The title is a plain resource string, so unbind leaves it in place and clears only the view
    // references.
    Resources res = finder.getContext(source).getResources();
    target.title = res.getString(R.string.legal_administrativepenalty);
    return inner;
  }

  /**
   * Overridable hook: a subclass binder can return an InnerUnbinder subclass that clears more
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.selverio.sunshinepolice.activity.AdministrativePenaltyActivity> implements Unbinder {
    private T target;
    protected InnerUnbinder(T target) {
      this.target = target;
    }
    @Override
    public final void unbind() {
      // target is nulled after the first call, so a second unbind throws instead of repeating the
      // clearing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.myRecycleView = null;
      target.mTitleBar = null;
      target.mSelector = null;
      target.commonSearchbar = null;
    }
  }
}
