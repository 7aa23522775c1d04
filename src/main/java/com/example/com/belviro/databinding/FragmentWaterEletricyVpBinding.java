/*
 * Declares the abstract binding for fragment_water_eletricy_vp. It holds final references to two
 * ConstraintLayout sections, their labels and arrows, a RecyclerView, and the nested binding of an
 * included chart layout, plus a bindable String page type. The subclass implements setPageType and
 * pushes the value into the chart, while getPageType just returns the stored field. Static inflate
 * and bind factories default the component through DataBindingUtil and delegate to
 * ViewDataBinding.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

@SuppressWarnings({"unchecked","deprecation"})
public abstract class FragmentWaterEletricyVpBinding extends ViewDataBinding {
    public final ConstraintLayout clChart;
    public final ConstraintLayout clDetail;
    // Nested binding for the included chart layout; its own views are reached through it, and the
    // subclass forwards the page type to it.
    public final IncludeWaterEletricyChartBinding includeChart;
    public final ImageView ivArrow;
    public final ImageView ivChartArrow;
    public final RecyclerView mRvDetial;
    public final TextView tvChartDate;
    public final TextView tvChartKey;
    public final TextView tvDetailDate;
    public final TextView tvDetailKey;
    // @Bindable registers pageType as an observable property, and the subclass setter reports
    // changes to it through notifyPropertyChanged. The field is protected so that setter can write
    // it.
    @Bindable
    protected String mPageType;
    protected FragmentWaterEletricyVpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clChart
        , ConstraintLayout clDetail
        , IncludeWaterEletricyChartBinding includeChart
        , ImageView ivArrow
        , ImageView ivChartArrow
        , RecyclerView mRvDetial
        , TextView tvChartDate
        , TextView tvChartKey
        , TextView tvDetailDate
        , TextView tvDetailKey
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clChart = clChart;
        this.clDetail = clDetail;
        this.includeChart = includeChart;
        this.ivArrow = ivArrow;
        this.ivChartArrow = ivChartArrow;
        this.mRvDetial = mRvDetial;
        this.tvChartDate = tvChartDate;
        this.tvChartKey = tvChartKey;
        this.tvDetailDate = tvDetailDate;
        this.tvDetailKey = tvDetailKey;
    }
    //variables
    public abstract void setPageType(String PageType);
    // Returns the last value given to setPageType, or null if it was never called.
    public String getPageType() {
        return mPageType;
    }
    public static FragmentWaterEletricyVpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWaterEletricyVpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
         // Inflates fragment_water_eletricy_vp into root for layout parameters and attaches only
         // when attachToRoot is true.
         return ViewDataBinding.<FragmentWaterEletricyVpBinding>inflateInternal(inflater, R.layout.fragment_water_eletricy_vp, root, attachToRoot, component);
    }
    public static FragmentWaterEletricyVpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWaterEletricyVpBinding inflate(LayoutInflater inflater, Object component) {
         return ViewDataBinding.<FragmentWaterEletricyVpBinding>inflateInternal(inflater, R.layout.fragment_water_eletricy_vp, null, false, component);
    }
    public static FragmentWaterEletricyVpBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWaterEletricyVpBinding bind(View view, Object component) {
        // The cast assumes view is the root of a fragment_water_eletricy_vp layout.
        return (FragmentWaterEletricyVpBinding)bind(component, view, R.layout.fragment_water_eletricy_vp);
    }
}
