/*
 * Butter Knife binding for ChatVoiceSearchActivity: it looks up six views in the source view,
 * stores them in the activity's fields, attaches a debouncing click listener that calls
 * onViewClicked to five views, and resolves the bound color. Lookups run in order and throw at the
 * first missing id, leaving later fields unset. unbind reverses the field assignments and listener
 * registrations and throws if called a second time.
 */
package com.belviro.android.hmt.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class ChatVoiceSearchActivity_ViewBinding implements Unbinder {
  private ChatVoiceSearchActivity target;

  /**
   * Clickable views, kept only so unbind can remove their listeners.
   */
  private View mIvBackView;
  private View mIvCancelView;
  private View mIvVoiceSearchView;
  private View mIvClearEtView;
  private View mTvVoiceSearchView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  public ChatVoiceSearchActivity_ViewBinding(ChatVoiceSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatVoiceSearchActivity_ViewBinding(final ChatVoiceSearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_to_local, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back_to_local, "field 'mIvBack'", ImageView.class);
    mIvBackView = view;
    // DebouncingOnClickListener ignores further clicks until its posted reset runs, in addition to
    // the activity's own 500 ms check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mIvCancel' and method 'onViewClicked'");
    target.mIvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mIvCancel'", TextView.class);
    mIvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The edit text and the bottom bar take no clicks, so they are found and cast in one step and
    // are not kept for unbind.
    target.mEtSearchStore = Utils.findRequiredViewAsType(source, R.id.et_search_store, "field 'mEtSearchStore'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_voice_search, "field 'mIvVoiceSearch' and method 'onViewClicked'");
    target.mIvVoiceSearch = Utils.castView(view, R.id.iv_voice_search, "field 'mIvVoiceSearch'", ImageView.class);
    mIvVoiceSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_et, "field 'mIvClearEt' and method 'onViewClicked'");
    target.mIvClearEt = Utils.castView(view, R.id.iv_clear_et, "field 'mIvClearEt'", ImageView.class);
    mIvClearEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlSearchBottom = Utils.findRequiredViewAsType(source, R.id.rl_search_bottom, "field 'mRlSearchBottom'", RelativeLayout.class);
    // tv_voice_search has no field; it is bound only so its click reaches onViewClicked, where it
    // acts like the voice icon.
    view = Utils.findRequiredView(source, R.id.tv_voice_search, "method 'onViewClicked'");
    mTvVoiceSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The color is read once, at bind time, from the source view's context.
    target.c4c93fd = ContextCompat.getColor(source.getContext(), R.color.c4c93fd);
  }

  @Override
  public void unbind() {
    ChatVoiceSearchActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's view references; the int color field keeps its
    // value.
    target.mIvBack = null;
    target.mIvCancel = null;
    target.mEtSearchStore = null;
    target.mIvVoiceSearch = null;
    target.mIvClearEt = null;
    target.mRlSearchBottom = null;

    // Each anonymous listener calls target, so removing them stops the views from keeping the
    // activity reachable.
    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
    mIvCancelView.setOnClickListener(null);
    mIvCancelView = null;
    mIvVoiceSearchView.setOnClickListener(null);
    mIvVoiceSearchView = null;
    mIvClearEtView.setOnClickListener(null);
    mIvClearEtView = null;
    mTvVoiceSearchView.setOnClickListener(null);
    mTvVoiceSearchView = null;
  }
}
