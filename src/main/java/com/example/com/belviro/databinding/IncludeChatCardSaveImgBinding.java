/*
 * Declares the typed view access and card-detail variable for the include_chat_card_save_img
 * layout, whose root holds a nested send-big card binding. Concrete subclasses implement
 * setCardDetail and fill mCardDetail, and getCardDetail reads that field back. The static inflate
 * and bind overloads create or attach the binding. The overloads without a component argument
 * substitute DataBindingUtil's default component.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.android.hmt.entity.SelfCard;

public abstract class IncludeChatCardSaveImgBinding extends ViewDataBinding {
    /**
     * Binding of the included card layout; the parent forwards its card detail to it rather than
     * binding card views directly.
     */
    public final IncludeChatCardSendBigBinding includeCard;
    public final RelativeLayout rlRoot;
    @Bindable
    protected SelfCard mCardDetail;
    protected IncludeChatCardSaveImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IncludeChatCardSendBigBinding includeCard, RelativeLayout rlRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeCard = includeCard;
        this.rlRoot = rlRoot;
    }
    /**
     * The implementation stores the card, marks it dirty and schedules a rebind rather than
     * updating views immediately.
     */
    public abstract void setCardDetail(SelfCard cardDetail);
    public SelfCard getCardDetail() {
        return mCardDetail;
    }
    public static IncludeChatCardSaveImgBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeChatCardSaveImgBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<IncludeChatCardSaveImgBinding>inflateInternal(inflater, com.example.com.belviro.R.layout.include_chat_card_save_img, root, attachToRoot, component);
    }
    public static IncludeChatCardSaveImgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeChatCardSaveImgBinding inflate(LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.<IncludeChatCardSaveImgBinding>inflateInternal(inflater, com.example.com.belviro.R.layout.include_chat_card_save_img, null, false, component);
    }
    public static IncludeChatCardSaveImgBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeChatCardSaveImgBinding bind(View view,
        Object component) {
        return (IncludeChatCardSaveImgBinding)bind(component, view, com.example.com.belviro.R.layout.include_chat_card_save_img);
    }
}
