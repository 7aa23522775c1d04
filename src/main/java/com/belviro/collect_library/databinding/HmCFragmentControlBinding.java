/*
 * Declares the typed binding for the control layout. It holds a final reference to each view, from
 * ivAll through mSd, and three bindable variables, and has factory methods that inflate or bind
 * that layout. Views are passed in once through the constructor. Setting the variables is left to
 * a subclass, which must implement the three abstract setters. The inflate and bind overloads
 * without a component use DataBindingUtil's default component.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.base_library.listener.UserClickLisenter;
import com.belviro.collect_library.R;
import com.belviro.collect_library.storemonitor.SelectorImageViewTouch;

public abstract class HmCFragmentControlBinding extends ViewDataBinding {

    public final TextView ivAll;

    public final TextView ivAudio;

    public final SelectorImageViewTouch ivAudioAdd;

    public final SelectorImageViewTouch ivAudioReduce;

    public final SelectorImageViewTouch ivBack;

    public final SelectorImageViewTouch ivBottom;

    public final TextView ivChannel;

    public final SelectorImageViewTouch ivHome;

    public final ConstraintLayout ivLayout;

    public final SelectorImageViewTouch ivLeft;

    public final SelectorImageViewTouch ivMenu;

    public final SelectorImageViewTouch ivMute;

    public final SelectorImageViewTouch ivNext;

    public final SelectorImageViewTouch ivOK;

    public final SelectorImageViewTouch ivPrevious;

    public final TextView ivRelation;

    public final SelectorImageViewTouch ivRight;

    public final SelectorImageViewTouch ivSwitch;

    public final SelectorImageViewTouch ivTop;

    public final ConstraintLayout mClOpen;

    public final TextView mOpen;

    public final TextView mSd;

    /**
     * These back the getters below. They are changed only through the abstract setters, which a
     * subclass implements.
     */
    @Bindable
    protected UserClickLisenter mUserClickLisenter;

    @Bindable
    protected Boolean mRelation;

    @Bindable
    protected Boolean mShowRelation;

    /**
     * Each view argument is stored unchanged, and _localFieldCount goes to the base class as the
     * number of observed fields.
     */
    protected HmCFragmentControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView ivAll, TextView ivAudio, SelectorImageViewTouch ivAudioAdd,
        SelectorImageViewTouch ivAudioReduce, SelectorImageViewTouch ivBack,
        SelectorImageViewTouch ivBottom, TextView ivChannel, SelectorImageViewTouch ivHome,
        ConstraintLayout ivLayout, SelectorImageViewTouch ivLeft, SelectorImageViewTouch ivMenu,
        SelectorImageViewTouch ivMute, SelectorImageViewTouch ivNext, SelectorImageViewTouch ivOK,
        SelectorImageViewTouch ivPrevious, TextView ivRelation, SelectorImageViewTouch ivRight,
        SelectorImageViewTouch ivSwitch, SelectorImageViewTouch ivTop, ConstraintLayout mClOpen,
        TextView mOpen, TextView mSd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAll = ivAll;
        this.ivAudio = ivAudio;
        this.ivAudioAdd = ivAudioAdd;
        this.ivAudioReduce = ivAudioReduce;
        this.ivBack = ivBack;
        this.ivBottom = ivBottom;
        this.ivChannel = ivChannel;
        this.ivHome = ivHome;
        this.ivLayout = ivLayout;
        this.ivLeft = ivLeft;
        this.ivMenu = ivMenu;
        this.ivMute = ivMute;
        this.ivNext = ivNext;
        this.ivOK = ivOK;
        this.ivPrevious = ivPrevious;
        this.ivRelation = ivRelation;
        this.ivRight = ivRight;
        this.ivSwitch = ivSwitch;
        this.ivTop = ivTop;
        this.mClOpen = mClOpen;
        this.mOpen = mOpen;
        this.mSd = mSd;
    }

    /**
     * The subclass implementation stores the listener and schedules the views to be bound again.
     */
    public abstract void setUserClickLisenter(UserClickLisenter userClickLisenter);

    public UserClickLisenter getUserClickLisenter() {
        return mUserClickLisenter;
    }

    public abstract void setRelation(Boolean relation);

    public Boolean getRelation() {
        return mRelation;
    }

    public abstract void setShowRelation(Boolean showRelation);

    public Boolean getShowRelation() {
        return mShowRelation;
    }

    /**
     * Passes the default binding component to the overload below.
     */
    public static HmCFragmentControlBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HmCFragmentControlBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates R.layout.hm_c_fragment_control into root. With attachToRoot false, root is only
        // used for layout parameters.
        return ViewDataBinding.<HmCFragmentControlBinding>inflateInternal(inflater, R.layout.hm_c_fragment_control, root, attachToRoot, component);
    }

    public static HmCFragmentControlBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HmCFragmentControlBinding inflate(LayoutInflater inflater,
        Object component) {
        // The null parent and false mean the inflated view is attached to nothing.
        return ViewDataBinding.<HmCFragmentControlBinding>inflateInternal(inflater, R.layout.hm_c_fragment_control, null, false, component);
    }

    public static HmCFragmentControlBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HmCFragmentControlBinding bind(View view, Object component) {
        // Binds an already inflated view against the same layout id and casts the result to this
        // type.
        return (HmCFragmentControlBinding)bind(component, view, R.layout.hm_c_fragment_control);
    }
}
