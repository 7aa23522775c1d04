/*
 * Connects the views of a VoiceSearchActivity layout to the activity's fields and sends their
 * clicks to its single onViewClicked handler, then undoes all of it on unbind. The constructor
 * looks up each required view under the given root, casts it to the field's type and stores it on
 * the target. Five clickable views also get a DebouncingOnClickListener and are kept in this
 * object's own fields, so unbind can detach those listeners later. unbind may run once; a second
 * call throws because target is already cleared.
 */
package com.belviro.android.mallnew.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class VoiceSearchActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the bindings; unbind sets it to null, so it also serves as the flag
   * that bindings are still live.
   */
  private VoiceSearchActivity target;

  /**
   * Views with listeners are held here rather than read back from the activity, because unbind
   * nulls the activity fields first and the cancel view has no activity field at all.
   */
  private View viewLocation;

  private View viewClearEt;

  private View viewVoiceSearch;

  private View viewVoiceText;

  private View viewCancel;

  public VoiceSearchActivity_ViewBinding(VoiceSearchActivity target) {
    // This form binds against the window's decor view, so the activity's content view must already
    // be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  public VoiceSearchActivity_ViewBinding(final VoiceSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout; the description string names
    // the field and method for that error.
    view = Utils.findRequiredView(source, R.id.tv_title_location, "field 'mTvLocation' and method 'onViewClicked'");
    target.mTvLocation = Utils.castView(view, R.id.tv_title_location, "field 'mTvLocation'", TextView.class);
    viewLocation = view;
    // Every bound click lands in the same onViewClicked, which has to tell the views apart by the
    // View argument it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtSearchStore = Utils.findRequiredViewAsType(source, 2131363453, "field 'mEtSearchStore'", EditText.class);
    view = Utils.findRequiredView(source, 2131365390, "field 'mIvClearEt' and method 'onViewClicked'");
    target.mIvClearEt = Utils.castView(view, 2131365390, "field 'mIvClearEt'", ImageView.class);
    viewClearEt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_search, "field 'mIvVoiceSearch' and method 'onViewClicked'");
    target.mIvVoiceSearch = Utils.castView(view, R.id.iv_voice_search, "field 'mIvVoiceSearch'", ImageView.class);
    viewVoiceSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.belviro.base_library.R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_voice_search, "field 'mTvVoiceSearch' and method 'onViewClicked'");
    target.mTvVoiceSearch = Utils.castView(view, R.id.tv_voice_search, "field 'mTvVoiceSearch'", TextView.class);
    viewVoiceText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlSearchBottom = Utils.findRequiredViewAsType(source, R.id.rl_search_bottom, "field 'mRlSearchBottom'", RelativeLayout.class);
    // tv_cancel is bound only for its click; no activity field receives it, so viewCancel is the
    // only reference kept.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VoiceSearchActivity target = this.target;
    // By the time of a second unbind, target is already null, so that call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLocation = null;
    target.mEtSearchStore = null;
    target.mIvClearEt = null;
    target.mIvVoiceSearch = null;
    target.mRecyclerView = null;
    target.mTvVoiceSearch = null;
    target.mRlSearchBottom = null;

    // Clearing each listener stops the view from holding an anonymous listener that still
    // references the activity.
    viewLocation.setOnClickListener(null);
    viewLocation = null;
    viewClearEt.setOnClickListener(null);
    viewClearEt = null;
    viewVoiceSearch.setOnClickListener(null);
    viewVoiceSearch = null;
    viewVoiceText.setOnClickListener(null);
    viewVoiceText = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
