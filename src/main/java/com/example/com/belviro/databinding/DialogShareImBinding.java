/*
 * Declares the typed binding for the dialog_share_im layout. It holds six view references set once
 * by the constructor and one bindable card variable whose setter a subclass supplies. Its static
 * inflate and bind factories go through the data binding library and cast the result to this type.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.android.hmt.entity.SelfCard;

public abstract class DialogShareImBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bottomRV;

  /**
   * Holds the binding of an included layout rather than a plain view, so that layout's own views
   * and variables are reached through it.
   */
  @NonNull
  public final IncludeChatCardSaveImgBinding imgCard;

  @NonNull
  public final TextView ivCancel;

  @NonNull
  public final ConstraintLayout ivLayout;

  @NonNull
  public final View ivLine;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Read by getCardDetail and assigned only in subclass code, so it is null until setCardDetail
   * runs.
   */
  @Bindable
  protected SelfCard mCardDetail;

  protected DialogShareImBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bottomRV, IncludeChatCardSaveImgBinding imgCard, TextView ivCancel,
      ConstraintLayout ivLayout, View ivLine, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRV = bottomRV;
    this.imgCard = imgCard;
    this.ivCancel = ivCancel;
    this.ivLayout = ivLayout;
    this.ivLine = ivLine;
    this.recyclerView = recyclerView;
  }

  public abstract void setCardDetail(@Nullable SelfCard cardDetail);

  @Nullable
  public SelfCard getCardDetail() {
    return mCardDetail;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated view is added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static DialogShareImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareImBinding>inflateInternal(inflater, R.layout.dialog_share_im, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static DialogShareImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShareImBinding>inflateInternal(inflater, R.layout.dialog_share_im, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static DialogShareImBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view being the root of a dialog_share_im layout.
   */
  @Deprecated
  public static DialogShareImBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShareImBinding)bind(component, view, R.layout.dialog_share_im);
  }
}
