/*
 * Abstract data binding that keeps public, final references to the views of
 * hm_c_activity_monitor_sources, among them an AppBarLayout with a Toolbar, a BannerViewPager,
 * layouts and text views. Three bindable variables, two Booleans and a MonitorSourcesRequest, live
 * in protected fields. The getters read them directly, while the setters are abstract and left to
 * the concrete binding. The static inflate and bind overloads all resolve to that one layout id,
 * and the overloads without a component pass DataBindingUtil's default component.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.MonitorSourcesRequest;
import com.zhpan.bannerview.BannerViewPager;

public abstract class HmCActivityMonitorSourcesBinding extends ViewDataBinding {

    public final LinearLayout addressLayout;

    public final AppBarLayout appBar;

    public final ConstraintLayout baseLayout;

    public final ConstraintLayout contentLayout;

    public final LinearLayout deviceLayout;

    public final TextView deviceName;

    public final LinearLayout districtLayout;

    public final LinearLayout gatherLayout;

    public final TextView gatherName;

    public final ImageView ivBack;

    public final ImageView ivEdit;

    public final TextView mEnterpriseName;

    public final TextView mPointDistrict;

    public final TextView mPosition;

    public final TextView mainTitle;

    public final TextView personnelName;

    public final LinearLayout polluteLayout;

    public final TextView polluteName;

    public final BannerViewPager rvImgs;

    public final TextView sourcesSTitle;

    public final LinearLayout staffLayout;

    public final LinearLayout subjectLayout;

    public final Toolbar toolBar;

    public final TextView tvTitle;

    @Bindable
    protected Boolean mIsUploading;

    @Bindable
    protected Boolean mIsShowEnterprise;

    /**
     * Data object read by the layout; null until setHmCData is called.
     */
    @Bindable
    protected MonitorSourcesRequest mHmCData;

    protected HmCActivityMonitorSourcesBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout addressLayout, AppBarLayout appBar, ConstraintLayout baseLayout, ConstraintLayout contentLayout, LinearLayout deviceLayout, TextView deviceName, LinearLayout districtLayout, LinearLayout gatherLayout, TextView gatherName, ImageView ivBack, ImageView ivEdit, TextView mEnterpriseName, TextView mPointDistrict, TextView mPosition, TextView mainTitle, TextView personnelName, LinearLayout polluteLayout, TextView polluteName, BannerViewPager rvImgs, TextView sourcesSTitle, LinearLayout staffLayout, LinearLayout subjectLayout, Toolbar toolBar, TextView tvTitle) {
        // Each view argument comes from the concrete binding's mapBindings array; the fields are
        // final, so they stay fixed for the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLayout = addressLayout;
        this.appBar = appBar;
        this.baseLayout = baseLayout;
        this.contentLayout = contentLayout;
        this.deviceLayout = deviceLayout;
        this.deviceName = deviceName;
        this.districtLayout = districtLayout;
        this.gatherLayout = gatherLayout;
        this.gatherName = gatherName;
        this.ivBack = ivBack;
        this.ivEdit = ivEdit;
        this.mEnterpriseName = mEnterpriseName;
        this.mPointDistrict = mPointDistrict;
        this.mPosition = mPosition;
        this.mainTitle = mainTitle;
        this.personnelName = personnelName;
        this.polluteLayout = polluteLayout;
        this.polluteName = polluteName;
        this.rvImgs = rvImgs;
        this.sourcesSTitle = sourcesSTitle;
        this.staffLayout = staffLayout;
        this.subjectLayout = subjectLayout;
        this.toolBar = toolBar;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the last stored value, which may be null; unboxing a null result into a boolean
     * throws NullPointerException.
     */
    public Boolean getIsUploading() {
        return mIsUploading;
    }
    public Boolean getIsShowEnterprise() {
        return mIsShowEnterprise;
    }
    /**
     * Returns the stored reference as is, or null if setHmCData has not been called.
     */
    public MonitorSourcesRequest getHmCData() {
        return mHmCData;
    }
    public static HmCActivityMonitorSourcesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HmCActivityMonitorSourcesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates through ViewDataBinding, which creates the concrete binding registered for this
        // layout id.
        return ViewDataBinding.<HmCActivityMonitorSourcesBinding>inflateInternal(inflater, R.layout.hm_c_activity_monitor_sources, root, attachToRoot, component);
    }
    public static HmCActivityMonitorSourcesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HmCActivityMonitorSourcesBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the root element's layout params are not resolved against
        // any container.
        return ViewDataBinding.<HmCActivityMonitorSourcesBinding>inflateInternal(inflater, R.layout.hm_c_activity_monitor_sources, null, false, component);
    }
    public static HmCActivityMonitorSourcesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HmCActivityMonitorSourcesBinding bind(View view, Object component) {
        // Wraps an existing view of this layout instead of inflating one, casting the base result
        // to this type.
        return (HmCActivityMonitorSourcesBinding)bind(component, view, R.layout.hm_c_activity_monitor_sources);
    }

    /**
     * These setters are abstract, and the backing fields are protected, so callers outside the
     * package change the variables only through the concrete binding's implementation.
     */
    public abstract void setIsUploading(Boolean IsUploading);
    public abstract void setIsShowEnterprise(Boolean IsShowEnterprise);
    public abstract void setHmCData(MonitorSourcesRequest HmCData);
}
