/*
 * Exposes the views of the activity_phone_book layout, including a nested PopFuncLayoutBinding for
 * an included layout. It also holds three bindable values: a dialog flag, a search-mode flag and a
 * search key. Instances come from the static inflate and bind factories, which pass
 * R.layout.activity_phone_book to ViewDataBinding so the data binding library builds the concrete
 * subclass. The setters are abstract, so the concrete subclass decides how a value reaches the
 * views. The getters only return the stored field.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

// @formatter:off
@SuppressWarnings("unchecked")
public abstract class ActivityPhoneBookBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final EditText etInput;

  /**
   * A binding object rather than a View; the included layout's views are reached through its own
   * fields.
   */
  @NonNull
  public final PopFuncLayoutBinding includePop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Boxed and nullable, so callers of getShowDialog and getIsSearchMode must handle null.
   */
  @Bindable
  protected Boolean mShowDialog;

  @Bindable
  protected Boolean mIsSearchMode;

  @Bindable
  protected String mSearchKey;

  /**
   * Stores the views the subclass looked up, in the order of this parameter list.
   */
  protected ActivityPhoneBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, EditText etInput, PopFuncLayoutBinding includePop, ImageView ivBack,
      ImageView ivClear, RecyclerView rv, RecyclerView rvSearch, TextView tvCancel, TextView tvRight,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.etInput = etInput;
    this.includePop = includePop;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.rv = rv;
    this.rvSearch = rvSearch;
    this.tvCancel = tvCancel;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract; the concrete subclass stores the value and decides when the layout rebinds.
   */
  public abstract void setShowDialog(@Nullable Boolean ShowDialog);

  @Nullable
  public Boolean getShowDialog() {
    return mShowDialog;
  }

  public abstract void setIsSearchMode(@Nullable Boolean IsSearchMode);

  @Nullable
  public Boolean getIsSearchMode() {
    return mIsSearchMode;
  }

  public abstract void setSearchKey(@Nullable String SearchKey);

  /**
   * Returns the last key set, which may be null.
   */
  @Nullable
  public String getSearchKey() {
    return mSearchKey;
  }

  /**
   * Uses the default component. The root supplies layout parameters, and attachToRoot decides
   * whether it also becomes the parent.
   */
  @NonNull
  public static ActivityPhoneBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen together with this layout id, so every view field is filled on
    // return.
    return ViewDataBinding.<ActivityPhoneBookBinding>inflateInternal(inflater, R.layout.activity_phone_book, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the root without layout parameters.
   */
  @NonNull
  public static ActivityPhoneBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneBookBinding>inflateInternal(inflater, R.layout.activity_phone_book, null, false, component);
  }

  /**
   * Binds an existing activity_phone_book root view instead of inflating a new one.
   */
  public static ActivityPhoneBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhoneBookBinding)bind(component, view, R.layout.activity_phone_book);
  }
}
// @formatter:on
