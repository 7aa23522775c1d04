/*
 * Binds the fragment_store_custom_scene layout. It exposes the edit bar, the list and the two
 * action text views as final fields, and holds three bindable values: a click listener, an
 * edit-mode flag and a selection count. A subclass turns those values into visibility and click
 * handling; its abstract setters must update these fields, and the getters only read them back.
 * The static inflate and bind methods are the entry points. Each overload without a component
 * argument passes DataBindingUtil's default component, and all of them end in the ViewDataBinding
 * lookup for this layout.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.base_library.listener.UserClickLisenter;

public abstract class FragmentStoreCustomSceneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRename;

  @Bindable
  protected UserClickLisenter mUserClickLisenter;

  /**
   * May be null; the subclass unboxes it with safeUnbox, so null behaves as false and the edit bar
   * stays hidden.
   */
  @Bindable
  protected Boolean mIsEditMode;

  /**
   * Number of selected items; null is treated as zero when the views are bound, which hides both
   * actions.
   */
  @Bindable
  protected Integer mSelectCount;

  /**
   * _localFieldCount is the number of observable sources the subclass watches. The view arguments
   * are the entries the subclass picked out of the inflated tree.
   */
  protected FragmentStoreCustomSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEdit, RecyclerView mRv, TextView tvDelete, TextView tvRename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEdit = llEdit;
    this.mRv = mRv;
    this.tvDelete = tvDelete;
    this.tvRename = tvRename;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views change on
   * the next binding pass rather than inside this call.
   */
  public abstract void setUserClickLisenter(@Nullable UserClickLisenter userClickLisenter);

  @Nullable
  public UserClickLisenter getUserClickLisenter() {
    return mUserClickLisenter;
  }

  public abstract void setIsEditMode(@Nullable Boolean isEditMode);

  @Nullable
  public Boolean getIsEditMode() {
    return mIsEditMode;
  }

  public abstract void setSelectCount(@Nullable Integer selectCount);

  @Nullable
  public Integer getSelectCount() {
    return mSelectCount;
  }

  /**
   * attachToRoot follows LayoutInflater: when it is true, the inflated tree is added to root.
   */
  @NonNull
  public static FragmentStoreCustomSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreCustomSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreCustomSceneBinding>inflateInternal(inflater, R.layout.fragment_store_custom_scene, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreCustomSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreCustomSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's layout params are not resolved against any container.
    return ViewDataBinding.<FragmentStoreCustomSceneBinding>inflateInternal(inflater, R.layout.fragment_store_custom_scene, null, false, component);
  }

  /**
   * Use when the view tree already exists; it looks up the binding for this layout instead of
   * inflating a new tree.
   */
  public static FragmentStoreCustomSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreCustomSceneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStoreCustomSceneBinding)bind(component, view, R.layout.fragment_store_custom_scene);
  }
}
