/*
 * Gives typed access to layout activity_speach_webview: a LinearLayout named contentLayout and, in
 * place of a view, the TopTitleWhiteBinding of the included title bar, so the title bar's own
 * views are reached through topTitle. Instances come from the data binding runtime through the
 * inflate and bind overloads, which fix the layout id and default the component.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class ActivitySpeachWebviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * A nested binding, not a view; ActivitySpeachWebviewBindingImpl ties its invalidation, pending
   * state and lifecycle owner to this binding.
   */
  @NonNull
  public final TopTitleWhiteBinding topTitle;

  protected ActivitySpeachWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout, TopTitleWhiteBinding topTitle) {
    // The subclass passes 1 here because it observes topTitle as its single field.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.topTitle = topTitle;
  }

  @NonNull
  public static ActivitySpeachWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpeachWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpeachWebviewBinding>inflateInternal(inflater, R.layout.activity_speach_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpeachWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpeachWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout unattached, with the caller's component.
    return ViewDataBinding.<ActivitySpeachWebviewBinding>inflateInternal(inflater, R.layout.activity_speach_webview, null, false, component);
  }

  public static ActivitySpeachWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpeachWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree already inflated from activity_speach_webview, including its title bar.
    return (ActivitySpeachWebviewBinding)bind(component, view, R.layout.activity_speach_webview);
  }
}
