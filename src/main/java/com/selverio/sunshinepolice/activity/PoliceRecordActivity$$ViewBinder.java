/*
 * Binds PoliceRecordActivity's search field and search button to views found in the given source,
 * fills its title from a string resource, and routes a button click to doSearch. The returned
 * InnerUnbinder keeps the button so that unbind can remove its listener. unbind also nulls both
 * view fields, works only once, and leaves the title string in place.
 */
package com.selverio.sunshinepolice.activity;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selverio.sunshinepolice.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked")
public class PoliceRecordActivity$$ViewBinder<T extends com.selverio.sunshinepolice.activity.PoliceRecordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder            bind  ( final Finder finder, final T target, Object source ){
    InnerUnbinder unbinder = createUnbinder(target);
    View  view;
    view = finder.findRequiredView(source, R.id.policeRecordEdit, "field 'policeRecordEdit'");
    target.policeRecordEdit = finder.castView(view, R.id.policeRecordEdit, "field 'policeRecordEdit'");
    view = finder.findRequiredView(source, R.id.policeRecordButton, "field 'policeRecordButton' and method 'doSearch'");
    target.policeRecordButton = finder.castView(view, R.id.policeRecordButton, "field 'policeRecordButton'");
    unbinder.view2131755392 = view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // doSearch takes no arguments, so the clicked view is not passed on.
          target.doSearch();
        }
      });
    Context context;
    // The title is read through the same source's context, so it is already set when onCreate
    // hands it to the title bar.
    context = finder.getContext(source);
    target.title = context.getResources().getString(R.string.policeRecordInfoSearch);
    return unbinder;
  }

  /** Creates a unbinder instance bound to the given target. */
  protected InnerUnbinder<T> createUnbinder  ( T target ){
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.selverio.sunshinepolice.activity.PoliceRecordActivity> implements Unbinder {
    private T target;

    View view2131755392;

    protected InnerUnbinder(T  target) {
      this.target = target;
    }

    @Override public final void unbind(  ) {
      // A second call throws, because the first one cleared the target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T  target) {
      target.policeRecordEdit = null;

      view2131755392.setOnClickListener(null);
      target.policeRecordButton = null;
    }
  }
}
