/*
 * Gives typed access to the eight views of layout activity_speach_ble_config: a bottom
 * ConstraintLayout, a back image view, a GifImageView, a RecyclerView named mRv, and four text
 * views. The root view has no field here. Callers either inflate the layout or bind a tree already
 * inflated from it; both paths go through the data binding runtime with this layout id, using
 * DataBindingUtil's default component unless a deprecated overload supplies another.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivitySpeachBleConfigBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivBack;

  /**
   * A GifImageView rather than a plain ImageView, so animated GIF drawables can play here.
   */
  @NonNull
  public final GifImageView ivPic;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvNotFound;

  @NonNull
  public final TextView tvResearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow alphabetical field order, not layout order; the subclass picks array slots
   * to match.
   */
  protected ActivitySpeachBleConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottom, ImageView ivBack, GifImageView ivPic,
      RecyclerView mRv, TextView tvContinue, TextView tvNotFound, TextView tvResearch,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.ivBack = ivBack;
    this.ivPic = ivPic;
    this.mRv = mRv;
    this.tvContinue = tvContinue;
    this.tvNotFound = tvNotFound;
    this.tvResearch = tvResearch;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with the default component; when root is null, attachToRoot has no parent to attach
   * to.
   */
  @NonNull
  public static ActivitySpeachBleConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpeachBleConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpeachBleConfigBinding>inflateInternal(inflater, R.layout.activity_speach_ble_config, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpeachBleConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpeachBleConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view comes back unattached.
    return ViewDataBinding.<ActivitySpeachBleConfigBinding>inflateInternal(inflater, R.layout.activity_speach_ble_config, null, false, component);
  }

  public static ActivitySpeachBleConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpeachBleConfigBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout rather than inflating a new
    // one.
    return (ActivitySpeachBleConfigBinding)bind(component, view, R.layout.activity_speach_ble_config);
  }
}
