package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

public abstract class ActivityTermLockUsersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TopTitleWhiteBinding topTitle;

  protected ActivityTermLockUsersBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv, TopTitleWhiteBinding topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.topTitle = topTitle;
  }

  @NonNull
  public static ActivityTermLockUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTermLockUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTermLockUsersBinding>inflateInternal(inflater, R.layout.activity_term_lock_users, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermLockUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTermLockUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTermLockUsersBinding>inflateInternal(inflater, R.layout.activity_term_lock_users, null, false, component);
  }

  public static ActivityTermLockUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermLockUsersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTermLockUsersBinding)bind(component, view, R.layout.activity_term_lock_users);
  }
}
