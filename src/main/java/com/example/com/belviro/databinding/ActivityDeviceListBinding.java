/*
 * Gives typed, final references to the nine id-bearing views of the activity_device_list layout,
 * among them an EditText and two RecyclerViews. No variables are bound, so the class acts only as
 * a view holder. The static inflate and bind methods create or attach an instance through
 * ViewDataBinding, which supplies the concrete subclass.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

/**
 * There are no setters or getters here; the subclass has nothing to observe, so callers only read
 * the view fields.
 */
public abstract class ActivityDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final CardView mCard;

  @NonNull
  public final ImageView mClear;

  @NonNull
  public final View mLine;

  /**
   * Both RecyclerViews are plain references; nothing in the binding sets an adapter or layout
   * manager on them.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ImageView mRight;

  @NonNull
  public final EditText mSearch;

  @NonNull
  public final RecyclerView mSearchRecyclerView;

  @NonNull
  public final AppCompatTextView mTitle;

  /**
   * Stores the views in the order received; the subclass supplies each one from its fixed slot in
   * the bindings array.
   */
  protected ActivityDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView mBack, CardView mCard, ImageView mClear, View mLine,
      RecyclerView mRecyclerView, ImageView mRight, EditText mSearch,
      RecyclerView mSearchRecyclerView, AppCompatTextView mTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBack = mBack;
    this.mCard = mCard;
    this.mClear = mClear;
    this.mLine = mLine;
    this.mRecyclerView = mRecyclerView;
    this.mRight = mRight;
    this.mSearch = mSearch;
    this.mSearchRecyclerView = mSearchRecyclerView;
    this.mTitle = mTitle;
  }

  /**
   * Uses the default binding component and follows LayoutInflater's rules for root and
   * attachToRoot.
   */
  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceListBinding>inflateInternal(inflater, R.layout.activity_device_list, root, attachToRoot, component);
  }

  /**
   * The same as inflating with a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceListBinding>inflateInternal(inflater, R.layout.activity_device_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_device_list, using the default component.
   */
  @NonNull
  public static ActivityDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    // Obtains the binding for this layout id from the base class and casts it to this type.
    return (ActivityDeviceListBinding)bind(component, view, R.layout.activity_device_list);
  }
}
