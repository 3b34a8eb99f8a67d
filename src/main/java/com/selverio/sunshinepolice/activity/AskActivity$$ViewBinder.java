/*
 * Connects an AskActivity to its inflated layout: bind looks up each required view by id, casts it
 * into the matching field of the target, gives the commit and clear buttons debounced click
 * listeners that both forward to target.onClick, and loads four tip strings from the source's
 * resources. The returned InnerUnbinder records the two clickable views so that unbind can detach
 * their listeners and null the view fields. It works only once: a second unbind throws
 * IllegalStateException.
 */
package com.selverio.sunshinepolice.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selverio.sunshinepolice.R;

public class AskActivity$$ViewBinder<T extends AskActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookups so each clickable view can be recorded on it as
    // soon as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.nameEditText, "field 'nameEditText'");
    target.nameEditText = finder.castView(view, R.id.nameEditText, "field 'nameEditText'");
    view = finder.findRequiredView(source, R.id.telEditText, "field 'telEditText'");
    target.telEditText = finder.castView(view, R.id.telEditText, "field 'telEditText'");
    view = finder.findRequiredView(source, R.id.IDNumEditText, "field 'IDNumEditText'");
    target.IDNumEditText = finder.castView(view, R.id.IDNumEditText, "field 'IDNumEditText'");
    view = finder.findRequiredView(source, R.id.contentEditText, "field 'contentEditText'");
    target.contentEditText = finder.castView(view, R.id.contentEditText, "field 'contentEditText'");
    // The description names both the field and the method, so a missing id is reported against
    // everything that depends on it.
    view = finder.findRequiredView(source, R.id.commitButton, "field 'commitButton' and method 'onClick'");
    target.commitButton = finder.castView(view, R.id.commitButton, "field 'commitButton'");
    // Kept on the unbinder because unbind nulls target.commitButton but still has to reach the
    // view to remove its listener.
    unbinder.commitView = view;
    // A debouncing listener drops rapid repeat taps; both buttons share target.onClick, which
    // tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.clearButton, "field 'clearButton' and method 'onClick'");
    target.clearButton = finder.castView(view, R.id.clearButton, "field 'clearButton'");
    unbinder.clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tipsTextView1, "field 'tipsTextView1'");
    target.tipsTextView1 = finder.castView(view, R.id.tipsTextView1, "field 'tipsTextView1'");
    view = finder.findRequiredView(source, R.id.tipsTextView2, "field 'tipsTextView2'");
    target.tipsTextView2 = finder.castView(view, R.id.tipsTextView2, "field 'tipsTextView2'");
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
    target.scrollview = finder.castView(view, R.id.scrollview, "field 'scrollview'");
    // Strings are resolved once, from the source's context, at bind time.
    Resources res = finder.getContext(source).getResources();
    target.caseTips1 = res.getString(R.string.askCaseTips1);
    target.caseTips2 = res.getString(R.string.askCaseTips2);
    target.recordTips1 = res.getString(R.string.askRecordTips1);
    target.recordTips2 = res.getString(R.string.askRecordTips2);
    return unbinder;
  }

  /**
   * Protected so a subclass can supply its own unbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AskActivity> implements Unbinder {
    private T target;

    View commitView;
    View clearView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target after the first call makes any repeat call fail here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only view fields are cleared; the four tip strings stay on the target.
     */
    protected void unbind(T target) {
      target.nameEditText = null;
      target.telEditText = null;
      target.IDNumEditText = null;
      target.contentEditText = null;
      // The listener is removed through the recorded view before the field is nulled.
      commitView.setOnClickListener(null);
      target.commitButton = null;
      clearView.setOnClickListener(null);
      target.clearButton = null;
      target.tipsTextView1 = null;
      target.tipsTextView2 = null;
      target.scrollview = null;
    }
  }
}
