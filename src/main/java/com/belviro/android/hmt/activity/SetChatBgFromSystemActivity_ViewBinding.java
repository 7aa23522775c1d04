/*
 * Connects SetChatBgFromSystemActivity's view fields to views found by id. Clicks on the back
 * button and the rounded right button are routed to onViewClicked through debouncing listeners.
 * The two clickable views are kept so unbind can remove their listeners; unbind also nulls every
 * field and refuses a second call.
 */
package com.belviro.android.hmt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class SetChatBgFromSystemActivity_ViewBinding implements Unbinder {
  private SetChatBgFromSystemActivity target;

  private View ivBackView;

  private View tvRightRoundView;

  public SetChatBgFromSystemActivity_ViewBinding(SetChatBgFromSystemActivity target) {
    // With only an activity given, views are looked up in its window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SetChatBgFromSystemActivity_ViewBinding(final SetChatBgFromSystemActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout, and its message names the field
    // and method that need the view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'mSubmit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_round, "field 'mTvRightRound' and method 'onViewClicked'");
    target.mTvRightRound = Utils.castView(view, R.id.tv_right_round, "field 'mTvRightRound'", TextView.class);
    tvRightRoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRvSystemBgs = Utils.findRequiredViewAsType(source, R.id.rv_system_bgs, "field 'mRvSystemBgs'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SetChatBgFromSystemActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than act on stale fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mSubmit = null;
    target.mTvRightRound = null;
    target.mRvSystemBgs = null;

    // Removing the listeners stops these views from calling back into the activity after
    // unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightRoundView.setOnClickListener(null);
    tvRightRoundView = null;
  }
}
