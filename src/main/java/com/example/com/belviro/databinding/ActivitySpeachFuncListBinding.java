/*
 * Gives typed access to four views of layout activity_speach_func_list: a title ConstraintLayout,
 * a back image view, and play and title text views. Every overload goes through the data binding
 * runtime with that layout id, either inflating the layout anew or binding a tree already inflated
 * from it. Overloads without a component pass DataBindingUtil's default one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class ActivitySpeachFuncListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the four views; _localFieldCount is the number of observable fields the subclass
   * tracks.
   */
  protected ActivitySpeachFuncListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitle, ImageView ivBack, TextView tvPlay,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.tvPlay = tvPlay;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySpeachFuncListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component; root and attachToRoot behave
    // as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpeachFuncListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpeachFuncListBinding>inflateInternal(inflater, R.layout.activity_speach_func_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpeachFuncListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpeachFuncListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySpeachFuncListBinding>inflateInternal(inflater, R.layout.activity_speach_func_list, null, false, component);
  }

  public static ActivitySpeachFuncListBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpeachFuncListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySpeachFuncListBinding)bind(component, view, R.layout.activity_speach_func_list);
  }
}
