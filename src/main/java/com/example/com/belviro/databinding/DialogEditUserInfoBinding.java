/*
 * Holds typed references to eight named views of dialog_edit_user_info and one bindable Integer,
 * mDialogType. A subclass implements setDialogType; the getter only returns the stored field. The
 * inflate and bind overloads hand the layout id to ViewDataBinding and return the concrete
 * binding, using DataBindingUtil's default component unless one is given.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.belviro.collect_library.widget.ScrollEditText;

public abstract class DialogEditUserInfoBinding extends ViewDataBinding {

    public final ImageView closeDialogIv;

    public final EditText etInput1;

    /**
     * ScrollEditText comes from the collect_library widget package, while etInput1 is a plain
     * EditText.
     */
    public final ScrollEditText etInput2;

    public final ImageView ivClear;

    public final ConstraintLayout llInput;

    public final TextView tvCancel;

    public final TextView tvSave;

    public final TextView tvTitle;

    @Bindable
    protected Integer mDialogType;

    /**
     * A subclass supplies the eight views in this parameter order.
     */
    protected DialogEditUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView closeDialogIv, EditText etInput1, ScrollEditText etInput2, ImageView ivClear,
        ConstraintLayout llInput, TextView tvCancel, TextView tvSave, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeDialogIv = closeDialogIv;
        this.etInput1 = etInput1;
        this.etInput2 = etInput2;
        this.ivClear = ivClear;
        this.llInput = llInput;
        this.tvCancel = tvCancel;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract so the subclass can store the value and schedule its own rebind.
     */
    public abstract void setDialogType(Integer dialogType);

    public Integer getDialogType() {
        // Returns null if no dialog type has been set yet.
        return mDialogType;
    }

    public static DialogEditUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogEditUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // Inflates dialog_edit_user_info under root, attaching it only when attachToRoot is true.
        return ViewDataBinding
            .<DialogEditUserInfoBinding>inflateInternal(inflater, R.layout.dialog_edit_user_info,
                root, attachToRoot, component);
    }

    public static DialogEditUserInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogEditUserInfoBinding inflate(LayoutInflater inflater, Object component) {
        // Uses a null parent and false, so the inflated view is not attached.
        return ViewDataBinding.<DialogEditUserInfoBinding>inflateInternal(inflater,
            R.layout.dialog_edit_user_info, null, false, component);
    }

    public static DialogEditUserInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogEditUserInfoBinding bind(View view, Object component) {
        // Binds an already inflated view with this layout's id.
        return (DialogEditUserInfoBinding) bind(component, view, R.layout.dialog_edit_user_info);
    }
}
