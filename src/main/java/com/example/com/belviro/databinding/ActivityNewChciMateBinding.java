package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class ActivityNewChciMateBinding extends ViewDataBinding {
  @NonNull
  public final TextView areaMaterial;

  @NonNull
  public final TextView cityMaterial;

  @NonNull
  public final TextView countyMaterial;

  @NonNull
  public final ImageView ivAddLocationMaterial;

  @NonNull
  public final ImageView ivBackMaterial;

  @NonNull
  public final ImageView ivNameGo;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final TextView nextMaterial;

  @NonNull
  public final TextView provinceMaterial;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final EditText tvDefaultNameMaterial;

  @NonNull
  public final TextView tvDefaultUrlMaterial;

  @NonNull
  public final TextView tvNameValue;

  @NonNull
  public final TextView villageMaterial;

  protected ActivityNewChciMateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView areaMaterial, TextView cityMaterial, TextView countyMaterial, ImageView ivAddLocationMaterial, ImageView ivBackMaterial, ImageView ivNameGo, LinearLayout llLocation, TextView nextMaterial, TextView provinceMaterial, RelativeLayout rlAddress, EditText tvDefaultNameMaterial, TextView tvDefaultUrlMaterial, TextView tvNameValue, TextView villageMaterial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaMaterial = areaMaterial;
    this.cityMaterial = cityMaterial;
    this.countyMaterial = countyMaterial;
    this.ivAddLocationMaterial = ivAddLocationMaterial;
    this.ivBackMaterial = ivBackMaterial;
    this.ivNameGo = ivNameGo;
    this.llLocation = llLocation;
    this.nextMaterial = nextMaterial;
    this.provinceMaterial = provinceMaterial;
    this.rlAddress = rlAddress;
    this.tvDefaultNameMaterial = tvDefaultNameMaterial;
    this.tvDefaultUrlMaterial = tvDefaultUrlMaterial;
    this.tvNameValue = tvNameValue;
    this.villageMaterial = villageMaterial;
  }

  @NonNull
  public static ActivityNewChciMateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewChciMateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewChciMateBinding>inflateInternal(inflater, R.layout.activity_new_chci_mate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewChciMateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewChciMateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewChciMateBinding>inflateInternal(inflater, R.layout.activity_new_chci_mate, null, false, component);
  }

  public static ActivityNewChciMateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewChciMateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewChciMateBinding)bind(component, view, R.layout.activity_new_chci_mate);
  }
}
