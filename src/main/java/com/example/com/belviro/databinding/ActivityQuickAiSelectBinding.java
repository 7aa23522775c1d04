/*
 * Holds typed references to the three views of the quick AI select layout and offers static
 * factories that either inflate that layout or attach to a copy that is already inflated. The
 * inflate and bind overloads without a component argument fetch the default binding component and
 * forward to the deprecated overloads, which do the work through ViewDataBinding. No data
 * variables are declared, so the binding only exposes views.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class ActivityQuickAiSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mBack;

  @NonNull
  public final FrameLayout mFlDevice;

  @NonNull
  public final FrameLayout mFlScene;

  protected ActivityQuickAiSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mBack, FrameLayout mFlDevice, FrameLayout mFlScene) {
    // The views arrive already looked up, so the constructor only stores them and passes the
    // component, root and local field count to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.mBack = mBack;
    this.mFlDevice = mFlDevice;
    this.mFlScene = mFlScene;
  }

  @NonNull
  public static ActivityQuickAiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuickAiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id. As with LayoutInflater, a non-null root with
    // attachToRoot false only supplies layout parameters.
    return ViewDataBinding.<ActivityQuickAiSelectBinding>inflateInternal(inflater, R.layout.activity_quick_ai_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuickAiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuickAiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuickAiSelectBinding>inflateInternal(inflater, R.layout.activity_quick_ai_select, null, false, component);
  }

  public static ActivityQuickAiSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuickAiSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for a view that is already the root of this layout instead of inflating
    // a new one.
    return (ActivityQuickAiSelectBinding)bind(component, view, R.layout.activity_quick_ai_select);
  }
}
