/*
 * Gives typed access to the back image, list and title text of the activity_pro_meeting_main
 * layout. Static factories either inflate that layout or bind a view already inflated from it.
 * Each overload without a component passes DataBindingUtil's default component to the overload
 * that takes one, which hands the layout id to ViewDataBinding. The class declares no bindable
 * variables, so all content is set by callers through the three view fields.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

public abstract class ActivityProMeetingMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * List view of the screen; its adapter and layout manager are set by callers, not here.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass passes the views already cast; the final fields keep these references fixed for the
   * binding's lifetime.
   */
  protected ActivityProMeetingMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView rv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityProMeetingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pro_meeting_main, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityProMeetingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProMeetingMainBinding>inflateInternal(inflater, R.layout.activity_pro_meeting_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProMeetingMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pro_meeting_main, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityProMeetingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProMeetingMainBinding>inflateInternal(inflater, R.layout.activity_pro_meeting_main, null, false, component);
  }

  public static ActivityProMeetingMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityProMeetingMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from R.layout.activity_pro_meeting_main; a view from any
    // other layout gives no usable binding of this type.
    return (ActivityProMeetingMainBinding)bind(component, view, R.layout.activity_pro_meeting_main);
  }
}
