/*
 * Holds typed handles to the fresh registration screen's views, plus the static entry points that
 * create or attach such a binding. Each public final field is assigned once by the protected
 * constructor from views that a subclass has already located, so callers reach views without
 * searching the hierarchy. Every inflate overload inflates R.layout.activity_fresh_registration
 * through ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the ones that take it.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class ActivityFreshRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreeMents;
  @NonNull
  public final Button btRegeist;
  @NonNull
  public final EditText etMemberName;
  @NonNull
  public final EditText etPassword;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final RelativeLayout rlChangeArea;
  @NonNull
  public final TextView text1;
  @NonNull
  public final TextView tvAddressRegeist;
  @NonNull
  public final TextView tvAreaName;
  @NonNull
  public final TextView tvTitle;

  protected ActivityFreshRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView agreeMents, Button btRegeist, EditText etMemberName,
      EditText etPassword, ImageView ivBack, RelativeLayout rlChangeArea, TextView text1,
      TextView tvAddressRegeist, TextView tvAreaName, TextView tvTitle) {
    // Passes the component, the root and the number of observed fields the subclass tracks to the
    // base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeMents = agreeMents;
    this.btRegeist = btRegeist;
    this.etMemberName = etMemberName;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.rlChangeArea = rlChangeArea;
    this.text1 = text1;
    this.tvAddressRegeist = tvAddressRegeist;
    this.tvAreaName = tvAreaName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityFreshRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFreshRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout id chooses which binding class inflateInternal builds.
    return (ActivityFreshRegistrationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fresh_registration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFreshRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFreshRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent container, the inflated root gets no layout parameters from one.
    return (ActivityFreshRegistrationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fresh_registration, null, false, component);
  }

  @NonNull
  public static ActivityFreshRegistrationBinding bind(@NonNull View view) {
    // Use this when the view hierarchy was inflated elsewhere and only the binding is needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFreshRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind(component, view, layoutId) returns the binding for that layout on this
    // view. The cast assumes the view came from activity_fresh_registration.
    return (ActivityFreshRegistrationBinding)bind(component, view, R.layout.activity_fresh_registration);
  }
}
