/*
 * Butter Knife binding for CircleImageDetailActivity. The constructor finds each required view in
 * source, which defaults to the window's decor view, and assigns the fields. It also forwards taps
 * on common_back and iv_delete to onViewClicked through debounced listeners. unbind clears the
 * fields and listeners and may run once only.
 */
package com.belviro.android.mall.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;
import com.youth.banner.Banner;

public class CircleImageDetailActivity_ViewBinding implements Unbinder {
  private CircleImageDetailActivity target;

  private View viewCommonBack;

  private View viewDelete;

  public CircleImageDetailActivity_ViewBinding(CircleImageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CircleImageDetailActivity_ViewBinding(final CircleImageDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or of a different type, naming the field
    // in the message.
    target.mTvImageOrder = Utils.findRequiredViewAsType(source, R.id.tv_image_order, "field 'mTvImageOrder'", TextView.class);
    target.mIvCurrentImage = Utils.findRequiredViewAsType(source, R.id.iv_current_image, "field 'mIvCurrentImage'", ViewPager.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    viewCommonBack = view;
    // DebouncingOnClickListener suppresses rapid repeated taps so onViewClicked is not run twice
    // for one burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onViewClicked'");
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CircleImageDetailActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvImageOrder = null;
    target.mIvCurrentImage = null;
    target.mBanner = null;

    // Listeners are removed so the views no longer hold the activity.
    viewCommonBack.setOnClickListener(null);
    viewCommonBack = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
  }
}
