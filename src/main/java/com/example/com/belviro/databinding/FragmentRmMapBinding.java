/*
 * Gives typed access to the views of the fragment_rm_map layout, plus static entry points that
 * inflate that layout or bind to it. Each inflate overload ends in inflateInternal with that
 * layout id, and each bind ends in the library's bind, so every route returns a binding that the
 * library pairs with fragment_rm_map, cast to this type. The constructor receives every view
 * already looked up and stores it in a final field. The fields hold references only and add no
 * behaviour.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.example.com.belviro.R;

public abstract class FragmentRmMapBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvTop;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final View mBottomLine;

  @NonNull
  public final AppCompatTextView mBottomNumber;

  @NonNull
  public final RecyclerView mBottomRecyclerView;

  @NonNull
  public final AppCompatTextView mBottomScreen;

  @NonNull
  public final ConstraintLayout mClTop;

  @NonNull
  public final FrameLayout mFrTop;

  @NonNull
  public final CardView mLeft;

  @NonNull
  public final CardView mLeft2;

  @NonNull
  public final LinearLayout mLlBottom;

  /**
   * A plain reference to the map view; this class makes no lifecycle calls on it.
   */
  @NonNull
  public final MapView mMapView;

  @NonNull
  public final ImageView mRight;

  @NonNull
  public final RelativeLayout mRlBottom;

  @NonNull
  public final AppCompatTextView mTitle;

  @NonNull
  public final FrameLayout mTop;

  @NonNull
  public final RecyclerView mTopRecyclerView;

  /**
   * Keeps each view exactly as passed, in parameter order. _localFieldCount tells the base class
   * how many observable fields to track.
   */
  protected FragmentRmMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvTop, LinearLayout llLocation, LinearLayout llRefresh, LinearLayout llSearch,
      AppCompatImageView mBack, View mBottomLine, AppCompatTextView mBottomNumber,
      RecyclerView mBottomRecyclerView, AppCompatTextView mBottomScreen, ConstraintLayout mClTop,
      FrameLayout mFrTop, CardView mLeft, CardView mLeft2, LinearLayout mLlBottom, MapView mMapView,
      ImageView mRight, RelativeLayout mRlBottom, AppCompatTextView mTitle, FrameLayout mTop,
      RecyclerView mTopRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvTop = cvTop;
    this.llLocation = llLocation;
    this.llRefresh = llRefresh;
    this.llSearch = llSearch;
    this.mBack = mBack;
    this.mBottomLine = mBottomLine;
    this.mBottomNumber = mBottomNumber;
    this.mBottomRecyclerView = mBottomRecyclerView;
    this.mBottomScreen = mBottomScreen;
    this.mClTop = mClTop;
    this.mFrTop = mFrTop;
    this.mLeft = mLeft;
    this.mLeft2 = mLeft2;
    this.mLlBottom = mLlBottom;
    this.mMapView = mMapView;
    this.mRight = mRight;
    this.mRlBottom = mRlBottom;
    this.mTitle = mTitle;
    this.mTop = mTop;
    this.mTopRecyclerView = mTopRecyclerView;
  }

  @NonNull
  public static FragmentRmMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which stays null unless the app installs one, and
    // defers to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRmMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRmMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated. inflateInternal inflates fragment_rm_map and returns the binding the
    // library pairs with that layout, cast to this type.
    return ViewDataBinding.<FragmentRmMapBinding>inflateInternal(inflater, R.layout.fragment_rm_map, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRmMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the inflated root gets no layout parameters from a parent and
    // is not attached anywhere.
    return ViewDataBinding.<FragmentRmMapBinding>inflateInternal(inflater, R.layout.fragment_rm_map, null, false, component);
  }

  public static FragmentRmMapBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_rm_map: it wires the existing hierarchy instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRmMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the library maps the view to a binding for fragment_rm_map.
    return (FragmentRmMapBinding)bind(component, view, R.layout.fragment_rm_map);
  }
}
