/*
 * Gives typed access to the views of the activity_voice_box_more layout. A subclass constructor
 * fills the three view fields once. The static inflate and bind overloads all resolve to
 * ViewDataBinding helpers keyed on that layout resource, and the overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

public abstract class ActivityVoiceBoxMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Protected so only a concrete subclass, which supplies the views it located, can build it.
   */
  protected ActivityVoiceBoxMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mIvBack, RecyclerView mRecyclerView, TextView mTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvBack = mIvBack;
    this.mRecyclerView = mRecyclerView;
    this.mTvTitle = mTvTitle;
  }

  @NonNull
  public static ActivityVoiceBoxMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceBoxMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged to the inflation helper.
    return ViewDataBinding.<ActivityVoiceBoxMoreBinding>inflateInternal(inflater, R.layout.activity_voice_box_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoiceBoxMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceBoxMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityVoiceBoxMoreBinding>inflateInternal(inflater, R.layout.activity_voice_box_more, null, false, component);
  }

  public static ActivityVoiceBoxMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoiceBoxMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes the returned binding is of
    // this type.
    return (ActivityVoiceBoxMoreBinding)bind(component, view, R.layout.activity_voice_box_more);
  }
}
