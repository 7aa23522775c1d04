/*
 * Exposes the seven named views of the dialog_ai_modify layout, among them a RecyclerView and two
 * ConstraintLayouts, as public final fields. It declares no bindable variables. The inflate and
 * bind overloads forward to ViewDataBinding with this layout's id, and the overloads without a
 * component use the default from DataBindingUtil.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

public abstract class DialogAiModifyBinding extends ViewDataBinding {

    public final TextView ivCancel;

    public final ImageView ivClose;

    public final ConstraintLayout ivLayout;

    public final TextView ivNext;

    public final RecyclerView ivRv;

    public final TextView ivTip;

    public final ConstraintLayout llBottom;

    /**
     * The subclass finds each view and passes it in, in this parameter order. The order must match
     * the casts in its constructor.
     */
    protected DialogAiModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView ivCancel, ImageView ivClose, ConstraintLayout ivLayout, TextView ivNext,
        RecyclerView ivRv, TextView ivTip, ConstraintLayout llBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCancel = ivCancel;
        this.ivClose = ivClose;
        this.ivLayout = ivLayout;
        this.ivNext = ivNext;
        this.ivRv = ivRv;
        this.ivTip = ivTip;
        this.llBottom = llBottom;
    }

    public static DialogAiModifyBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAiModifyBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // Inflates dialog_ai_modify under root, attaching it only when attachToRoot is true.
        return ViewDataBinding
            .<DialogAiModifyBinding>inflateInternal(inflater, R.layout.dialog_ai_modify, root,
                attachToRoot, component);
    }

    public static DialogAiModifyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAiModifyBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and false, so the view is inflated detached.
        return ViewDataBinding.<DialogAiModifyBinding>inflateInternal(inflater,
            R.layout.dialog_ai_modify, null, false, component);
    }

    public static DialogAiModifyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAiModifyBinding bind(View view, Object component) {
        // Wraps a view that was already inflated from dialog_ai_modify, using the given component.
        return (DialogAiModifyBinding) bind(component, view, R.layout.dialog_ai_modify);
    }
}
