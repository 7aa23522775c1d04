/*
 * Holds the back button, mode list and title views of the hm_c_activity_meari_dnmode_change layout
 * and offers static factories that inflate or bind that layout into this type. The overloads
 * without a component supply DataBindingUtil's default component and delegate to the ones that
 * take one, which call into ViewDataBinding. No bindable variables are declared, only view
 * references.
 */
package com.belviro.collect_library.databinding;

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

import com.belviro.collect_library.R;

public abstract class HmCActivityMeariDnmodeChangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvMode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called by a concrete subclass that passes the views it located; each field is assigned once
   * here.
   */
  protected HmCActivityMeariDnmodeChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView rvMode, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvMode = rvMode;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HmCActivityMeariDnmodeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the parent and attachToRoot are
    // handed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityMeariDnmodeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns the binding typed as this class.
    return ViewDataBinding.<HmCActivityMeariDnmodeChangeBinding>inflateInternal(inflater, R.layout.hm_c_activity_meari_dnmode_change, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivityMeariDnmodeChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityMeariDnmodeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view gets no layout params from a container and is
    // not attached.
    return ViewDataBinding.<HmCActivityMeariDnmodeChangeBinding>inflateInternal(inflater, R.layout.hm_c_activity_meari_dnmode_change, null, false, component);
  }

  public static HmCActivityMeariDnmodeChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityMeariDnmodeChangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout id, which the
    // inherited bind uses to pick the binding.
    return (HmCActivityMeariDnmodeChangeBinding)bind(component, view, R.layout.hm_c_activity_meari_dnmode_change);
  }
}
