/*
 * Gives typed access to the two named views of dialog_collect_list, a ConstraintLayout and a
 * RecyclerView. Static inflate and bind overloads hand this layout's id to ViewDataBinding and
 * return the concrete binding it builds, and the overloads without a component use
 * DataBindingUtil's default.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

public abstract class DialogCollectListBinding extends ViewDataBinding {

    public final ConstraintLayout ivLayout;

    public final RecyclerView recyclerView;

    /**
     * The views arrive already found, from a subclass.
     */
    protected DialogCollectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout ivLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLayout = ivLayout;
        this.recyclerView = recyclerView;
    }

    public static DialogCollectListBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCollectListBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // Inflates dialog_collect_list under root, attaching it only when attachToRoot is true.
        return ViewDataBinding
            .<DialogCollectListBinding>inflateInternal(inflater, R.layout.dialog_collect_list, root,
                attachToRoot, component);
    }

    public static DialogCollectListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCollectListBinding inflate(LayoutInflater inflater, Object component) {
        // Uses a null parent and false, so the inflated view stays detached.
        return ViewDataBinding.<DialogCollectListBinding>inflateInternal(inflater,
            R.layout.dialog_collect_list, null, false, component);
    }

    public static DialogCollectListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCollectListBinding bind(View view, Object component) {
        // Binds an existing view with this layout's id instead of inflating.
        return (DialogCollectListBinding) bind(component, view, R.layout.dialog_collect_list);
    }
}
