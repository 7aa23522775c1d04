/*
 * Declares the binding for activity_terminal_list. It exposes seven final view references: a back
 * image, a card, a clear button, a search EditText, two RecyclerViews and a title. It has no
 * bindable variables, so callers work with the views directly. Each inflate and bind overload ends
 * in ViewDataBinding with this layout id, and the overloads without a component parameter use
 * DataBindingUtil's default component.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

public abstract class ActivityTerminalListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final CardView mCard;

  @NonNull
  public final ImageView mClear;

  /**
   * One of two separate lists. The other, mSearchRecyclerView, is a distinct RecyclerView.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final EditText mSearch;

  @NonNull
  public final RecyclerView mSearchRecyclerView;

  @NonNull
  public final AppCompatTextView mTitle;

  /**
   * Each argument is stored unchanged in the final field of the same name. localFieldCount goes to
   * ViewDataBinding.
   */
  protected ActivityTerminalListBinding(@Nullable Object bindingComponent,
      @NonNull View root, int localFieldCount, @NonNull AppCompatImageView mBack,
      @NonNull CardView mCard, @NonNull ImageView mClear, @NonNull RecyclerView mRecyclerView,
      @NonNull EditText mSearch, @NonNull RecyclerView mSearchRecyclerView,
      @NonNull AppCompatTextView mTitle) {
    super(bindingComponent, root, localFieldCount);
    this.mBack = mBack;
    this.mCard = mCard;
    this.mClear = mClear;
    this.mRecyclerView = mRecyclerView;
    this.mSearch = mSearch;
    this.mSearchRecyclerView = mSearchRecyclerView;
    this.mTitle = mTitle;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root, and the default component is
   * used.
   */
  @NonNull
  public static ActivityTerminalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTerminalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.activity_terminal_list and returns its binding. The generic cast means a
    // mismatch would show up where the result is used.
    return ViewDataBinding.<ActivityTerminalListBinding>inflateInternal(inflater, R.layout.activity_terminal_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTerminalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTerminalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must place binding.getRoot() in a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityTerminalListBinding>inflateInternal(inflater, R.layout.activity_terminal_list, null, false, component);
  }

  @NonNull
  public static ActivityTerminalListBinding bind(@NonNull View view) {
    // Binds an existing view tree with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTerminalListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_terminal_list, because this layout id chooses which binding
    // class is built.
    return (ActivityTerminalListBinding)bind(component, view, R.layout.activity_terminal_list);
  }
}
