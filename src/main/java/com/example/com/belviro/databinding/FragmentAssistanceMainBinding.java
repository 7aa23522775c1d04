/*
 * Holds typed handles to the views of the fragment_assistance_main layout plus one bindable click
 * listener, and provides the static inflate and bind entry points for
 * R.layout.fragment_assistance_main. The constructor takes every view in a fixed order and stores
 * each one once in a public final field. Callers can therefore reach any view directly for as long
 * as the binding lives. The listener setter is abstract and implemented in a subclass. The getter
 * only reads the shared protected field, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belviro.base_library.listener.UserClickLisenter;

/**
 * The class is abstract, so a binding is obtained only through inflate or bind, which build a
 * concrete subclass for this layout.
 */
public abstract class FragmentAssistanceMainBinding extends ViewDataBinding {
  /**
   * Every view field is marked NonNull and final. Each is set exactly once in the constructor, and
   * none can be swapped for another view later.
   */
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView closeTv;

  @NonNull
  public final TextView completeOrder;

  @NonNull
  public final ConstraintLayout constraintLayout23;

  @NonNull
  public final TextView incompleteOrder;

  @NonNull
  public final ConstraintLayout mAssistanceLayout;

  @NonNull
  public final ImageView mBack;

  @NonNull
  public final TextView mCompleteNum;

  @NonNull
  public final TextView mCompleteTitle;

  /**
   * mLine1, mLine2 and mLne3 are typed as plain View, so only View methods such as setVisibility
   * are available on them without a cast.
   */
  @NonNull
  public final View mLine1;

  @NonNull
  public final View mLine2;

  @NonNull
  public final View mLne3;

  @NonNull
  public final TextView mName;

  @NonNull
  public final TextView mOffShelf;

  @NonNull
  public final TextView mOffShelfCompleteNum;

  @NonNull
  public final TextView mOffShelfCompleteTitle;

  @NonNull
  public final ConstraintLayout mOffShelfLayout;

  /**
   * mOffShelfLine1 and mOffShelfLine2 are also plain View fields, with the same limit on which
   * methods can be called without a cast.
   */
  @NonNull
  public final View mOffShelfLine1;

  @NonNull
  public final View mOffShelfLine2;

  @NonNull
  public final TextView mOffShelfNum;

  @NonNull
  public final TextView mOffShelfPendingNum;

  @NonNull
  public final TextView mOffShelfPendingTitle;

  @NonNull
  public final TextView mOffShelfProcessingNum;

  @NonNull
  public final TextView mOffShelfProcessingTitle;

  @NonNull
  public final TextView mPendingNum;

  @NonNull
  public final TextView mPendingTitle;

  @NonNull
  public final TextView mProcessingNum;

  @NonNull
  public final TextView mProcessingTitle;

  @NonNull
  public final ImageView mProfile;

  /**
   * mRefreshLayout is a SmartRefreshLayout from an outside library. Its refresh behaviour is
   * configured on this handle, not in the binding.
   */
  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final TextView mReplenishment;

  @NonNull
  public final ConstraintLayout mReplenishmentLayout;

  @NonNull
  public final TextView mReplenishmentNum;

  /**
   * mRv and recyclerView are two separate RecyclerView fields, so each needs its own adapter and
   * layout manager.
   */
  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final TextView mSelectMerchant;

  @NonNull
  public final ConstraintLayout mTipLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView52;

  /**
   * This field stays null until the subclass setter stores a listener. Nothing in this class reads
   * it except the getter.
   */
  @Bindable
  protected UserClickLisenter mUserClickLisenter;

