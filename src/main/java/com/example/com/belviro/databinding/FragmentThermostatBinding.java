/*
 * Declares the abstract binding for the fragment_thermostat layout. It holds final references to
 * 18 of the layout's views, each set once by the constructor, and offers static inflate and bind
 * factories. Overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads. Those call ViewDataBinding to inflate or bind the layout
 * and return the concrete subclass.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

@SuppressWarnings({"unchecked","deprecation"})
public abstract class FragmentThermostatBinding extends ViewDataBinding {
    // Public final so callers read views directly; each holds whatever view the subclass passed,
    // with no null check here.
    public final TextView mBlowingRate;
    public final View mBottom;
    public final ImageView mIvAdd;
    public final ImageView mIvBg;
    public final ImageView mIvModel;
    public final ImageView mIvOpen;
    public final ImageView mIvSubtract;
    public final ImageView mIvVelocity;
    public final TextView mModel;
    public final View mOpenLine;
    public final View mTempLine;
    public final TextView mTvIt;
    public final TextView mTvModule;
    public final TextView mTvSt;
    public final TextView mTvTemp;
    public final TextView mTvUnit;
    public final TextView mTvVelocity;
    public final View mVerticalLine;
    // A subclass must pass the views in exactly this parameter order, because the types alone do
    // not tell same-typed views apart. _localFieldCount goes to ViewDataBinding unchanged.
    protected FragmentThermostatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView mBlowingRate
        , View mBottom
        , ImageView mIvAdd
        , ImageView mIvBg
        , ImageView mIvModel
        , ImageView mIvOpen
        , ImageView mIvSubtract
        , ImageView mIvVelocity
        , TextView mModel
        , View mOpenLine
        , View mTempLine
        , TextView mTvIt
        , TextView mTvModule
        , TextView mTvSt
        , TextView mTvTemp
        , TextView mTvUnit
        , TextView mTvVelocity
        , View mVerticalLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mBlowingRate = mBlowingRate;
        this.mBottom = mBottom;
        this.mIvAdd = mIvAdd;
        this.mIvBg = mIvBg;
        this.mIvModel = mIvModel;
        this.mIvOpen = mIvOpen;
        this.mIvSubtract = mIvSubtract;
        this.mIvVelocity = mIvVelocity;
        this.mModel = mModel;
        this.mOpenLine = mOpenLine;
        this.mTempLine = mTempLine;
        this.mTvIt = mTvIt;
        this.mTvModule = mTvModule;
        this.mTvSt = mTvSt;
        this.mTvTemp = mTvTemp;
        this.mTvUnit = mTvUnit;
        this.mTvVelocity = mTvVelocity;
        this.mVerticalLine = mVerticalLine;
    }
    public static FragmentThermostatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentThermostatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
         // inflateInternal inflates R.layout.fragment_thermostat, using root for layout parameters
         // and adding the result to root only when attachToRoot is true.
         return ViewDataBinding.<FragmentThermostatBinding>inflateInternal(inflater, R.layout.fragment_thermostat, root, attachToRoot, component);
    }
    public static FragmentThermostatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentThermostatBinding inflate(LayoutInflater inflater, Object component) {
         // No parent is given, so the inflated view is not attached and its root layout parameters
         // are not resolved against a container.
         return ViewDataBinding.<FragmentThermostatBinding>inflateInternal(inflater, R.layout.fragment_thermostat, null, false, component);
    }
    public static FragmentThermostatBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentThermostatBinding bind(View view, Object component) {
        // The cast assumes the view was inflated from fragment_thermostat, so view must be that
        // layout's root.
        return (FragmentThermostatBinding)bind(component, view, R.layout.fragment_thermostat);
    }
}
