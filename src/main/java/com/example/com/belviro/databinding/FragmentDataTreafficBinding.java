/*
 * Exposes the views of the fragment_data_treaffic layout as typed, read-only fields and offers
 * static ways to get the binding, either by inflating that layout or by wrapping a view already
 * inflated from it. The inflate and bind overloads without a component argument pass
 * DataBindingUtil's default component to the overloads that take one. Those overloads hand the
 * layout id to ViewDataBinding. A subclass finds the views and passes them in through the
 * protected constructor, so the fields are set once and never change afterwards.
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

import com.belviro.android.widget.AutoUprightScrollRecyclerView;

public abstract class FragmentDataTreafficBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout mAddTotal;

    @NonNull
    public final ImageView mMiddleBg;

    @NonNull
    public final AutoUprightScrollRecyclerView mRecyclerView;

    @NonNull
    public final ImageView mTopBg;

    @NonNull
    public final ConstraintLayout mTotal;

    @NonNull
    public final TextView mTv;

    @NonNull
    public final TextView mTvAddTotal;

    @NonNull
    public final TextView mTvAddTotalNum;

    @NonNull
    public final TextView mTvFlick;

    @NonNull
    public final TextView mTvFlickNum;

    @NonNull
    public final TextView mTvLatent;

    @NonNull
    public final TextView mTvLatentNum;

    @NonNull
    public final TextView mTvPrecise;

    @NonNull
    public final TextView mTvPreciseNum;

    @NonNull
    public final TextView mTvTotal;

    @NonNull
    public final TextView mTvTotalNum;

    /**
     * Receives each view already cast to its type. Several parameters share the type TextView, so
     * passing them in a different order would still compile but silently put the wrong view in a
     * field.
     */
    protected FragmentDataTreafficBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout mAddTotal, ImageView mMiddleBg, AutoUprightScrollRecyclerView mRecyclerView,
        ImageView mTopBg, ConstraintLayout mTotal, TextView mTv, TextView mTvAddTotal,
        TextView mTvAddTotalNum, TextView mTvFlick, TextView mTvFlickNum, TextView mTvLatent,
        TextView mTvLatentNum, TextView mTvPrecise, TextView mTvPreciseNum, TextView mTvTotal,
        TextView mTvTotalNum) {
        // The base class keeps the root view and sizes its per-field listener storage from
        // _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.mAddTotal = mAddTotal;
        this.mMiddleBg = mMiddleBg;
        this.mRecyclerView = mRecyclerView;
        this.mTopBg = mTopBg;
        this.mTotal = mTotal;
        this.mTv = mTv;
        this.mTvAddTotal = mTvAddTotal;
        this.mTvAddTotalNum = mTvAddTotalNum;
        this.mTvFlick = mTvFlick;
        this.mTvFlickNum = mTvFlickNum;
        this.mTvLatent = mTvLatent;
        this.mTvLatentNum = mTvLatentNum;
        this.mTvPrecise = mTvPrecise;
        this.mTvPreciseNum = mTvPreciseNum;
        this.mTvTotal = mTvTotal;
        this.mTvTotalNum = mTvTotalNum;
    }

    @NonNull
    public static FragmentDataTreafficBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil. With attachToRoot false, the parent
        // only supplies layout parameters and the caller must add the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDataTreafficBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_data_treaffic and casts the result. If the binding built for that
        // layout is not this type or a subclass, the cast throws ClassCastException here.
        return (FragmentDataTreafficBinding)
    ViewDataBinding.<FragmentDataTreafficBinding>inflateInternal(inflater
    , com.example.com.belviro.R.layout.fragment_data_treaffic, root, attachToRoot, component
        );
}

@NonNull
public static FragmentDataTreafficBinding inflate(@NonNull LayoutInflater inflater) {
  // Same as the three-argument form with no parent, so the root view comes back detached.
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

@Deprecated
@NonNull
public static FragmentDataTreafficBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object component) {
  // With a null parent and attachToRoot false, the layout_ attributes on the layout's root have no
  // parent to resolve against. Callers that add the view later should supply their own layout
  // parameters.
  return (FragmentDataTreafficBinding)
    ViewDataBinding.<FragmentDataTreafficBinding>inflateInternal(inflater
    , com.example.com.belviro.R.layout.fragment_data_treaffic, null, false, component
        );
}

public static FragmentDataTreafficBinding bind(@NonNull View view) {
  // Meant for a view inflated from fragment_data_treaffic. The default component is supplied the
  // same way as in the inflate overloads.
  return bind(view, DataBindingUtil.getDefaultComponent());
}

@Deprecated
public static FragmentDataTreafficBinding bind(@NonNull View view, @Nullable Object component) {
  // The layout id selects which binding class is built for the view, and the result is narrowed to
  // this type.
  return (FragmentDataTreafficBinding)bind(component, view, com.example.com.belviro.R.layout.fragment_data_treaffic);
}
}
