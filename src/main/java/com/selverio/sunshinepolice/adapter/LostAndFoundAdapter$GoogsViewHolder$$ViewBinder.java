/*
 * Connects the three text fields of a LostAndFoundAdapter.GoogsViewHolder (name, loss place and
 * date) to views in the item_listview_goods row, and clears them on unbind. bind finds each id as
 * a required view and casts it to the field type. It then returns an unbinder holding the target
 * holder, which nulls the three fields once and refuses a second call.
 */
package com.selverio.sunshinepolice.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selverio.sunshinepolice.R;

// Generated code from Butter Knife. Do not modify!
public class LostAndFoundAdapter$GoogsViewHolder$$ViewBinder<T extends com.selverio.sunshinepolice.adapter.LostAndFoundAdapter.GoogsViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    // A missing id makes findRequiredView fail with a message naming the field, rather than
    // leaving the field null.
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tv_goods_name'");
    target.tv_goods_name = finder.castView(view, R.id.tv_goods_name, "field 'tv_goods_name'");
    view = finder.findRequiredView(source, R.id.tv_goods_lostAddr, "field 'tv_goods_lostAddr'");
    target.tv_goods_lostAddr = finder.castView(view, R.id.tv_goods_lostAddr, "field 'tv_goods_lostAddr'");
    view = finder.findRequiredView(source, R.id.tv_goods_date, "field 'tv_goods_date'");
    target.tv_goods_date = finder.castView(view, R.id.tv_goods_date, "field 'tv_goods_date'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.selverio.sunshinepolice.adapter.LostAndFoundAdapter.GoogsViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The target is cleared after the first unbind, so calling unbind again throws instead of
      // silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls only the fields that bind set; mlistener on the holder is not touched.
     */
    protected void unbind(T target) {
      target.tv_goods_name = null;
      target.tv_goods_lostAddr = null;
      target.tv_goods_date = null;
    }
  }
}
