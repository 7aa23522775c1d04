/*
 * Abstract binding for the activity_discuss layout that exposes each named view as a public final
 * field. Its static factories either inflate the layout or attach to a view that is already
 * inflated. Every factory goes through ViewDataBinding, which builds the concrete subclass for
 * R.layout.activity_discuss and calls the protected constructor with the views it found; that
 * constructor only stores them. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

public abstract class ActivityDiscussBinding extends ViewDataBinding {
  /**
   * Fields are non-null and final because the concrete subclass passes every view into the
   * constructor, taken from its mapped bindings array.
   */
  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final RecyclerView discussRv;

  @NonNull
  public final ConstraintLayout enforcementLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatTextView ivTitle;

  @NonNull
  public final AppCompatTextView meetingSendMsg;

  @NonNull
  public final ConstraintLayout sendLayout;

  @NonNull
  public final AppCompatEditText sendMeetingMsg;

  /**
   * _localFieldCount goes to the base class to size its table of observed fields; the concrete
   * subclass passes 0.
   */
  protected ActivityDiscussBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView2, ConstraintLayout dialogLayout, RecyclerView discussRv,
      ConstraintLayout enforcementLayout, ImageView ivBack, AppCompatTextView ivTitle,
      AppCompatTextView meetingSendMsg, ConstraintLayout sendLayout,
      AppCompatEditText sendMeetingMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView2 = cardView2;
    this.dialogLayout = dialogLayout;
    this.discussRv = discussRv;
    this.enforcementLayout = enforcementLayout;
    this.ivBack = ivBack;
    this.ivTitle = ivTitle;
    this.meetingSendMsg = meetingSendMsg;
    this.sendLayout = sendLayout;
    this.sendMeetingMsg = sendMeetingMsg;
  }

  @NonNull
  public static ActivityDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root. With a null root, nothing
    // is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload. It passes the same layout resource as every other factory here, so the
    // result is always this type.
    return ViewDataBinding.<ActivityDiscussBinding>inflateInternal(inflater, R.layout.activity_discuss, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the view gets no layout params from a container.
    return ViewDataBinding.<ActivityDiscussBinding>inflateInternal(inflater, R.layout.activity_discuss, null, false, component);
  }

  public static ActivityDiscussBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_discuss instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiscussBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind is asked for R.layout.activity_discuss, whose binding is this
    // type.
    return (ActivityDiscussBinding)bind(component, view, R.layout.activity_discuss);
  }
}
