/*
 * Holds typed handles to the views of the fragment_community_manager_info layout, plus static
 * factories that inflate that layout or attach to a root view that already exists. Each overload
 * without a component argument fetches DataBindingUtil's default component and forwards to its
 * component-taking twin. That twin hands the fixed layout id to ViewDataBinding, which returns the
 * concrete subclass. The subclass finds every view and passes it to the protected constructor,
 * which stores it in the matching final field.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract, so instances come only from inflate or bind, which return the concrete subclass the
 * data binding library builds for this layout.
 */
public abstract class FragmentCommunityManagerInfoBinding extends ViewDataBinding {
  /**
   * Each public final field is assigned once in the constructor and points at one view of the
   * inflated layout, so callers read views directly without findViewById.
   */
  @NonNull
  public final ConstraintLayout constraintLayout25;

  @NonNull
  public final ConstraintLayout constraintLayout26;

  @NonNull
  public final ConstraintLayout constraintLayout27;

  @NonNull
  public final TextView emService;

  @NonNull
  public final TextView goProcessing;

  @NonNull
  public final TextView goTransparency;

  /**
   * line0 and line1 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView mAddress;

  @NonNull
  public final ImageView mManagerIcon;

  /**
   * mManagerRv, mUserListRv and mVillageRv are bare RecyclerViews; nothing here gives them a
   * layout manager or adapter.
   */
  @NonNull
  public final RecyclerView mManagerRv;

  @NonNull
  public final ImageView mMemberIcon0;

  @NonNull
  public final ImageView mMemberIcon1;

  @NonNull
  public final ImageView mMemberIcon2;

  @NonNull
  public final ImageView mMemberIcon3;

  /**
   * mMemberIcon5 is a TextView, unlike the ImageView fields mMemberIcon0 to mMemberIcon3; likewise
   * mMemberLeft5 is a TextView beside the ImageViews mMemberLeft0 to mMemberLeft2.
   */
  @NonNull
  public final TextView mMemberIcon5;

  @NonNull
  public final ImageView mMemberLeft0;

  @NonNull
  public final ImageView mMemberLeft1;

  @NonNull
  public final ImageView mMemberLeft2;

  @NonNull
  public final TextView mMemberLeft5;

  @NonNull
  public final TextView mNameManager;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final RecyclerView mUserListRv;

  @NonNull
  public final RecyclerView mVillageRv;

  @NonNull
  public final ImageView resetAddress;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView58;

  /**
   * Parameters follow field declaration order, not layout order, and the subclass must pass each
   * view in exactly this position: two same-typed arguments swapped would still compile but bind
   * the wrong view.
   */
  protected FragmentCommunityManagerInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout25, ConstraintLayout constraintLayout26,
      ConstraintLayout constraintLayout27, TextView emService, TextView goProcessing,
      TextView goTransparency, View line0, View line1, TextView mAddress, ImageView mManagerIcon,
      RecyclerView mManagerRv, ImageView mMemberIcon0, ImageView mMemberIcon1,
      ImageView mMemberIcon2, ImageView mMemberIcon3, TextView mMemberIcon5, ImageView mMemberLeft0,
      ImageView mMemberLeft1, ImageView mMemberLeft2, TextView mMemberLeft5, TextView mNameManager,
      NestedScrollView mScrollView, RecyclerView mUserListRv, RecyclerView mVillageRv,
      ImageView resetAddress, TextView textView54, TextView textView55, TextView textView56,
      TextView textView57, TextView textView58) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout25 = constraintLayout25;
    this.constraintLayout26 = constraintLayout26;
    this.constraintLayout27 = constraintLayout27;
    this.emService = emService;
    this.goProcessing = goProcessing;
    this.goTransparency = goTransparency;
    this.line0 = line0;
    this.line1 = line1;
    this.mAddress = mAddress;
    this.mManagerIcon = mManagerIcon;
    this.mManagerRv = mManagerRv;
    this.mMemberIcon0 = mMemberIcon0;
    this.mMemberIcon1 = mMemberIcon1;
    this.mMemberIcon2 = mMemberIcon2;
    this.mMemberIcon3 = mMemberIcon3;
    this.mMemberIcon5 = mMemberIcon5;
    this.mMemberLeft0 = mMemberLeft0;
    this.mMemberLeft1 = mMemberLeft1;
    this.mMemberLeft2 = mMemberLeft2;
    this.mMemberLeft5 = mMemberLeft5;
    this.mNameManager = mNameManager;
    this.mScrollView = mScrollView;
    this.mUserListRv = mUserListRv;
    this.mVillageRv = mVillageRv;
    this.resetAddress = resetAddress;
    this.textView54 = textView54;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.textView57 = textView57;
    this.textView58 = textView58;
  }

  /**
   * The default component is null unless DataBindingUtil.setDefaultComponent was called.
   */
  @NonNull
  public static FragmentCommunityManagerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.example.com.belviro.R.layout.fragment_community_manager_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCommunityManagerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters, and a null root yields a detached view.
    return ViewDataBinding.<FragmentCommunityManagerInfoBinding>inflateInternal(inflater, com.example.com.belviro.R.layout.fragment_community_manager_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityManagerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.example.com.belviro.R.layout.fragment_community_manager_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCommunityManagerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityManagerInfoBinding>inflateInternal(inflater, com.example.com.belviro.R.layout.fragment_community_manager_info, null, false, component);
  }

  @NonNull
  public static FragmentCommunityManagerInfoBinding bind(@NonNull View view) {
    // view must be the root of an already inflated fragment_community_manager_info layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCommunityManagerInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (FragmentCommunityManagerInfoBinding)bind(component, view, com.example.com.belviro.R.layout.fragment_community_manager_info);
  }
}
