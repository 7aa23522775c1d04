/*
 * Renders AI customer-service messages in group chats: an explanation text and a vertical list of
 * product entries whose names post an event-bus event when tapped. msgInit stores the entity's raw
 * JSON, and setChildView parses it with Gson on every bind into a CustomerDto, so msgInit must run
 * first for the same entity. The nested CustomerAdapter fills each list row. Received and sent
 * messages use separate left and right layouts.
 */
package com.belviro.android.hmt.im.service;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.CustomerDto;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupAIPeopleVo;
import com.belviro.android.hmt.im.ChatMessageProcesserAnnotation;
import com.belviro.android.hmt.im.adapter.MyBaseMultiItemQuickAdapter;
import com.belviro.android.hmt.im.event.SendMessageEvent;
import com.belviro.android.hmt.im.impl.AbstractChatMessageSameProcesser;

import java.util.Arrays;
import java.util.List;

@ChatMessageProcesserAnnotation(subType = EnumLocalMessageType.AI_SERVICE_GROUP_PEOPLE)
public class ChatGroupAICustomerProcesser extends AbstractChatMessageSameProcesser {

    /**
     * detailJson is the raw JSON from the last msgInit. customerAdapter keeps only the most
     * recently built list adapter.
     */
    private String detailJson;
    private CustomerAdapter customerAdapter;

    @Override
    protected void msgInit(Context mContext, BaseQuickAdapter baseQuickAdapter, BaseViewHolder baseViewHolder, ChatEntity chatEntity, boolean isPrivate, boolean isSender) {
        detailJson = ((GroupAIPeopleVo) chatEntity).getDetailJson();
    }

    @Override
    protected void setChildView(Context mContext, BaseQuickAdapter baseQuickAdapter, BaseViewHolder helper, ChatEntity chatEntity, boolean isPrivate, boolean isSender) {

        // Gson returns null for a null or empty JSON string, and then nothing is rebound, so a
        // recycled view keeps its earlier text and list. Malformed JSON makes fromJson throw.
        CustomerDto customerDto = new Gson().fromJson(detailJson, CustomerDto.class);
        if (customerDto == null) return;

        // When there is no explanation, the text view is cleared.
        if(customerDto.getExplain()!=null) {
            helper.setText(R.id.itemCustomerLeft, customerDto.getExplain());
        } else {
            helper.setText(R.id.itemCustomerLeft, "");
        }

        // A fresh adapter is built on every bind. An empty or missing list removes the RecyclerView's
        // adapter.
        if (customerDto.getProductList() != null && !customerDto.getProductList().isEmpty()) {
            RecyclerView rvCustomer = helper.getView(R.id.rvCustomer);
            customerAdapter = new CustomerAdapter(customerDto.getProductList());
            // A new vertical LinearLayoutManager is set together with each new adapter.
            rvCustomer.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false));
            rvCustomer.setAdapter(customerAdapter);
        } else {
            ((RecyclerView) helper.getView(R.id.rvCustomer)).setAdapter(null);
        }
    }

    @Override
    public void loadType(MyBaseMultiItemQuickAdapter myBaseMultiItemQuickAdapter) {
        myBaseMultiItemQuickAdapter.addItemType((EnumLocalMessageType.AI_SERVICE_GROUP_PEOPLE.name() + EnumLocalMessageType.MESSAGE_RECEIEVE.name()).hashCode(), R.layout.item_chat_group_ai_customer_left);
        myBaseMultiItemQuickAdapter.addItemType((EnumLocalMessageType.AI_SERVICE_GROUP_PEOPLE.name() + EnumLocalMessageType.MESSAGE_SEND.name()).hashCode(), R.layout.item_chat_group_ai_customer_right);
    }

    @Override
    public List<String> getGroupReceivePopTitle(ChatEntity chatEntity) {
        // Received messages offer only delete in the long-press menu.
        return Arrays.asList(  "删除");
    }

    @Override
    public boolean setIconOnclick() {
        return false;
    }

    /**
     * This is an inner, non-static adapter over the product list. Each row shows the product's
     * ProWorkName, and a tap on that name posts SendMessageEvent.ChangeManual carrying the row's
     * item through EventBusUtils.
     */
    class CustomerAdapter extends BaseQuickAdapter<CustomerDto.ProductListBean, BaseViewHolder> {
        public CustomerAdapter(List<CustomerDto.ProductListBean> data) {
            super(R.layout.item_customer_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CustomerDto.ProductListBean item) {
            helper.setText(R.id.itemCustomerName,item.getProWorkName());

            helper.getView(R.id.itemCustomerName).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures the bean bound to this row. convert sets a new
                    // listener on every call, so a recycled row always posts its current item.
                    EventBusUtils.getInstance().post(new SendMessageEvent.ChangeManual(item));
                }
            });
        }
    }
}
