/*
 * Exposes the views of R.layout.activity_label_select_user as public final fields and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * The non-deprecated forms take the default component from DataBindingUtil and forward to the
 * deprecated ones. Those call ViewDataBinding's internal inflate or bind with this layout id and
 * cast the result to this type.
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

public abstract class ActivityLabelSelectUserBinding extends ViewDataBinding  {

    public final ImageView closeIv;
    public final TextView isSelectTv;
    public final ImageView ivSelectAll;
    public final RecyclerView mRecyclerview;
    public final TextView personalInfo;
    public final TextView personnelSum;
    public final ConstraintLayout promotionLayout;
    public final TextView promotionTv;

    /**
     * Called by a subclass, which passes each view taken from its bindings array. The fields are
     * final, so they stay fixed for the binding's lifetime.
     */
    protected ActivityLabelSelectUserBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView closeIv
            , TextView isSelectTv
            , ImageView ivSelectAll
            , RecyclerView mRecyclerview
            , TextView personalInfo
            , TextView personnelSum
            , ConstraintLayout promotionLayout
            , TextView promotionTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.isSelectTv = isSelectTv;
        this.ivSelectAll = ivSelectAll;
        this.mRecyclerview = mRecyclerview;
        this.personalInfo = personalInfo;
        this.personnelSum = personnelSum;
        this.promotionLayout = promotionLayout;
        this.promotionTv = promotionTv;
    }

    public static ActivityLabelSelectUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless the app has set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLabelSelectUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityLabelSelectUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_label_select_user, root, attachToRoot, component);
    }

    public static ActivityLabelSelectUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLabelSelectUserBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned root view
        // itself.
        return (ActivityLabelSelectUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_label_select_user, null, false, component);
    }

    public static ActivityLabelSelectUserBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLabelSelectUserBinding bind(View view, Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one; the cast
        // assumes the returned binding belongs to this layout.
        return (ActivityLabelSelectUserBinding) bind(component, view, R.layout.activity_label_select_user);
    }
}
