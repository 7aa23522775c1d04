/*
 * Declares typed view fields and one bindable Boolean, editTag, for the dialog_edit_user_tags
 * layout, and leaves setEditTag to a subclass. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. When no component is given,
 * DataBindingUtil's default component is used.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

public abstract class DialogEditUserTagsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeDialogIv;
    @NonNull
    public final RecyclerView rvTag;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvTitle;
    /**
     * Null until setEditTag runs; getEditTag returns it unchanged, so callers must handle null.
     */
    @Bindable
    protected Boolean mEditTag;
    /**
     * The views arrive already located, and the subclass passes them in field order.
     */
    protected DialogEditUserTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView closeDialogIv, RecyclerView rvTag, TextView tvCancel, TextView tvEdit,
        TextView tvSave, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeDialogIv = closeDialogIv;
        this.rvTag = rvTag;
        this.tvCancel = tvCancel;
        this.tvEdit = tvEdit;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }
    public abstract void setEditTag(@Nullable Boolean editTag);
    @Nullable
    public Boolean getEditTag() {
        return mEditTag;
    }
    @NonNull
    public static DialogEditUserTagsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogEditUserTagsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<DialogEditUserTagsBinding>inflateInternal(inflater, R.layout.dialog_edit_user_tags, root, attachToRoot, component);
    }
    @NonNull
    public static DialogEditUserTagsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogEditUserTagsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the inflated view is not attached and gets no parent layout
        // parameters.
        return ViewDataBinding.<DialogEditUserTagsBinding>inflateInternal(inflater, R.layout.dialog_edit_user_tags, null, false, component);
    }
    public static DialogEditUserTagsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogEditUserTagsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (DialogEditUserTagsBinding)bind(component, view, R.layout.dialog_edit_user_tags);
    }
}
