/*
 * Abstract binding for the weather station layout, holding one final reference per identified
 * view, including the line chart, the list and the scroll container. Static inflate and bind
 * factories all reach ViewDataBinding with R.layout.activity_weather_station. The public overloads
 * take the default component from DataBindingUtil and forward to the deprecated overloads that
 * accept an explicit component. A concrete subclass fills the fields through the protected
 * constructor with views found in the inflated tree, so they are ready as soon as a factory
 * returns.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

public abstract class ActivityWeatherStationBinding extends ViewDataBinding {

    @NonNull
    public static ActivityWeatherStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component; when attachToRoot is
        // true the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Each view field is final and set once in the constructor, so callers read views here instead
     * of looking them up by id.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bodyLayout;
    @NonNull
    public final TextView bodyLayout1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final LinearLayout linearLayout8;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mBack;
    @NonNull
    public final com.github.mikephil.charting.charts.LineChart mLinePN;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mMore;
    @NonNull
    public final RecyclerView mRv;
    @NonNull
    public final TextView mSite;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTitle;
    @NonNull
    public final NestedScrollView nsContent;
    @NonNull
    public final TextView switchTv;
    @NonNull
    public final TextView textView31;
    @NonNull
    public final TextView textView34;
    @NonNull
    public final TextView videoSwitchBg;
    /**
     * Views must arrive in exactly this parameter order. Several share the TextView or
     * ConstraintLayout type, so a swap would still compile but bind the wrong widget.
     */
    protected ActivityWeatherStationBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout bodyLayout
        , @NonNull TextView bodyLayout1
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , @NonNull LinearLayout linearLayout8
        , @NonNull androidx.appcompat.widget.AppCompatImageView mBack
        , @NonNull com.github.mikephil.charting.charts.LineChart mLinePN
        , @NonNull androidx.appcompat.widget.AppCompatImageView mMore
        , @NonNull RecyclerView mRv
        , @NonNull TextView mSite
        , @NonNull androidx.appcompat.widget.AppCompatTextView mTitle
        , @NonNull NestedScrollView nsContent
        , @NonNull TextView switchTv
        , @NonNull TextView textView31
        , @NonNull TextView textView34
        , @NonNull TextView videoSwitchBg
    ) {
        // The base class receives the count of observed fields before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyLayout = bodyLayout;
        this.bodyLayout1 = bodyLayout1;
        this.constraintLayout = constraintLayout;
        this.linearLayout8 = linearLayout8;
        this.mBack = mBack;
        this.mLinePN = mLinePN;
        this.mMore = mMore;
        this.mRv = mRv;
        this.mSite = mSite;
        this.mTitle = mTitle;
        this.nsContent = nsContent;
        this.switchTv = switchTv;
        this.textView31 = textView31;
        this.textView34 = textView34;
        this.videoSwitchBg = videoSwitchBg;
    }

    @NonNull
    @Deprecated
    public static com.example.com.belviro.databinding.ActivityWeatherStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // Inflates the layout into root when attachToParent is true, then casts the binding the
        // base builds for it.
        return (ActivityWeatherStationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_weather_station, root, attachToParent, component);
    }
    @NonNull
    public static com.example.com.belviro.databinding.ActivityWeatherStationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.example.com.belviro.databinding.ActivityWeatherStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and a false attach flag leave the tree detached, so the caller must add
        // the binding's root to a container itself.
        return (ActivityWeatherStationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_weather_station, null, false, component);
    }
    @NonNull
    public static com.example.com.belviro.databinding.ActivityWeatherStationBinding bind(@NonNull View view) {
        // Binds an existing view tree inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.example.com.belviro.databinding.ActivityWeatherStationBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base which binding to build; the cast assumes the view came from
        // activity_weather_station.
        return (ActivityWeatherStationBinding)bind(component, view, R.layout.activity_weather_station);
    }
}
