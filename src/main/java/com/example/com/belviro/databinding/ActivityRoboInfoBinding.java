/*
 * Gives typed access to twelve views of the activity_robo_info layout: two ConstraintLayouts,
 * three ImageViews, six TextViews and one plain View, all final and set once by the protected
 * constructor. Inflate overloads create the tree, and bind overloads wrap a root that already
 * exists. The forms without a component fetch DataBindingUtil's default and forward, and the
 * component forms pass R.layout.activity_robo_info to ViewDataBinding.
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

import com.example.com.belviro.R;

/**
 * Abstract because the views come from a subclass that locates them; this class only declares and
 * holds them.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityRoboInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final TextView deviceNumber;

  @NonNull
  public final TextView deviceTitle;

  @NonNull
  public final ImageView icRobo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView poName;

  @NonNull
  public final TextView poTitle;

  @NonNull
  public final TextView robotName;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View view14;

  /**
   * Parameters follow the field names alphabetically, so bodyLayout comes first and view14 last; a
   * subclass passing views in layout order would mismatch their types.
   */
  protected ActivityRoboInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bodyLayout, TextView deviceNumber, TextView deviceTitle, ImageView icRobo,
      ImageView ivBack, ImageView ivDelete, TextView poName, TextView poTitle, TextView robotName,
      ConstraintLayout topLayout, TextView tvTitle, View view14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyLayout = bodyLayout;
    this.deviceNumber = deviceNumber;
    this.deviceTitle = deviceTitle;
    this.icRobo = icRobo;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.poName = poName;
    this.poTitle = poTitle;
    this.robotName = robotName;
    this.topLayout = topLayout;
    this.tvTitle = tvTitle;
    this.view14 = view14;
  }

  @NonNull
  public static ActivityRoboInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoboInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root, and this binding, not root, is still
    // returned.
    return ViewDataBinding.<ActivityRoboInfoBinding>inflateInternal(inflater, R.layout.activity_robo_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoboInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoboInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached tree with no parent.
    return ViewDataBinding.<ActivityRoboInfoBinding>inflateInternal(inflater, R.layout.activity_robo_info, null, false, component);
  }

  public static ActivityRoboInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoboInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an activity_robo_info root, cast to this type.
    return (ActivityRoboInfoBinding)bind(component, view, R.layout.activity_robo_info);
  }
}
