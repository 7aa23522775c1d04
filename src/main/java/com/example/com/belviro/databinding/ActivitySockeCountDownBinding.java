/*
 * Declares the typed view fields for layout activity_socke_count_down and the static entry points
 * that produce a binding for it. The inflate overloads build a new view tree from that layout,
 * either attached to a parent, laid out against a parent, or detached. The bind overloads wrap a
 * tree that has already been inflated. Every field is final and is set exactly once by the
 * protected constructor, which a subclass calls with views it has located in the tree.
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

import com.example.com.belviro.R;
import com.belviro.android.oa.view.CusPickerView;

public abstract class ActivitySockeCountDownBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView ivCount;
    @NonNull
    public final CusPickerView ivHour;
    @NonNull
    public final View ivLine;
    @NonNull
    public final View ivLineV;
    @NonNull
    public final CusPickerView ivMinute;
    @NonNull
    public final ConstraintLayout mLayout;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount is the number of observable objects the subclass tracks. The view arguments
     * are stored exactly as given, so a subclass has to pass them in this order and with these
     * types.
     */
    protected ActivitySockeCountDownBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , TextView ivCount
        , CusPickerView ivHour
        , View ivLine
        , View ivLineV
        , CusPickerView ivMinute
        , ConstraintLayout mLayout
        , TextView tvCancel
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivCount = ivCount;
        this.ivHour = ivHour;
        this.ivLine = ivLine;
        this.ivLineV = ivLineV;
        this.ivMinute = ivMinute;
        this.mLayout = mLayout;
        this.tvCancel = tvCancel;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivitySockeCountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySockeCountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object buidingComp) {
        // With attachToRoot true the new tree is added to root. With false, root only supplies
        // layout parameters. The cast holds because inflateInternal returns the binding that
        // belongs to this layout id.
        return (ActivitySockeCountDownBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_socke_count_down, root, attachToRoot, buidingComp);
    }
    @NonNull
    public static ActivitySockeCountDownBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned tree is detached and has no parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySockeCountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object buidingComp) {
        // Passes a null root and attachToRoot false to inflateInternal, which is the no-parent
        // case described above.
        return (ActivitySockeCountDownBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_socke_count_down, null, false, buidingComp);
    }
    @NonNull
    public static  ActivitySockeCountDownBinding bind(@NonNull View cmpBindingView) {
        // Wraps a view that was already inflated, using the default component.
        return bind(cmpBindingView, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySockeCountDownBinding bind(@NonNull View cmpBindingView, @Nullable Object buidingComp) {
        // Resolves the binding for this layout id on the given view. The view must come from
        // activity_socke_count_down, or the cast will not hold.
        return (ActivitySockeCountDownBinding)bind(buidingComp, cmpBindingView , R.layout.activity_socke_count_down);
    }
}
