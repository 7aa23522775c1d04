/*
 * Butter Knife binding for DiscoverCircleActivity. The constructor finds each required view in the
 * source, which is the window's decor view by default. It assigns those views to the activity
 * fields, attaches debounced click listeners that call onViewClicked, and reads the dimen50 pixel
 * size. unbind clears the fields and listeners; a second call throws IllegalStateException.
 */
package com.belviro.android.bigbusinesscircle.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;
import com.google.android.material.appbar.AppBarLayout;

public class DiscoverCircleActivity_ViewBinding implements Unbinder {
  private DiscoverCircleActivity target;

  /**
   * Keeps the top back button so unbind can detach its click listener.
   */
  private View view2131365327;

  /**
   * Keeps the bottom back button for the same reason.
   */
  private View view2131365330;

  /**
   * Keeps the search row, which has a click binding but no activity field.
   */
  private View view2131369792;

  public DiscoverCircleActivity_ViewBinding(DiscoverCircleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DiscoverCircleActivity_ViewBinding(final DiscoverCircleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131365327 = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked, which
    // also filters clicks within 500 ms.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_bottom, "field 'mIvBackBottom' and method 'onViewClicked'");
    target.mIvBackBottom = Utils.castView(view, R.id.iv_back_bottom, "field 'mIvBackBottom'", ImageView.class);
    view2131365330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.belviro.base_library.R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The search row is only looked up for its click handler.
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onViewClicked'");
    view2131369792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts the dimension into whole pixels for the offset comparison.
    target.dimen50 = res.getDimensionPixelSize(R.dimen.dimen50);
  }

  @Override
  public void unbind() {
    DiscoverCircleActivity target = this.target;
    // Clearing the target first makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIvBackBottom = null;
    target.mAppBarLayout = null;
    target.mRecyclerView = null;

    // Detaching the listeners means the views no longer hold the activity through these anonymous
    // classes.
    view2131365327.setOnClickListener(null);
    view2131365327 = null;
    view2131365330.setOnClickListener(null);
    view2131365330 = null;
    view2131369792.setOnClickListener(null);
    view2131369792 = null;
  }
}
