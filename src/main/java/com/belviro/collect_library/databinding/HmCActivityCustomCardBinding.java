/*
 * Declares the view fields for the hm_c_activity_custom_card layout and the static ways to get a
 * binding for it. inflate builds the layout with an inflater, and bind wraps a view that is
 * already inflated. The overloads without a component pass DataBindingUtil's default component on
 * to the deprecated overloads, which do the work through ViewDataBinding.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.collect_library.R;

public abstract class HmCActivityCustomCardBinding extends ViewDataBinding {
  public final ConstraintLayout allCate;

  public final Button btCommit;

  public final EditText edLeaveReason;

  public final View hmCInclude;

  public final View ivLineReason;

  public final TextView mTitle;

  public final TextView mTypeText;

  public final RecyclerView rcFiles;

  public final RecyclerView rcPeople;

  /**
   * Receives each view already looked up by the subclass and keeps it in a final field.
   * _localFieldCount is the number of observed objects the subclass needs.
   */
  protected HmCActivityCustomCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout allCate, Button btCommit, EditText edLeaveReason, View hmCInclude,
      View ivLineReason, TextView mTitle, TextView mTypeText, RecyclerView rcFiles,
      RecyclerView rcPeople) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCate = allCate;
    this.btCommit = btCommit;
    this.edLeaveReason = edLeaveReason;
    this.hmCInclude = hmCInclude;
    this.ivLineReason = ivLineReason;
    this.mTitle = mTitle;
    this.mTypeText = mTypeText;
    this.rcFiles = rcFiles;
    this.rcPeople = rcPeople;
  }

  public static HmCActivityCustomCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityCustomCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the new hierarchy is added to root or only uses root for layout
    // parameters.
    return ViewDataBinding.<HmCActivityCustomCardBinding>inflateInternal(inflater, R.layout.hm_c_activity_custom_card, root, attachToRoot, component);
  }

  public static HmCActivityCustomCardBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityCustomCardBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<HmCActivityCustomCardBinding>inflateInternal(inflater, R.layout.hm_c_activity_custom_card, null, false, component);
  }

  public static HmCActivityCustomCardBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityCustomCardBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from hm_c_activity_custom_card, since the base bind
    // builds the binding for that layout id.
    return (HmCActivityCustomCardBinding)bind(component, view, R.layout.hm_c_activity_custom_card);
  }
}
