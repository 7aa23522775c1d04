/*
 * Abstract binding type for the activity_play_exactly_text layout. It holds final references to
 * seven views, assigned once by the constructor, and static factories that inflate the layout or
 * bind an existing view tree. It declares no bindable variables, so callers reach the views
 * directly through its public fields. Factories without a component argument use DataBindingUtil's
 * default component.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.belviro.collect_library.widget.ScrollEditText;

public abstract class ActivityPlayExactlyTextBinding extends ViewDataBinding {
  /**
   * A ScrollEditText from the collect library rather than a plain EditText, so code using it can
   * rely on that class's own methods.
   */
  @NonNull
  public final ScrollEditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEnsure;

  /**
   * line and line1 are plain View references; only View methods are available through them.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Every reference is stored as given. The subclass passes them in this parameter order, which
   * differs from their slot order in the bindings array.
   */
  protected ActivityPlayExactlyTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollEditText etInput, ImageView ivBack, ImageView ivEnsure, View line,
      View line1, TextView tvCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.ivEnsure = ivEnsure;
    this.line = line;
    this.line1 = line1;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityPlayExactlyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayExactlyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayExactlyTextBinding>inflateInternal(inflater, R.layout.activity_play_exactly_text, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayExactlyTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayExactlyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ActivityPlayExactlyTextBinding>inflateInternal(inflater, R.layout.activity_play_exactly_text, null, false, component);
  }

  public static ActivityPlayExactlyTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayExactlyTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from activity_play_exactly_text and casts the result to
    // this type.
    return (ActivityPlayExactlyTextBinding)bind(component, view, R.layout.activity_play_exactly_text);
  }
}
