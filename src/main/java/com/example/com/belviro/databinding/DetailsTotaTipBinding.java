/*
 * Gives typed access to the two named views of the details_tota_tip layout through public final
 * fields. The static inflate and bind overloads hand the layout id to ViewDataBinding and return
 * the concrete binding it builds.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class DetailsTotaTipBinding extends ViewDataBinding {

    public final ConstraintLayout mClWifi;

    public final ImageView mDelete;

    /**
     * A subclass supplies the already-found views. The local field count is passed straight
     * through to ViewDataBinding.
     */
    protected DetailsTotaTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout mClWifi, ImageView mDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mClWifi = mClWifi;
        this.mDelete = mDelete;
    }

    public static DetailsTotaTipBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailsTotaTipBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // Inflates details_tota_tip under root, attaching it only when attachToRoot is true.
        return ViewDataBinding
            .<DetailsTotaTipBinding>inflateInternal(inflater, R.layout.details_tota_tip, root,
                attachToRoot, component);
    }

    public static DetailsTotaTipBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the result is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailsTotaTipBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<DetailsTotaTipBinding>inflateInternal(inflater,
            R.layout.details_tota_tip, null, false, component);
    }

    public static DetailsTotaTipBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailsTotaTipBinding bind(View view, Object component) {
        // Binds a view that already exists, using this layout's id, instead of inflating a new
        // one.
        return (DetailsTotaTipBinding) bind(component, view, R.layout.details_tota_tip);
    }
}
