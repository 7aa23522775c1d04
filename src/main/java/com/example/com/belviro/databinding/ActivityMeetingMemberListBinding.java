/*
 * Declares the data-binding contract for the meeting member list layout: one final reference per
 * view, plus two Boolean variables, TabClick and IsSearch. The static inflate methods create the
 * activity_meeting_member_list views, while bind wraps a tree that already exists. Both setters
 * are abstract; the implementing class stores each value and schedules visibility updates for the
 * search and selection views. The getters return exactly what was last set, which is null until a
 * setter runs.
 */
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;
import com.belviro.android.mall.view.NoScrollViewPager;

public abstract class ActivityMeetingMemberListBinding extends ViewDataBinding {
  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ConstraintLayout enforcementLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final AppCompatTextView ivTitle;

  @NonNull
  public final LinearLayout llGroupMemberSearch;

  @NonNull
  public final RelativeLayout lySearch;

  /**
   * Despite its m prefix, this is a view reference like the other public fields, not a bound
   * variable. The implementation shows or hides it according to TabClick.
   */
  @NonNull
  public final AppCompatTextView mSelect;

  @NonNull
  public final ConstraintLayout meetingBody;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView titleNumber;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Being a Boolean, this may hold null. The implementation reads null as false when it turns the
   * value into a visibility.
   */
  @Bindable
  protected Boolean mTabClick;

  /**
   * This may also be null. A null IsSearch gives the same visibilities as false.
   */
  @Bindable
  protected Boolean mIsSearch;

  /**
   * Each view must be passed in the slot matching its field. edSearch comes first here even though
   * the implementation's bindings array places it at slot 12.
   */
  protected ActivityMeetingMemberListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edSearch, ConstraintLayout enforcementLayout, ImageView ivBack,
      ImageView ivClearText, AppCompatTextView ivTitle, LinearLayout llGroupMemberSearch,
      RelativeLayout lySearch, AppCompatTextView mSelect, ConstraintLayout meetingBody,
      RelativeLayout rlSearch, TabLayout tabLayout, AppCompatTextView titleNumber, TextView tvSearch,
      NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edSearch = edSearch;
    this.enforcementLayout = enforcementLayout;
    this.ivBack = ivBack;
    this.ivClearText = ivClearText;
    this.ivTitle = ivTitle;
    this.llGroupMemberSearch = llGroupMemberSearch;
    this.lySearch = lySearch;
    this.mSelect = mSelect;
    this.meetingBody = meetingBody;
    this.rlSearch = rlSearch;
    this.tabLayout = tabLayout;
    this.titleNumber = titleNumber;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  /**
   * Takes effect on the views at the next rebind, not synchronously inside this call.
   */
  public abstract void setTabClick(@Nullable Boolean TabClick);

  @Nullable
  public Boolean getTabClick() {
    return mTabClick;
  }

  /**
   * The implementation records a dirty bit of its own for this variable, separate from TabClick's,
   * so changing one does not recompute the other.
   */
  public abstract void setIsSearch(@Nullable Boolean IsSearch);

  @Nullable
  public Boolean getIsSearch() {
    return mIsSearch;
  }

  /**
   * Uses the default component. The new tree joins root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityMeetingMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both overloads that take a component inflate through here or the two-argument variant, and
   * they share the layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityMeetingMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeetingMemberListBinding>inflateInternal(inflater, R.layout.activity_meeting_member_list, root, attachToRoot, component);
  }

  /**
   * Inflates detached with a null parent, so no parent layout params are applied.
   */
  @NonNull
  public static ActivityMeetingMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMeetingMemberListBinding>inflateInternal(inflater, R.layout.activity_meeting_member_list, null, false, component);
  }

  /**
   * Expects the root view of an already inflated activity_meeting_member_list tree.
   */
  public static ActivityMeetingMemberListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeetingMemberListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMeetingMemberListBinding)bind(component, view, R.layout.activity_meeting_member_list);
  }
}
