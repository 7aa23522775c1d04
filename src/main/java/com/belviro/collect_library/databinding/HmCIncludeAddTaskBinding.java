package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;
import com.belviro.collect_library.oa.view.wadget.ScrollEditText;
import com.belviro.collect_library.oa_system.entity.TaskAddBean;

public abstract class HmCIncludeAddTaskBinding extends ViewDataBinding {
  @NonNull
  public final ScrollEditText etTaskContent;

  @NonNull
  public final AppCompatEditText etTaskDurationValue;

  @NonNull
  public final AppCompatEditText etTaskExcutorValue;

  @NonNull
  public final AppCompatEditText etTaskOfProjectValue;

  @NonNull
  public final AppCompatEditText etTaskScoreValue;

  @NonNull
  public final ImageView ivTaskExcutor;

  @NonNull
  public final ImageView ivTaskProject;

  @NonNull
  public final View lineContent;

  @NonNull
  public final View lineOfDuration;

  @NonNull
  public final View lineOfExcutor;

  @NonNull
  public final View lineOfProject;

  @NonNull
  public final View lineOfScore;

  @NonNull
  public final TextView tvTaskDuration;

  @NonNull
  public final TextView tvTaskDurationSuffix;

  @NonNull
  public final TextView tvTaskExcutor;

  @NonNull
  public final TextView tvTaskOfProject;

  @NonNull
  public final TextView tvTaskScore;

  @NonNull
  public final TextView tvTaskScoreSuffix;

  @Bindable
  protected TaskAddBean mAddTaskParam;

  protected HmCIncludeAddTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, ScrollEditText etTaskContent, AppCompatEditText etTaskDurationValue, AppCompatEditText etTaskExcutorValue, AppCompatEditText etTaskOfProjectValue, AppCompatEditText etTaskScoreValue, ImageView ivTaskExcutor, ImageView ivTaskProject, View lineContent, View lineOfDuration, View lineOfExcutor, View lineOfProject, View lineOfScore, TextView tvTaskDuration, TextView tvTaskDurationSuffix, TextView tvTaskExcutor, TextView tvTaskOfProject, TextView tvTaskScore, TextView tvTaskScoreSuffix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTaskContent = etTaskContent;
    this.etTaskDurationValue = etTaskDurationValue;
    this.etTaskExcutorValue = etTaskExcutorValue;
    this.etTaskOfProjectValue = etTaskOfProjectValue;
    this.etTaskScoreValue = etTaskScoreValue;
    this.ivTaskExcutor = ivTaskExcutor;
    this.ivTaskProject = ivTaskProject;
    this.lineContent = lineContent;
    this.lineOfDuration = lineOfDuration;
    this.lineOfExcutor = lineOfExcutor;
    this.lineOfProject = lineOfProject;
    this.lineOfScore = lineOfScore;
    this.tvTaskDuration = tvTaskDuration;
    this.tvTaskDurationSuffix = tvTaskDurationSuffix;
    this.tvTaskExcutor = tvTaskExcutor;
    this.tvTaskOfProject = tvTaskOfProject;
    this.tvTaskScore = tvTaskScore;
    this.tvTaskScoreSuffix = tvTaskScoreSuffix;
  }

  public abstract void setAddTaskParam(@Nullable TaskAddBean addTaskParam);

  @Nullable
  public TaskAddBean getAddTaskParam() {
    return mAddTaskParam;
  }

  @NonNull
  public static HmCIncludeAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCIncludeAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCIncludeAddTaskBinding>inflateInternal(inflater, R.layout.hm_c_include_add_task, root, attachToRoot, component);
  }

  @NonNull
  public static HmCIncludeAddTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCIncludeAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCIncludeAddTaskBinding>inflateInternal(inflater, R.layout.hm_c_include_add_task, null, false, component);
  }

  public static HmCIncludeAddTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCIncludeAddTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (HmCIncludeAddTaskBinding)bind(component, view, R.layout.hm_c_include_add_task);
  }
}
