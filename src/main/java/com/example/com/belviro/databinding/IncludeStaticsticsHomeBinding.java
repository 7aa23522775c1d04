/*
 * Declares typed view handles and two bindable variables for the include_staticstics_home layout,
 * and supplies static factories that inflate or bind that layout. Each overload without a
 * component passes DataBindingUtil's default component to the overload that takes one. That
 * overload calls inflateInternal or bind with R.layout.include_staticstics_home and casts the
 * result. The abstract setters are left to a subclass.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public abstract class IncludeStaticsticsHomeBinding extends ViewDataBinding {
    public final View line;
    public final View line2;
    public final BarChart mBarWarn;
    public final StaticsticsTopTitleBinding mHomeTitle1;
    public final StaticsticsTopTitleBinding mHomeTitle2;
    public final LineChart mLinePN;
    public final PieChart mPieAge;
    public final RecyclerView mPieAgeRv;
    /**
     * Read by the implementing binding when it fills the two title bindings; while null, the
     * titles receive null values.
     */
    @Bindable
    protected DataByParamBean.LookFamilyLookShopBean mDataVo;
    /**
     * Returned by getUserClickLisenter; the shown implementation of the setter only stores it.
     */
    @Bindable
    protected UserClickLisenter mUserClickLisenter;
    /**
     * Receives views already located by the subclass's mapBindings call; _localFieldCount is the
     * number of observed child objects, 2 here for the two title bindings.
     */
    protected IncludeStaticsticsHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View line, View line2, BarChart mBarWarn, StaticsticsTopTitleBinding mHomeTitle1,
                                            StaticsticsTopTitleBinding mHomeTitle2, LineChart mLinePN, PieChart mPieAge, RecyclerView mPieAgeRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.line2 = line2;
        this.mBarWarn = mBarWarn;
        this.mHomeTitle1 = mHomeTitle1;
        this.mHomeTitle2 = mHomeTitle2;
        this.mLinePN = mLinePN;
        this.mPieAge = mPieAge;
        this.mPieAgeRv = mPieAgeRv;
    }
    /**
     * Implemented by the subclass, which also sets a dirty bit and requests a rebind; assigning
     * mDataVo directly skips both.
     */
    public abstract void setDataVo(@Nullable DataByParamBean.LookFamilyLookShopBean DataVo);
    @Nullable
    public DataByParamBean.LookFamilyLookShopBean getDataVo() {
        return mDataVo;
    }

    public abstract void setUserClickLisenter(@Nullable UserClickLisenter UserClickLisenter);
    @Nullable
    public UserClickLisenter getUserClickLisenter() {
        return mUserClickLisenter;
    }

    @NonNull
    public static IncludeStaticsticsHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeStaticsticsHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (IncludeStaticsticsHomeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.include_staticstics_home, root, attachToRoot, component);
    }
    @NonNull
    public static IncludeStaticsticsHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeStaticsticsHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return (IncludeStaticsticsHomeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.include_staticstics_home, null, false, component);
    }
    public static IncludeStaticsticsHomeBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeStaticsticsHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeStaticsticsHomeBinding)bind(component, view, R.layout.include_staticstics_home);
    }
}