  /**
   * Many parameters share a type, such as TextView, View, ConstraintLayout and RecyclerView. If
   * the caller swaps two of the same type, the code still compiles and the wrong view is stored in
   * a field, so the argument order must follow this parameter list exactly.
   */
  protected FragmentAssistanceMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIv, TextView closeTv, TextView completeOrder,
      ConstraintLayout constraintLayout23, TextView incompleteOrder,
      ConstraintLayout mAssistanceLayout, ImageView mBack, TextView mCompleteNum,
      TextView mCompleteTitle, View mLine1, View mLine2, View mLne3, TextView mName,
      TextView mOffShelf, TextView mOffShelfCompleteNum, TextView mOffShelfCompleteTitle,
      ConstraintLayout mOffShelfLayout, View mOffShelfLine1, View mOffShelfLine2,
      TextView mOffShelfNum, TextView mOffShelfPendingNum, TextView mOffShelfPendingTitle,
      TextView mOffShelfProcessingNum, TextView mOffShelfProcessingTitle, TextView mPendingNum,
      TextView mPendingTitle, TextView mProcessingNum, TextView mProcessingTitle,
      ImageView mProfile, SmartRefreshLayout mRefreshLayout, TextView mReplenishment,
      ConstraintLayout mReplenishmentLayout, TextView mReplenishmentNum, RecyclerView mRv,
      TextView mSelectMerchant, ConstraintLayout mTipLayout, RecyclerView recyclerView,
      TextView textView51, TextView textView52) {
    // The base constructor runs first, and every view field is assigned before the constructor
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.closeTv = closeTv;
    this.completeOrder = completeOrder;
    this.constraintLayout23 = constraintLayout23;
    this.incompleteOrder = incompleteOrder;
    this.mAssistanceLayout = mAssistanceLayout;
    this.mBack = mBack;
    this.mCompleteNum = mCompleteNum;
    this.mCompleteTitle = mCompleteTitle;
    this.mLine1 = mLine1;
    this.mLine2 = mLine2;
    this.mLne3 = mLne3;
    this.mName = mName;
    this.mOffShelf = mOffShelf;
    this.mOffShelfCompleteNum = mOffShelfCompleteNum;
    this.mOffShelfCompleteTitle = mOffShelfCompleteTitle;
    this.mOffShelfLayout = mOffShelfLayout;
    this.mOffShelfLine1 = mOffShelfLine1;
    this.mOffShelfLine2 = mOffShelfLine2;
    this.mOffShelfNum = mOffShelfNum;
    this.mOffShelfPendingNum = mOffShelfPendingNum;
    this.mOffShelfPendingTitle = mOffShelfPendingTitle;
    this.mOffShelfProcessingNum = mOffShelfProcessingNum;
    this.mOffShelfProcessingTitle = mOffShelfProcessingTitle;
    this.mPendingNum = mPendingNum;
    this.mPendingTitle = mPendingTitle;
    this.mProcessingNum = mProcessingNum;
    this.mProcessingTitle = mProcessingTitle;
    this.mProfile = mProfile;
    this.mRefreshLayout = mRefreshLayout;
    this.mReplenishment = mReplenishment;
    this.mReplenishmentLayout = mReplenishmentLayout;
    this.mReplenishmentNum = mReplenishmentNum;
    this.mRv = mRv;
    this.mSelectMerchant = mSelectMerchant;
    this.mTipLayout = mTipLayout;
    this.recyclerView = recyclerView;
    this.textView51 = textView51;
    this.textView52 = textView52;
  }

  /**
   * This binding has no isEmpty variable, so the listener is its only bindable value.
   */
  public abstract void setUserClickLisenter(@Nullable UserClickLisenter userClickLisenter);

  @Nullable
  public UserClickLisenter getUserClickLisenter() {
    return mUserClickLisenter;
  }

  @NonNull
  public static FragmentAssistanceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must attach the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssistanceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAssistanceMainBinding>inflateInternal(inflater, R.layout.fragment_assistance_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAssistanceMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssistanceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<FragmentAssistanceMainBinding>inflateInternal(inflater, R.layout.fragment_assistance_main, null, false, component);
  }

  public static FragmentAssistanceMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssistanceMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id fragment_assistance_main is passed along with the view, and the result is cast
    // to this binding type.
    return (FragmentAssistanceMainBinding)bind(component, view, R.layout.fragment_assistance_main);
  }
}
