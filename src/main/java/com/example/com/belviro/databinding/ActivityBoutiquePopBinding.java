/*
 * Exposes the twenty-one views of the activity_boutique_pop layout as final typed fields,
 * including two FlowLayout containers and the count, stock and commit controls. Static inflate and
 * bind overloads build an instance from the layout id or from an existing view. Overloads without
 * a component fill in DataBindingUtil's default component and delegate to the deprecated versions,
 * which make the single call into ViewDataBinding. No bindable variables are declared, so callers
 * fill the views themselves.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.belviro.android.common.view.FlowLayout;

public abstract class ActivityBoutiquePopBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCount;

  @NonNull
  public final Button idCommit;

  @NonNull
  public final TextView idCount;

  @NonNull
  public final ImageView idCountDown;

  @NonNull
  public final ImageView idCountUp;

  @NonNull
  public final TextView idGoodsNo;

  @NonNull
  public final TextView idName;

  @NonNull
  public final TextView idPrice;

  @NonNull
  public final LinearLayout idShopCarCount;

  @NonNull
  public final TextView idStock;

  @NonNull
  public final TextView idStock1;

  @NonNull
  public final TextView idStock2;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView item1;

  @NonNull
  public final TextView item2;

  @NonNull
  public final FlowLayout itemGv1;

  @NonNull
  public final FlowLayout itemGv2;

  @NonNull
  public final View line1;

  @NonNull
  public final RelativeLayout mBottom;

  @NonNull
  public final View mView;

  @NonNull
  public final LinearLayout rightLl;

  /**
   * The subclass passes each view cast to its declared type and in this parameter order; swapping
   * two arguments of the same type would compile but put the wrong view in a field.
   */
  protected ActivityBoutiquePopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCount, Button idCommit, TextView idCount, ImageView idCountDown,
      ImageView idCountUp, TextView idGoodsNo, TextView idName, TextView idPrice,
      LinearLayout idShopCarCount, TextView idStock, TextView idStock1, TextView idStock2,
      ImageView image, TextView item1, TextView item2, FlowLayout itemGv1, FlowLayout itemGv2,
      View line1, RelativeLayout mBottom, View mView, LinearLayout rightLl) {
    // Runs first so the base class keeps the root and component before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCount = etCount;
    this.idCommit = idCommit;
    this.idCount = idCount;
    this.idCountDown = idCountDown;
    this.idCountUp = idCountUp;
    this.idGoodsNo = idGoodsNo;
    this.idName = idName;
    this.idPrice = idPrice;
    this.idShopCarCount = idShopCarCount;
    this.idStock = idStock;
    this.idStock1 = idStock1;
    this.idStock2 = idStock2;
    this.image = image;
    this.item1 = item1;
    this.item2 = item2;
    this.itemGv1 = itemGv1;
    this.itemGv2 = itemGv2;
    this.line1 = line1;
    this.mBottom = mBottom;
    this.mView = mView;
    this.rightLl = rightLl;
  }

  @NonNull
  public static ActivityBoutiquePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null. With attachToRoot false, root
    // is used only to build layout parameters for the inflated popup layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityBoutiquePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_boutique_pop and asks DataBindingUtil for the
    // binding mapped to that id. The result is typed by the generic argument.
    return ViewDataBinding.<ActivityBoutiquePopBinding>inflateInternal(inflater, R.layout.activity_boutique_pop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBoutiquePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityBoutiquePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root has no layout parameters from a container
    // until the caller attaches it.
    return ViewDataBinding.<ActivityBoutiquePopBinding>inflateInternal(inflater, R.layout.activity_boutique_pop, null, false, component);
  }

  @NonNull
  public static ActivityBoutiquePopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityBoutiquePopBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an activity_boutique_pop layout; the base class's bind looks up the
    // binding for that layout id, and the cast succeeds only if it is of this type.
    return (ActivityBoutiquePopBinding)bind(component, view, R.layout.activity_boutique_pop);
  }
}
