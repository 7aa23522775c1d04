/*
 * Declares the typed view handles and bound variables for a layout that holds an add-project
 * section, an add-task section, a header, a file area and a file list, plus static factories that
 * inflate or bind that layout. A subclass passes in each view taken from the mapped layout and
 * must implement the three setters, which store a value and trigger a rebind. Each getter returns
 * the stored field, so it reflects the last value set, or null before any setter has run. Every
 * factory without a component argument delegates to its overload using DataBindingUtil's default
 * component.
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

public abstract class HmCActivityAdProjectBinding extends ViewDataBinding {
  @NonNull
  public final HmCIncludeAddProjectBinding addProject;

  @NonNull
  public final HmCIncludeAddTaskBinding addTask;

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
  public final ImageView mIvBack;

  @NonNull
  public final NestedScrollView mNeScrollView;

  @NonNull
  public final RecyclerView mRvFiles;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Boxed, so it can be null; the implementation unboxes null as false.
   */
  @Bindable
  protected Boolean mIsAddProject;

  @Bindable
  protected CreateOaProjectBean mCreateOaProjectBean;

  @Bindable
  protected TaskAddBean mAddTaskParam;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks; each view
   * argument is stored as-is in its final field.
   */
  protected HmCActivityAdProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HmCIncludeAddProjectBinding addProject, HmCIncludeAddTaskBinding addTask,
      AppCompatTextView completeTv, AppCompatTextView hmCAppcompattextview,
      ConstraintLayout hmCConstraintlayout5, AppCompatImageView hmProjectFileIcon,
      AppCompatTextView hmProjectFileTitle, ConstraintLayout hmProjectFileUpdateLayout,
      ConstraintLayout mComplete, ImageView mIvBack, NestedScrollView mNeScrollView,
      RecyclerView mRvFiles, TextView mTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addProject = addProject;
    this.addTask = addTask;
    this.completeTv = completeTv;
    this.hmCAppcompattextview = hmCAppcompattextview;
    this.hmCConstraintlayout5 = hmCConstraintlayout5;
    this.hmProjectFileIcon = hmProjectFileIcon;
    this.hmProjectFileTitle = hmProjectFileTitle;
    this.hmProjectFileUpdateLayout = hmProjectFileUpdateLayout;
    this.mComplete = mComplete;
    this.mIvBack = mIvBack;
    this.mNeScrollView = mNeScrollView;
    this.mRvFiles = mRvFiles;
    this.mTvTitle = mTvTitle;
  }

  public abstract void setIsAddProject(@Nullable Boolean isAddProject);

  @Nullable
  public Boolean getIsAddProject() {
    return mIsAddProject;
  }

  public abstract void setCreateOaProjectBean(@Nullable CreateOaProjectBean createOaProjectBean);

  @Nullable
  public CreateOaProjectBean getCreateOaProjectBean() {
    return mCreateOaProjectBean;
  }

  public abstract void setAddTaskParam(@Nullable TaskAddBean addTaskParam);

  @Nullable
  public TaskAddBean getAddTaskParam() {
    return mAddTaskParam;
  }

  @NonNull
  public static HmCActivityAdProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root; the deprecated overload
    // does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityAdProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout resource and returns the binding created for it,
    // cast to this type.
    return ViewDataBinding.<HmCActivityAdProjectBinding>inflateInternal(inflater, R.layout.hm_c_activity_ad_project, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivityAdProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityAdProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller places the returned root view itself.
    return ViewDataBinding.<HmCActivityAdProjectBinding>inflateInternal(inflater, R.layout.hm_c_activity_ad_project, null, false, component);
  }

  public static HmCActivityAdProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityAdProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds or looks up the binding for a view already inflated from this layout resource and
    // casts it to this type.
    return (HmCActivityAdProjectBinding)bind(component, view, R.layout.hm_c_activity_ad_project);
  }
}
