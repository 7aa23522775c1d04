/*
 * Exposes the views of the activity_term_time layout, including a RecyclerView and an included
 * dialog layout binding. It holds two bindable values: an Integer page type and the Boolean that
 * shows the dialog. The static inflate and bind methods pass the layout id to ViewDataBinding,
 * which creates the concrete subclass. That subclass fills the fields through the protected
 * constructor and implements both setters, while the getters only return the stored values.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

public abstract class ActivityTermTimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * Binding of the included dialog layout; its root visibility follows the isShowDialog value.
   */
  @NonNull
  public final SmSceneDialogLayoutBinding llDialog;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTimeKey;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until set. When rebinding, a page type of 2 shows the list and hides the time key and
   * value texts, and any other value, null included, does the reverse.
   */
  @Bindable
  protected Integer mMPageType;

  @Bindable
  protected Boolean mIsShowDialog;

  /**
   * The views come from the array the subclass maps from the inflated layout, and the fields are
   * final, so they keep those instances for the binding's life.
   */
  protected ActivityTermTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, SmSceneDialogLayoutBinding llDialog, RecyclerView mRv, TextView tvRight,
      TextView tvTimeKey, TextView tvTimeValue, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llDialog = llDialog;
    this.mRv = mRv;
    this.tvRight = tvRight;
    this.tvTimeKey = tvTimeKey;
    this.tvTimeValue = tvTimeValue;
    this.tvTitle = tvTitle;
  }

  public abstract void setMPageType(@Nullable Integer mPageType);

  @Nullable
  public Integer getMPageType() {
    return mMPageType;
  }

  public abstract void setIsShowDialog(@Nullable Boolean isShowDialog);

  @Nullable
  public Boolean getIsShowDialog() {
    return mIsShowDialog;
  }

  @NonNull
  public static ActivityTermTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTermTimeBinding>inflateInternal(inflater, R.layout.activity_term_time, null, false, component);
  }

  @NonNull
  public static ActivityTermTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the intended parent as root even when attachToRoot is false, so the layout's root gets
    // layout params suited to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTermTimeBinding>inflateInternal(inflater, R.layout.activity_term_time, root, attachToRoot, component);
  }

  public static ActivityTermTimeBinding bind(@NonNull View view) {
    // Wraps an already inflated root of activity_term_time using the default component; the result
    // is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTermTimeBinding)bind(component, view, R.layout.activity_term_time);
  }
}
