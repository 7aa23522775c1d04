/*
 * Declares the typed holder for the hm_c_activity_updata_project layout: an included add-project
 * binding, the header views, a scroll container, the file and enclosure lists, and three bindable
 * variables. Subclasses supply the views through the constructor and implement the three setters,
 * which store a value and may schedule a rebind. The getters here only return the stored field, so
 * they reflect the last setter call. The inflate and bind overloads replace a missing component
 * with DataBindingUtil's default and then inflate or bind this layout id.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.collect_library.R;
import com.belviro.collect_library.oa_system.entity.CreateOaProjectBean;
import com.belviro.collect_library.oa_system.entity.TaskAddBean;

/**
 * The view fields are public and final, so a screen can reach each view directly, and none of them
 * can be replaced after construction.
 */
public abstract class HmCActivityUpdataProjectBinding extends ViewDataBinding {
  @NonNull
  public final HmCIncludeAddProjectBinding addProject;

  @NonNull
  public final AppCompatTextView completeTv;

  @NonNull
  public final AppCompatTextView hmCAppcompattextview;

  @NonNull
  public final ConstraintLayout hmCConstraintlayout5;

  @NonNull
  public final AppCompatImageView hmProjectFileIcon;

  @NonNull
  public final AppCompatTextView hmProjectFileTitle;

  @NonNull
  public final ConstraintLayout hmProjectFileUpdateLayout;

  @NonNull
  public final ConstraintLayout mComplete;

  @NonNull
  public final RecyclerView mEnclosureRecyclerView;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final NestedScrollView mNeScrollView;

  @NonNull
  public final RecyclerView mRvFiles;

  @NonNull
  public final TextView mTvTitle;

  @Bindable
  protected Boolean mIsAddProject;

  @Bindable
  protected CreateOaProjectBean mCreateOaProjectBean;

  @Bindable
  protected TaskAddBean mAddTaskParam;

  /**
   * The thirteen view arguments are stored as given. Their order is alphabetical by field name and
   * differs from the slot order used when the layout is mapped.
   */
  protected HmCActivityUpdataProjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HmCIncludeAddProjectBinding addProject, AppCompatTextView completeTv,
      AppCompatTextView hmCAppcompattextview, ConstraintLayout hmCConstraintlayout5,
      AppCompatImageView hmProjectFileIcon, AppCompatTextView hmProjectFileTitle,
      ConstraintLayout hmProjectFileUpdateLayout, ConstraintLayout mComplete,
      RecyclerView mEnclosureRecyclerView, ImageView mIvBack, NestedScrollView mNeScrollView,
      RecyclerView mRvFiles, TextView mTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addProject = addProject;
    this.completeTv = completeTv;
    this.hmCAppcompattextview = hmCAppcompattextview;
    this.hmCConstraintlayout5 = hmCConstraintlayout5;
    this.hmProjectFileIcon = hmProjectFileIcon;
    this.hmProjectFileTitle = hmProjectFileTitle;
    this.hmProjectFileUpdateLayout = hmProjectFileUpdateLayout;
    this.mComplete = mComplete;
    this.mEnclosureRecyclerView = mEnclosureRecyclerView;
    this.mIvBack = mIvBack;
    this.mNeScrollView = mNeScrollView;
    this.mRvFiles = mRvFiles;
    this.mTvTitle = mTvTitle;
  }

  /**
   * Null is accepted. At bind time the subclass unboxes a null value as false, which hides the
   * included block.
   */
  public abstract void setIsAddProject(@Nullable Boolean isAddProject);

  /**
   * Returns the last value passed to setIsAddProject, or null if none has been set.
   */
  @Nullable
  public Boolean getIsAddProject() {
    return mIsAddProject;
  }

  /**
   * Implementations decide whether the new bean is observed for later changes and whether a rebind
   * is scheduled.
   */
  public abstract void setCreateOaProjectBean(@Nullable CreateOaProjectBean createOaProjectBean);

  @Nullable
  public CreateOaProjectBean getCreateOaProjectBean() {
    return mCreateOaProjectBean;
  }

  /**
   * Stores the task parameters. Whether anything is rebound depends on the subclass.
   */
  public abstract void setAddTaskParam(@Nullable TaskAddBean addTaskParam);

  @Nullable
  public TaskAddBean getAddTaskParam() {
    return mAddTaskParam;
  }

  @NonNull
  public static HmCActivityUpdataProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the new root is added to root, or
    // whether root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityUpdataProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCActivityUpdataProjectBinding>inflateInternal(inflater, R.layout.hm_c_activity_updata_project, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivityUpdataProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityUpdataProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root gets no container layout parameters and is not
    // attached to anything.
    return ViewDataBinding.<HmCActivityUpdataProjectBinding>inflateInternal(inflater, R.layout.hm_c_activity_updata_project, null, false, component);
  }

  @NonNull
  public static HmCActivityUpdataProjectBinding bind(@NonNull View view) {
    // Expects view to be the root of a layout inflated from hm_c_activity_updata_project.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityUpdataProjectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result, which relies on the view having been inflated from this layout.
    return (HmCActivityUpdataProjectBinding)bind(component, view, R.layout.hm_c_activity_updata_project);
  }
}
