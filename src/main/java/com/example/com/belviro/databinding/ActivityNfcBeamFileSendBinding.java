/*
 * Gives typed access to three TextViews of the activity_nfc_beam_file_send layout, together with
 * static factories for obtaining a binding. The inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal, with or without a parent. The bind overloads wrap a tree that
 * already exists. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), and every path casts the result to this abstract type.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class ActivityNfcBeamFileSendBinding extends ViewDataBinding {

  public final TextView tv1;

  public final TextView tv2;

  public final TextView tvFile;

  /**
   * A subclass passes tv1, tv2 and tvFile in this order. All three are TextView, so swapping two
   * would compile but point a field at the wrong view.
   */
  protected ActivityNfcBeamFileSendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tv1, TextView tv2, TextView tvFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvFile = tvFile;
  }

  @NonNull
  public static ActivityNfcBeamFileSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNfcBeamFileSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is false, root supplies only layout parameters, and the
    // caller must still add the returned tree.
    return (ActivityNfcBeamFileSendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_nfc_beam_file_send, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNfcBeamFileSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNfcBeamFileSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned tree stays detached until the caller places it.
    return (ActivityNfcBeamFileSendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_nfc_beam_file_send, null, false, component);
  }

  public static ActivityNfcBeamFileSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNfcBeamFileSendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the given view by this layout id and casts it, so the view must
    // come from activity_nfc_beam_file_send.
    return (ActivityNfcBeamFileSendBinding)bind(component, view, R.layout.activity_nfc_beam_file_send);
  }
}
