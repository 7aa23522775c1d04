/*
 * Gives typed access to the icon_anim_pup layout's container and count text view, and offers ways
 * to obtain it. The inflate overloads build the view tree through inflateInternal, and the bind
 * overloads attach to an existing view. Each overload without a component argument fills in
 * DataBindingUtil's default component.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IconAnimPupBinding extends ViewDataBinding {
    public final RelativeLayout lyContainer;
    public final TextView tvIconCount;
    /**
     * Subclasses pass the two views they located; the fields are final, so these references stay
     * fixed for the binding's lifetime.
     */
    protected IconAnimPupBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout lyContainer,
        TextView tvIconCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lyContainer = lyContainer;
        this.tvIconCount = tvIconCount;
    }
    public static IconAnimPupBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IconAnimPupBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        return ViewDataBinding.<IconAnimPupBinding>inflateInternal(inflater, com.example.com.belviro.R.layout.icon_anim_pup, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a hierarchy itself.
     */
    public static IconAnimPupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IconAnimPupBinding inflate(LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.<IconAnimPupBinding>inflateInternal(inflater, com.example.com.belviro.R.layout.icon_anim_pup, null, false, component);
    }
    /**
     * Binds to a view that was already inflated from icon_anim_pup, using the default component.
     */
    public static IconAnimPupBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IconAnimPupBinding bind(View view, Object component) {
        return (IconAnimPupBinding)bind(component, view, com.example.com.belviro.R.layout.icon_anim_pup);
    }
}
