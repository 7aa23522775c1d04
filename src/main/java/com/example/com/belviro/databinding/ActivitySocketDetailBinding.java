/*
 * Declares the typed views of layout activity_socket_detail, three data variables (a device detail
 * object, a request-error flag and a View), and the static inflate and bind entry points. A
 * subclass supplies the views through the constructor and implements the abstract setters. Those
 * setters store each variable in its protected field and decide which views need refreshing. The
 * getters here only read the stored fields back. The inflate overloads build a new tree from the
 * layout, while bind attaches to a tree that already exists.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.example.com.belviro.R;
import com.belviro.android.data.SMDeviceDetailDto;

public abstract class ActivitySocketDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView gateway;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ConstraintLayout ivDoorRecord;
    @NonNull
    public final FragmentContainerView ivFragment;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final View ivLine;
    @NonNull
    public final TextView ivName;
    @NonNull
    public final ConstraintLayout ivNumberLayout;
    @NonNull
    public final TextView ivPos;
    @NonNull
    public final ConstraintLayout ivRecord;
    @NonNull
    public final TextView ivState;
    @NonNull
    public final ConstraintLayout ivStateLayout;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final View lineDoor;
    @NonNull
    public final TextView position;
    @NonNull
    public final ConstraintLayout socketDetailLayout;
    @NonNull
    public final TextView socketNumber;
    @NonNull
    public final ImageView tVdelete;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUserCount;
    @NonNull
    public final TextView tvUserCountKey;
    /**
     * Written only by the subclass setter. It is null until setDeviceVo has been called.
     */
    @Bindable
    protected SMDeviceDetailDto mDeviceVo;
    /**
     * Boxed, so it can be null. The subclass treats null the same as false when it computes
     * clickability.
     */
    @Bindable
    protected Boolean mRequstError;
    /**
     * Only stored and returned by getView. Nothing in the binding pass reads it.
     */
    @Bindable
    protected View mView;

    /**
     * _localFieldCount tells the superclass how many observable objects the subclass registers.
     * The 23 views are stored in the order given, so a subclass must pass each view in the
     * matching position.
     */
    protected ActivitySocketDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView gateway
        , ImageView ivBack
        , ConstraintLayout ivDoorRecord
        , FragmentContainerView ivFragment
        , ImageView ivIcon
        , View ivLine
        , TextView ivName
        , ConstraintLayout ivNumberLayout
        , TextView ivPos
        , ConstraintLayout ivRecord
        , TextView ivState
        , ConstraintLayout ivStateLayout
        , View line1
        , View line2
        , View line3
        , View lineDoor
        , TextView position
        , ConstraintLayout socketDetailLayout
        , TextView socketNumber
        , ImageView tVdelete
        , TextView tvTitle
        , TextView tvUserCount
        , TextView tvUserCountKey
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gateway = gateway;
        this.ivBack = ivBack;
        this.ivDoorRecord = ivDoorRecord;
        this.ivFragment = ivFragment;
        this.ivIcon = ivIcon;
        this.ivLine = ivLine;
        this.ivName = ivName;
        this.ivNumberLayout = ivNumberLayout;
        this.ivPos = ivPos;
        this.ivRecord = ivRecord;
        this.ivState = ivState;
        this.ivStateLayout = ivStateLayout;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.lineDoor = lineDoor;
        this.position = position;
        this.socketDetailLayout = socketDetailLayout;
        this.socketNumber = socketNumber;
        this.tVdelete = tVdelete;
        this.tvTitle = tvTitle;
        this.tvUserCount = tvUserCount;
        this.tvUserCountKey = tvUserCountKey;
    }
    /**
     * Implementations store the object in mDeviceVo, and may also register for its changes and
     * schedule a rebind.
     */
    public abstract void setDeviceVo(@Nullable SMDeviceDetailDto deviceVo);
    @Nullable
    public SMDeviceDetailDto getDeviceVo() {
        return mDeviceVo;
    }
    /**
     * Implementations store the value in mView, which getView then returns.
     */
    public abstract void setView(@Nullable android.view.View view);
    @Nullable
    public View getView() {
        return mView;
    }
    /**
     * Implementations store the flag in mRequstError, and this flag controls clickability in the
     * subclass.
     */
    public abstract void setRequstError(@Nullable Boolean requstError);
    @Nullable
    public Boolean getRequstError() {
        return mRequstError;
    }
    @NonNull
    public static ActivitySocketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySocketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object buidingComp) {
        // With attachToRoot true the new tree is added to root. With false, root only supplies
        // layout parameters. The cast relies on inflateInternal returning the binding for this
        // layout id.
        return (ActivitySocketDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_socket_detail, root, attachToRoot, buidingComp);
    }
    @NonNull
    public static ActivitySocketDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, which leaves the tree detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySocketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object buidingComp) {
        // A null root with attachToRoot false gives a detached tree without parent layout
        // parameters.
        return (ActivitySocketDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_socket_detail, null, false, buidingComp);
    }
    @NonNull
    public static  ActivitySocketDetailBinding bind(@NonNull View cmpBindingView) {
        // Wraps an already inflated view using the default component.
        return bind(cmpBindingView, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySocketDetailBinding bind(@NonNull View cmpBindingView, @Nullable Object buidingComp) {
        // Resolves the binding for this layout id on the view. The view must come from
        // activity_socket_detail for the cast to hold.
        return (ActivitySocketDetailBinding)bind(buidingComp, cmpBindingView , R.layout.activity_socket_detail);
    }
}
