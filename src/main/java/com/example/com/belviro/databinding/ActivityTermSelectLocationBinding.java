/*
 * Holds typed references to the views of the location-selection layout and offers factories that
 * inflate that layout or bind an existing view to it. Each overload without a component argument
 * passes the default component to its deprecated counterpart. That counterpart does the work
 * through ViewDataBinding using the layout's resource id.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class ActivityTermSelectLocationBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final AppCompatTextView mRange;
    public final LinearLayout mSelectLocation;
    public final AppCompatTextView mStartLocation;
    public final AppCompatTextView mTvLocation;
    public final ImageView tvRight;
    public final TextView tvTitle;

    /**
     * Stores views that a subclass has already located. The fields are final, so they are set only
     * here.
     */
    protected ActivityTermSelectLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, AppCompatTextView mRange, LinearLayout mSelectLocation, AppCompatTextView mStartLocation, AppCompatTextView mTvLocation, ImageView tvRight, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.mRange = mRange;
        this.mSelectLocation = mSelectLocation;
        this.mStartLocation = mStartLocation;
        this.mTvLocation = mTvLocation;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    public static ActivityTermSelectLocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTermSelectLocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return (ActivityTermSelectLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_term_select_location, root, attachToRoot, component);
    }

    public static ActivityTermSelectLocationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTermSelectLocationBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the new view is detached and gets no layout parameters from
        // a parent.
        return (ActivityTermSelectLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_term_select_location, null, false, component);
    }

    public static ActivityTermSelectLocationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTermSelectLocationBinding bind(View view, Object component) {
        // Binds a view already inflated from activity_term_select_location; the layout id decides
        // which binding class is created.
        return (ActivityTermSelectLocationBinding) bind(component, view, R.layout.activity_term_select_location);
    }
}
