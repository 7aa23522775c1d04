/*
 * Declares typed access to the include_chat_card_send_big card layout: a container, three image
 * views and six text views, plus a bindable SelfCard for a concrete subclass to apply. The
 * constructor only stores the views it is handed, and getCardDetail returns the last card set.
 * Static inflate overloads build the layout through inflateInternal, while bind overloads attach
 * to an already inflated view. The shorter overloads supply DataBindingUtil's default component.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.android.hmt.entity.SelfCard;

public abstract class IncludeChatCardSendBigBinding extends ViewDataBinding {
    public final ConstraintLayout clCard;
    public final ImageView ivCardAddress;
    public final ImageView ivCardPic;
    public final ImageView ivQRCode;
    public final TextView tvCardAddress;
    public final TextView tvCardCompany;
    public final TextView tvCardName;
    public final TextView tvCardPhone;
    public final TextView tvCardPosition;
    public final TextView tvCardUsername;
    @Bindable
    protected SelfCard mCardDetail;
    protected IncludeChatCardSendBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clCard, ImageView ivCardAddress, ImageView ivCardPic, ImageView ivQRCode,
        TextView tvCardAddress, TextView tvCardCompany, TextView tvCardName, TextView tvCardPhone,
        TextView tvCardPosition, TextView tvCardUsername) {
        // _localFieldCount goes straight to the base class, which sizes its observed-field
        // tracking from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.clCard = clCard;
        this.ivCardAddress = ivCardAddress;
        this.ivCardPic = ivCardPic;
        this.ivQRCode = ivQRCode;
        this.tvCardAddress = tvCardAddress;
        this.tvCardCompany = tvCardCompany;
        this.tvCardName = tvCardName;
        this.tvCardPhone = tvCardPhone;
        this.tvCardPosition = tvCardPosition;
        this.tvCardUsername = tvCardUsername;
    }
    public abstract void setCardDetail(SelfCard cardDetail);
    public SelfCard getCardDetail() {
        return mCardDetail;
    }
    /**
     * Inflates into root, attaching the new layout to it only when attachToRoot is true.
     */
    public static IncludeChatCardSendBigBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeChatCardSendBigBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<IncludeChatCardSendBigBinding>inflateInternal(inflater, com.example.com.belviro.R.layout.include_chat_card_send_big, root, attachToRoot, component);
    }
    /**
     * Inflates with a null parent, so layout parameters on the layout's root element are not
     * resolved against any parent.
     */
    public static IncludeChatCardSendBigBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeChatCardSendBigBinding inflate(LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.<IncludeChatCardSendBigBinding>inflateInternal(inflater, com.example.com.belviro.R.layout.include_chat_card_send_big, null, false, component);
    }
    public static IncludeChatCardSendBigBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeChatCardSendBigBinding bind(View view,
        Object component) {
        return (IncludeChatCardSendBigBinding)bind(component, view, com.example.com.belviro.R.layout.include_chat_card_send_big);
    }
}
