/*
 * Declares typed handles for the views of the include_staticstics_kitchen layout: three dividers,
 * a bar chart, a pie chart with its list, a line chart, a text view and two included title
 * bindings. It also declares the KitchenBean data variable and the click listener variable, both
 * exposed through getters. The abstract setters are left to a subclass. The static inflate and
 * bind overloads each pass DataBindingUtil's default component to the variant that takes a
 * component. That variant calls inflateInternal or bind with R.layout.include_staticstics_kitchen
 * and casts the result.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.belviro.android.storemonitor.bean.DataByParamBean;
import com.belviro.base_library.listener.UserClickLisenter;

public abstract class IncludeStaticsticsKitchenBinding extends ViewDataBinding {
    public final View line;
    public final View line3;
    public final View line4;
    public final BarChart mBarDeviceNumber;
    public final PieChart mKitchenPie;
    public final RecyclerView mKitchenPieRv;
    /**
     * Included title bindings, held as bindings rather than views so their own variables can be
     * set.
     */
    public final StaticsticsTopTitleBinding mKitchenTitle1;
    public final StaticsticsTopTitleBinding mKitchenTitle2;
    public final LineChart mLinePN;
    public final TextView tvDeviceNumber;
    /**
     * Bindable data variable; the subclass's setter is expected to flag a rebind, which assigning
     * this field directly does not do.
     */
    @Bindable
    protected DataByParamBean.KitchenBean mDataVo;
    @Bindable
    protected UserClickLisenter mUserClickLisenter;
    /**
     * Views arrive already located by the subclass; _localFieldCount tells the base class how many
     * child objects it observes.
     */
    protected IncludeStaticsticsKitchenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View line, View line3, View line4, BarChart mBarDeviceNumber, PieChart mKitchenPie, RecyclerView mKitchenPieRv
        , StaticsticsTopTitleBinding mKitchenTitle1, StaticsticsTopTitleBinding mKitchenTitle2, LineChart mLinePN
        , TextView tvDeviceNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.line3 = line3;
        this.line4 = line4;
        this.mBarDeviceNumber = mBarDeviceNumber;
        this.mKitchenPie = mKitchenPie;
        this.mKitchenPieRv = mKitchenPieRv;
        this.mKitchenTitle1 = mKitchenTitle1;
        this.mKitchenTitle2 = mKitchenTitle2;
        this.mLinePN = mLinePN;
        this.tvDeviceNumber = tvDeviceNumber;
    }
    /**
     * Abstract so the subclass can pair the assignment with dirty-flag and rebind handling.
     */
    public abstract void setDataVo(@Nullable DataByParamBean.KitchenBean DataVo);
    @Nullable
    public DataByParamBean.KitchenBean getDataVo() {
        return mDataVo;
    }

    public abstract void setUserClickLisenter(@Nullable UserClickLisenter UserClickLisenter);
    @Nullable
    public UserClickLisenter getUserClickLisenter() {
        return mUserClickLisenter;
    }

    @NonNull
    public static IncludeStaticsticsKitchenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeStaticsticsKitchenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds because inflateInternal creates the binding registered for this layout
        // id.
        return (IncludeStaticsticsKitchenBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.include_staticstics_kitchen, root, attachToRoot, component);
    }
    @NonNull
    public static IncludeStaticsticsKitchenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeStaticsticsKitchenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must place the returned root view.
        return (IncludeStaticsticsKitchenBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.include_staticstics_kitchen, null, false, component);
    }
    public static IncludeStaticsticsKitchenBinding bind(@NonNull View view) {
        // Binds an existing view of this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeStaticsticsKitchenBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves to ViewDataBinding's static bind, which builds the binding for the given layout
        // id over the supplied view.
        return (IncludeStaticsticsKitchenBinding)bind(component, view, R.layout.include_staticstics_kitchen);
    }
}
