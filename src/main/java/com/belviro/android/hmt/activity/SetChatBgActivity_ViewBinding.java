/*
 * Binds SetChatBgActivity's title view. It also attaches debouncing click listeners to three
 * views, and all three call onViewClicked. The clickable views are kept only in this object's
 * fields, so unbind can detach their listeners.
 */
package com.belviro.android.hmt.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class SetChatBgActivity_ViewBinding implements Unbinder {
  private SetChatBgActivity target;

  private View backView;

  private View changeFromSystemView;

  private View changeFromGalleryView;

  public SetChatBgActivity_ViewBinding(SetChatBgActivity target) {
    // With no source given, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SetChatBgActivity_ViewBinding(final SetChatBgActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // iv_back has no matching activity field; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view and the next use the same handler, which then picks the action by view id.
    view = Utils.findRequiredView(source, R.id.tv_change_from_system, "method 'onViewClicked'");
    changeFromSystemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_from_gallery, "method 'onViewClicked'");
    changeFromGalleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetChatBgActivity target = this.target;
    // A second unbind finds target already null and throws instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;

    // Detaching the listeners stops later clicks from calling back into the released activity.
    backView.setOnClickListener(null);
    backView = null;
    changeFromSystemView.setOnClickListener(null);
    changeFromSystemView = null;
    changeFromGalleryView.setOnClickListener(null);
    changeFromGalleryView = null;
  }
}
