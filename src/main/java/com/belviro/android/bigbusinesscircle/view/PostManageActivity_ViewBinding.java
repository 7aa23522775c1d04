/*
 * Wires PostManageActivity's tab strip, pager, edit text and back button from a root view, routes
 * both clicks to the activity's onViewClicked, and reverses all of it in unbind. Create one
 * binding per view tree. unbind may run once only: it nulls the stored target, so a second call
 * throws.
 */
package com.belviro.android.bigbusinesscircle.view;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binds PostManageActivity's views. Both tv_edit and iv_back send clicks to the same
 * onViewClicked, so that handler must tell them apart by view id.
 */
public class PostManageActivity_ViewBinding implements Unbinder {
  private PostManageActivity target;

  private View tvEditView;
  private View otherView;

  public PostManageActivity_ViewBinding(PostManageActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PostManageActivity_ViewBinding(final PostManageActivity target, View source) {
    this.target = target;

    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.SlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
   View view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    // Kept so unbind can still detach the listener after target.tvEdit has been cleared.
    tvEditView = view;
    // Butterknife's debouncing listener drops further clicks until the main thread re-enables it,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ViewPager, "field 'mViewPager'", ViewPager.class);
    // iv_back is bound only for its click, not kept as a field on the activity.
    view =Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    otherView = view;
    otherView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PostManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabLayout = null;
    target.tvEdit = null;
    target.mViewPager = null;
    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    otherView.setOnClickListener(null);
    otherView= null;
  }
}
