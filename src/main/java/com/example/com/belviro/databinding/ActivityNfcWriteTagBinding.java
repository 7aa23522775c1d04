/*
 * Typed handle for the activity_nfc_write_tag layout, which has no bindable variables. It only
 * exposes the input field, the radio group with five buttons, and two text views as final fields
 * set once in the constructor. The static inflate and bind methods create or attach the binding
 * through ViewDataBinding, using the default component unless one is passed.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class ActivityNfcWriteTagBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEnsure;

  /**
   * _localFieldCount is the number of observed local fields. The subclass passes 0 because this
   * layout observes none.
   */
  protected ActivityNfcWriteTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, RadioButton rb1, RadioButton rb2, RadioButton rb3, RadioButton rb4,
      RadioButton rb5, RadioGroup rg, TextView tvContent, TextView tvEnsure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rg = rg;
    this.tvContent = tvContent;
    this.tvEnsure = tvEnsure;
  }

  @NonNull
  public static ActivityNfcWriteTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNfcWriteTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Used by the three-argument inflate. With attachToRoot false, the view is returned
    // unattached.
    return ViewDataBinding.<ActivityNfcWriteTagBinding>inflateInternal(inflater, R.layout.activity_nfc_write_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNfcWriteTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNfcWriteTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, nothing is attached and the caller must add the returned root itself.
    return ViewDataBinding.<ActivityNfcWriteTagBinding>inflateInternal(inflater, R.layout.activity_nfc_write_tag, null, false, component);
  }

  /**
   * Uses the default component, like the parameterless inflate.
   */
  public static ActivityNfcWriteTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNfcWriteTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from R.layout.activity_nfc_write_tag and casts the result to
    // this type.
    return (ActivityNfcWriteTagBinding)bind(component, view, R.layout.activity_nfc_write_tag);
  }
}
