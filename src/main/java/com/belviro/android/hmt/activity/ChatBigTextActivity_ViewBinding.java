/*
 * Butter Knife binding for ChatBigTextActivity: it looks up the text view and the root layout in
 * the given source view, stores them in the activity's fields, and routes clicks on both to
 * onClick through debouncing listeners. unbind undoes all of it and may run only once.
 */
package com.belviro.android.hmt.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class ChatBigTextActivity_ViewBinding implements Unbinder {
  private ChatBigTextActivity target;

  private View mTvBigTextView;
  private View mRlAllView;

  /**
   * Binds against the window's decor view, so setContentView must already have run.
   */
  public ChatBigTextActivity_ViewBinding(ChatBigTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatBigTextActivity_ViewBinding(final ChatBigTextActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_big_text, "field 'tvBigText' and method 'onClick'");
    target.tvBigText = Utils.castView(view, R.id.tv_big_text, "field 'tvBigText'", TextView.class);
    mTvBigTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_chat_big_text, "field 'rlAll' and method 'onClick'");
    target.rlAll = Utils.castView(view, R.id.activity_chat_big_text, "field 'rlAll'", RelativeLayout.class);
    mRlAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatBigTextActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBigText = null;
    target.rlAll = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // reference the activity.
    mTvBigTextView.setOnClickListener(null);
    mTvBigTextView = null;
    mRlAllView.setOnClickListener(null);
    mRlAllView = null;
  }
}
