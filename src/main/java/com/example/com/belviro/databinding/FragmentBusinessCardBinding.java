/*
 * Declares the views and data variables of the fragment_business_card layout, and the static entry
 * points that inflate it or attach to an existing view. Each public final field holds one view
 * taken from the layout, except mCardStyle, which holds the binding of an included layout. The
 * constructor passes the root and the observed-field count to ViewDataBinding and then only stores
 * the references. Six @Bindable variables have plain getters and abstract setters, so the subclass
 * that inflate and bind return decides how each new value is stored and rebound. The inflate and
 * bind overloads that take no component use the default one from DataBindingUtil.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.hmt.entity.SelfCard;
import com.belviro.android.hmt.view.BadgeCount;
import com.belviro.android.news.view.CardBottomView;
import com.belviro.android.widget.CustomRecyclerView;
import com.belviro.base_library.listener.UserClickLisenter;

public abstract class FragmentBusinessCardBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivAddress;
    @NonNull
    public final ImageView ivAddressIcon;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBackEmpt;
    @NonNull
    public final TextView ivCompany;
    @NonNull
    public final TextView ivCreatCard;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final TextView ivName;
    @NonNull
    public final ImageView ivPhone;
    @NonNull
    public final TextView ivPosition;
    @NonNull
    public final RecyclerView ivRv;
    @NonNull
    public final ImageView ivScan;
    @NonNull
    public final ImageView ivScanEmpt;
    @NonNull
    public final LinearLayout ivSend;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final ConstraintLayout ivUser;
    @NonNull
    public final ImageView ivUserIcon;
    /**
     * Holds a nested binding object rather than a view, so the included layout's own views and
     * variables are reached through it.
     */
    @NonNull
    public final CardStyleLayoutBinding mCardStyle;
    @NonNull
    public final ImageView mCdBg;
    @NonNull
    public final BadgeCount mCount;
    @NonNull
    public final LinearLayout mCreate;
    @NonNull
    public final CardBottomView mEdit;
    @NonNull
    public final ImageView mIvWorldNum;
    @NonNull
    public final CardBottomView mLocation;
    @NonNull
    public final ImageView mPhoneSwitch;
    @NonNull
    public final RelativeLayout mPrivacy;
    @NonNull
    public final CardBottomView mStyle;
    @NonNull
    public final TextView mTvCardClaim;
    @NonNull
    public final TextView mTvPhone;
    @NonNull
    public final TextView mTvPrivacy;
    @NonNull
    public final TextView mTvWorldNum;
    @NonNull
    public final CardBottomView mVisitor;
    @NonNull
    public final RecyclerView rvDots;
    @NonNull
    public final CustomRecyclerView rvRecommand;
    @NonNull
    public final TextView tvLocalFriendsMore;
    @NonNull
    public final TextView tvRecommand;
    @Bindable
    protected SelfCard mSelfCard;
    /**
     * The Boolean is boxed, so null is a state distinct from false until a value is set.
     */
    @Bindable
    protected Boolean mIsEmpt;
    /**
     * Boxed like mIsEmpt, so null stays distinct from false.
     */
    @Bindable
    protected Boolean mCheckShowPop;
    /**
     * Holds a View variable apart from the layout's own views. getView returns this field.
     */
    @Bindable
    protected View mView;
    @Bindable
    protected UserClickLisenter mUserClickLisenter;
    @Bindable
    protected SelfCard mCardDetail;
    /**
     * The views must arrive in this exact parameter order, because each argument is assigned to
     * the field of the same name. Passing views in a different order would silently swap the
     * references.
     */
    protected FragmentBusinessCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView ivAddress, ImageView ivAddressIcon, ImageView ivBack, ImageView ivBackEmpt
        , TextView ivCompany, TextView ivCreatCard, ImageView ivLogo, TextView ivName, ImageView ivPhone
        , TextView ivPosition, RecyclerView ivRv, ImageView ivScan, ImageView ivScanEmpt
        , LinearLayout ivSend, ImageView ivTop, ConstraintLayout ivUser, ImageView ivUserIcon
        , CardStyleLayoutBinding mCardStyle, ImageView mCdBg, BadgeCount mCount, LinearLayout mCreate
        , CardBottomView mEdit, ImageView mIvWorldNum, CardBottomView mLocation, ImageView mPhoneSwitch
        , RelativeLayout mPrivacy, CardBottomView mStyle, TextView mTvCardClaim, TextView mTvPhone
        , TextView mTvPrivacy, TextView mTvWorldNum, CardBottomView mVisitor, RecyclerView rvDots
        , CustomRecyclerView rvRecommand, TextView tvLocalFriendsMore, TextView tvRecommand
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields this binding can
        // watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddress = ivAddress;
        this.ivAddressIcon = ivAddressIcon;
        this.ivBack = ivBack;
        this.ivBackEmpt = ivBackEmpt;
        this.ivCompany = ivCompany;
        this.ivCreatCard = ivCreatCard;
        this.ivLogo = ivLogo;
        this.ivName = ivName;
        this.ivPhone = ivPhone;
        this.ivPosition = ivPosition;
        this.ivRv = ivRv;
        this.ivScan = ivScan;
        this.ivScanEmpt = ivScanEmpt;
        this.ivSend = ivSend;
        this.ivTop = ivTop;
        this.ivUser = ivUser;
        this.ivUserIcon = ivUserIcon;
        this.mCardStyle = mCardStyle;
        this.mCdBg = mCdBg;
        this.mCount = mCount;
        this.mCreate = mCreate;
        this.mEdit = mEdit;
        this.mIvWorldNum = mIvWorldNum;
        this.mLocation = mLocation;
        this.mPhoneSwitch = mPhoneSwitch;
        this.mPrivacy = mPrivacy;
        this.mStyle = mStyle;
        this.mTvCardClaim = mTvCardClaim;
        this.mTvPhone = mTvPhone;
        this.mTvPrivacy = mTvPrivacy;
        this.mTvWorldNum = mTvWorldNum;
        this.mVisitor = mVisitor;
        this.rvDots = rvDots;
        this.rvRecommand = rvRecommand;
        this.tvLocalFriendsMore = tvLocalFriendsMore;
        this.tvRecommand = tvRecommand;
    }

    /**
     * Only declared here, so how the value is stored and what rebinding follows depend on the
     * subclass.
     */
    public abstract void setSelfCard(@Nullable SelfCard selfCard);

    @Nullable
    public SelfCard getSelfCard() {
        // Returns the field as last assigned. Being a Java field, it is null until something sets
        // it.
        return mSelfCard;
    }

    public abstract void setIsEmpt(@Nullable Boolean isEmpt);

    @Nullable
    public Boolean getIsEmpt() {
        // Returns the boxed value, which may be null as well as true or false.
        return mIsEmpt;
    }

    public abstract void setCheckShowPop(@Nullable Boolean checkShowPop);

    @Nullable
    public Boolean getCheckShowPop() {
        // Same as getIsEmpt: the value may be null as well as true or false.
        return mCheckShowPop;
    }

    public abstract void setView(@Nullable View view);

    @Nullable
    public View getView() {
        // Returns the bound View variable, not the binding's root view.
        return mView;
    }

    public abstract void setUserClickLisenter(@Nullable UserClickLisenter userClickLisenter);

    @Nullable
    public UserClickLisenter getUserClickLisenter() {
        // Returns the listener variable, or null if none was set.
        return mUserClickLisenter;
    }

    public abstract void setCardDetail(@Nullable SelfCard cardDetail);

    @Nullable
    public SelfCard getCardDetail() {
        // Returns the mCardDetail variable, a different field from mSelfCard even though both are
        // SelfCard.
        return mCardDetail;
    }

    @NonNull
    public static FragmentBusinessCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBusinessCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_business_card into root's context. If attachToRoot is
        // true, the new view is added to root, as with LayoutInflater.
        return ViewDataBinding.<FragmentBusinessCardBinding>inflateInternal(inflater, com.example.com.belviro.R.layout.fragment_business_card, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
        // The overload without a parent, again with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBusinessCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is created detached and no parent layout
        // parameters are applied.
        return ViewDataBinding.<FragmentBusinessCardBinding>inflateInternal(inflater, com.example.com.belviro.R.layout.fragment_business_card, null, false, component);
    }
    @NonNull
    public static FragmentBusinessCardBinding bind(@NonNull View view) {
        // The view must be the root of an already inflated fragment_business_card layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBusinessCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the view against the layout id and casts the result to this type.
        return (FragmentBusinessCardBinding)bind(component, view, com.example.com.belviro.R.layout.fragment_business_card);
    }
}
