/*
 * Connects MyCircleActivity's annotated fields to views found by id under a source view, which
 * defaults to the window's decor view. Clicks on the back image and the publish button go through
 * debounced listeners to onViewClicked. unbind clears those fields and listeners; a second call
 * throws.
 */
package com.belviro.android.circle.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belviro.android.hmt.view.BadgeCount;

public class MyCircleActivity_ViewBinding implements Unbinder {
  private MyCircleActivity target;

  private View myBackImageView;
  private View circleFabView;

  public MyCircleActivity_ViewBinding(MyCircleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCircleActivity_ViewBinding(final MyCircleActivity target, View source) {
    this.target = target;

    target.myCircleRecy = Utils.findRequiredViewAsType(source, R.id.my_circle_recy, "field 'myCircleRecy'", RecyclerView.class);
    target.messgeCount = Utils.findRequiredViewAsType(source, R.id.messge_count, "field 'messgeCount'", BadgeCount.class);
    target.myFl = Utils.findRequiredViewAsType(source, R.id.my_fl, "field 'myFl'", FrameLayout.class);
    View view;
    // This view is both a bound field and a click target, so it is also kept in myBackImageView
    // for unbind.
    view = Utils.findRequiredView(source, R.id.my_back_image, "field 'myBackImage' and method 'onViewClicked'");
    target.myBackImage = Utils.castView(view, R.id.my_back_image, "field 'myBackImage'", ImageView.class);
    myBackImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myCircleSmart = Utils.findRequiredViewAsType(source, R.id.my_circle_smart, "field 'myCircleSmart'", SmartRefreshLayout.class);
    // Kept in circleFabView for the same reason, so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.circle_fab, "field 'circleFab' and method 'onViewClicked'");
    target.circleFab = Utils.castView(view, R.id.circle_fab, "field 'circleFab'", ImageView.class);
    circleFabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCircleActivity target = this.target;
    // target becomes null on the first unbind, so calling it again is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myCircleRecy = null;
    target.messgeCount = null;
    target.myFl = null;
    target.myBackImage = null;
    target.myCircleSmart = null;
    target.circleFab = null;

    // Detaching the listeners stops the views from keeping references to the activity after
    // unbind.
    myBackImageView.setOnClickListener(null);
    myBackImageView = null;
    circleFabView.setOnClickListener(null);
    circleFabView = null;
  }
}
