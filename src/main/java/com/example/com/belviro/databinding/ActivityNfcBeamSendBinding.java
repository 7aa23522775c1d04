/*
 * Exposes two EditText inputs and two TextViews of the activity_nfc_beam_send layout, along with
 * the static ways to obtain a binding. Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.activity_nfc_beam_send, while bind attaches to an existing tree. Both use
 * DataBindingUtil.getDefaultComponent() when no component is given. A subclass locates the four
 * views and passes them to the protected constructor, and the fields never change after that.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class ActivityNfcBeamSendBinding extends ViewDataBinding {

  public final EditText etInput;

  public final EditText etInput2;

  public final TextView tvContent;

  public final TextView tvContent2;

  /**
   * The order is etInput, etInput2, tvContent, tvContent2. ActivityNfcBeamSendBindingImpl passes
   * slots 2, 4, 1, 3 to match that order, so reordering either side would pair a field with the
   * wrong view.
   */
  protected ActivityNfcBeamSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, EditText etInput2, TextView tvContent, TextView tvContent2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.etInput2 = etInput2;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
  }

  @NonNull
  public static ActivityNfcBeamSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers can inflate into a parent without providing one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNfcBeamSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the binding built for this layout id extends this type.
    return (ActivityNfcBeamSendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_nfc_beam_send, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNfcBeamSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNfcBeamSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, no parent layout parameters apply and nothing is attached.
    return (ActivityNfcBeamSendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_nfc_beam_send, null, false, component);
  }

  public static ActivityNfcBeamSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNfcBeamSendBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree from activity_nfc_beam_send rather than inflating a new one.
    return (ActivityNfcBeamSendBinding)bind(component, view, R.layout.activity_nfc_beam_send);
  }
}
