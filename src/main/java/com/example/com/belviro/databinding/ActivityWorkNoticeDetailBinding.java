/*
 * Abstract binding for the work notice detail layout. It holds final fields for a back image and
 * five text views, plus a bindable WorkNoticeDetail that a subclass sets through setNoticeDetail
 * and that getNoticeDetail reads back. Static inflate and bind factories reach
 * activity_work_notice_detail through ViewDataBinding, with the public overloads supplying
 * DataBindingUtil's default component.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.belviro.android.hmt.entity.WorkNoticeDetail;

public abstract class ActivityWorkNoticeDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDepartment;
    @NonNull
    public final TextView tvTaskTitle;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected WorkNoticeDetail mNoticeDetail;

    /**
     * Stores the views once; mNoticeDetail stays null until setNoticeDetail is called.
     */
    protected ActivityWorkNoticeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView tvContent, TextView tvDate, TextView tvDepartment, TextView tvTaskTitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvDepartment = tvDepartment;
        this.tvTaskTitle = tvTaskTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Each subclass decides how the new value is stored and when the views refresh.
     */
    public abstract void setNoticeDetail(@Nullable WorkNoticeDetail workNoticeDetail);

    @Nullable
    public WorkNoticeDetail getNoticeDetail() {
        // Returns null until a detail has been set.
        return this.mNoticeDetail;
    }

    @NonNull
    public static ActivityWorkNoticeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Forwards with the default component; attachToParent decides whether the tree joins
        // parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWorkNoticeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates into parent when attachToParent is true and casts the resulting binding.
        return (ActivityWorkNoticeDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_work_notice_detail, parent, attachToParent, component);
    }

    @NonNull
    public static ActivityWorkNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWorkNoticeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the caller must add the root view itself.
        return (ActivityWorkNoticeDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_work_notice_detail, null, false, component);
    }

    public static ActivityWorkNoticeDetailBinding bind(@NonNull View view) {
        // Binds a view tree already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWorkNoticeDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from activity_work_notice_detail.
        return (ActivityWorkNoticeDetailBinding) bind(component, view, R.layout.activity_work_notice_detail);
    }
}
