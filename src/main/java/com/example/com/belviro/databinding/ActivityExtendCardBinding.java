/*
 * Gives typed access to the eleven views of the activity_extend_card layout and supplies the
 * factories that create a binding for it. Callers inflate the layout through an inflate overload,
 * each ending in inflateInternal with this layout id, or attach a binding to an inflated view with
 * bind. The short overloads insert DataBindingUtil's default component and forward to the
 * deprecated overloads that take an explicit one. The final view fields are set once by the
 * constructor, which the concrete subclass calls with every view already cast.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belviro.android.widget.RecyclerViewOutRecycleView;
import com.belviro.android.widget.StickyHeadContainer;

/**
 * Abstract: ActivityExtendCardBindingImpl supplies the views and the dirty-flag handling, while
 * this class only holds them.
 */
public abstract class ActivityExtendCardBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final FrameLayout flBottom;

    @NonNull
    public final View line;

    /**
     * The subclass fills this from slot 0, so llContent is the layout's root view rather than a
     * child.
     */
    @NonNull
    public final ConstraintLayout llContent;

    /**
     * Must be the app's RecyclerViewOutRecycleView; the subclass casts its slot to that class.
     */
    @NonNull
    public final RecyclerViewOutRecycleView mRv;

    @NonNull
    public final SmartRefreshLayout mSRefresh;

    @NonNull
    public final StickyHeadContainer stickyHeader;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvEnsure;

    @NonNull
    public final TextView tvGroupName;

    @NonNull
    public final TextView tvSend;

    /**
     * The last eleven parameters match the field order; swapping two of the same type, such as
     * tvCancel and tvEnsure, would compile yet wire the wrong views.
     */
    protected ActivityExtendCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clBottom, FrameLayout flBottom, View line, ConstraintLayout llContent,
        RecyclerViewOutRecycleView mRv, SmartRefreshLayout mSRefresh,
        StickyHeadContainer stickyHeader, TextView tvCancel, TextView tvEnsure, TextView tvGroupName,
        TextView tvSend) {
        // Superclass setup has to run before the final fields can be assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottom = clBottom;
        this.flBottom = flBottom;
        this.line = line;
        this.llContent = llContent;
        this.mRv = mRv;
        this.mSRefresh = mSRefresh;
        this.stickyHeader = stickyHeader;
        this.tvCancel = tvCancel;
        this.tvEnsure = tvEnsure;
        this.tvGroupName = tvGroupName;
        this.tvSend = tvSend;
    }

    @NonNull
    public static ActivityExtendCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component entry point; with attachToRoot false the view uses root's layout
        // params but is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityExtendCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_extend_card, attaches it to root only when
        // asked, and returns the binding as this type.
        return ViewDataBinding.<ActivityExtendCardBinding>inflateInternal(inflater, R.layout.activity_extend_card, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityExtendCardBinding inflate(@NonNull LayoutInflater inflater) {
        // For inflating without a parent, as when an activity passes the binding's root to
        // setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityExtendCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent means the root's layout params are not resolved against a container and the
        // returned view is not attached anywhere.
        return ViewDataBinding.<ActivityExtendCardBinding>inflateInternal(inflater, R.layout.activity_extend_card, null, false, component);
    }

    /**
     * Wraps a view that already exists, using the default component.
     */
    public static ActivityExtendCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExtendCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_extend_card.
        return (ActivityExtendCardBinding)bind(component, view, R.layout.activity_extend_card);
    }
}
