/*
 * Loads chat history for one private conversation or group, identified by mUniqueId, and loads the
 * user's own business cards, pushing each result to a ChatContract.View. getAllItems picks a
 * source by state. For TCP it asks TCPChatMessageTools for a page after counting the history
 * already in the adapter. For NR and AI it sends HTTP requests whose JSON replies are parsed by
 * handleHttpResult. getLocalAllItems reads pages from the database through MessageContext. Every
 * HTTP callback checks isValid before touching the view, so replies that arrive after release()
 * are dropped.
 */
package com.belviro.android.hmt.im.presenter;

import com.google.gson.GsonBuilder;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.data.bean.BaseResultBeanObj;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.MessageUpdateResultEntity;
import com.belviro.android.hmt.entity.SelfCard;
import com.belviro.android.hmt.entity.SelfCardStatusVo;
import com.belviro.android.hmt.im.adapter.ChatAdapterNew;
import com.belviro.android.hmt.im.constants.UrlConstants;
import com.belviro.android.hmt.im.contract.ChatContract;
import com.belviro.android.hmt.im.utils.TCPChatMessageTools;
import com.belviro.android.hmt.model.MessageContext;
import com.belviro.android.hmt.util.MessageUpdateResultDeserializer;
import com.belviro.hmt.vo.SuperMessage;
import com.belviro.kotlin.buscard.CardHost;
import com.belviro.kotlin.buscard.vo.BusCardVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.DbManager;

public class ChatPresenter implements ChatContract.Presenter {
    public ChatContract.View mView;
    public ChatAdapterNew mAdapter;
    public boolean isPrivate;
    public String mUniqueId;
    public DbManager mDbManager;
    private int mPageSize;
    private int mCurrentPage;

    public ChatPresenter(ChatContract.View view, ChatAdapterNew mAdapter, boolean isPrivate, String uniqueId) {
        this.mView = view;
        // The presenter registers itself with the view before the adapter, the flags and the id
        // are assigned. Anything setPresenter calls back into would still see them unset.
        mView.setPresenter(this);
        this.mAdapter = mAdapter;
        this.isPrivate = isPrivate;
        this.mUniqueId = uniqueId;
        mDbManager = Dbutils.getInstance().getDM();
    }

    /**
     * @param msgId 查询从哪个id开始，可为空
     */
    @Override
    public void getAllItems(boolean isFrist15, int state, Integer msgId, int pageSize) {
        // LOCAL_STATE has no case here, so it does nothing. Local pages come from getLocalAllItems
        // instead.
        switch (state) {
            case TCP_STATE:
                // The adapter is null after release(), and the history count below needs its data.
                if (mAdapter == null) {
                    return;
                }
                Integer historyCount = 0;
                // The count is derived from the messages already in the adapter and sent with the
                // page size. For example, with 30 loaded items the next TCP request starts from
                // what those 30 imply.
                historyCount = isPrivate ? TCPChatMessageTools.getInstance().getPrivateHistroy(mAdapter.getData(), mUniqueId) : TCPChatMessageTools.getInstance().getGroupHistroy(mAdapter.getData(), mUniqueId);

                if (isPrivate)
                    TCPChatMessageTools.getInstance().sendPirvateGetListCall(historyCount, mUniqueId, pageSize);
                else
                    TCPChatMessageTools.getInstance().sendGroupGetListCall(historyCount, mUniqueId, pageSize);

                break;
            case NR_STATE:
                // The NR and AI paths ignore the pageSize argument and always ask for 15 messages.
                geNRFromIdWithOutSelf(msgId, mUniqueId, isFrist15);
                break;
            case AI_STATE:
                geMessagesForAI(msgId, mUniqueId, isFrist15);
        }
    }

    @Override
    public List<ChatEntity> getLocalAllItems(int pageSize, int currentPage) {
        List<ChatEntity> chatEntities = null;
        if (isPrivate) {
            chatEntities = MessageContext.INSTANCE.getPrivateHistoryByDataBase(mUniqueId, currentPage, pageSize);
        } else {
            chatEntities = MessageContext.INSTANCE.getGroupHistoryByDataBase(mUniqueId, currentPage, pageSize);
        }
        return chatEntities;
    }


    /**
     * isFrist15 picks the first-page endpoint or the load-more endpoint. A private chat sends
     * friendName, while a group sends groupId.
     */
    public void geNRFromIdWithOutSelf(Integer msgId, String uniqueId, final boolean isFrist15) {
        String url;
        Map<String, String> map = new HashMap<>();
        // String concatenation turns a null msgId into the text "null" here, whereas
        // geMessagesForAI leaves the key out.
        map.put("msgId", msgId + "");
        map.put("pageSize", "15");
        if (isPrivate) {
            url = isFrist15 ? UrlConstants.getPrivateNRFrist15 : UrlConstants.getPrivateNRLoadMore;
            map.put("friendName", uniqueId);
        } else {
            url = isFrist15 ? UrlConstants.getGroupNRFrist15 : UrlConstants.getGroupNRLoadMore;
            map.put("groupId", uniqueId);
        }
        HttpManager.getInstance().post(url, map, new BaseCallBack<String>() {
            @Override
            public void onFailure(int state, Exception t) {
                if (isValid()) {
                    mView.getHistoriesFail(NR_STATE, isFrist15, "网络问题");
                }
            }

            @Override
            public void onSuccess(String response) {
                handleHttpResult(response, NR_STATE, isFrist15);
            }
        });
    }


    /**
     * This path always uses the group endpoint and the groupId key, whatever isPrivate says, and
     * sends a GET with query parameters.
     */
    public void geMessagesForAI(Integer msgId, String uniqueId, final boolean isFrist15) {
        String url = UrlConstants.getGroupMsgFromLastIdNoSelf;
        Map<String, String> map = new HashMap<>();
        if (msgId != null) map.put("msgId", msgId + "");
        map.put("pageSize", "15");
        map.put("groupId", uniqueId);
        HttpManager.getInstance().getWithParams(url, map, new BaseCallBack<String>() {
            @Override
            public void onFailure(int state, Exception t) {
                if (isValid()) {
                    mView.getHistoriesFail(AI_STATE, isFrist15, "网络问题");
                }
            }

            @Override
            public void onSuccess(String response) {
                handleHttpResult(response, AI_STATE, isFrist15);
            }
        });
    }


    /**
     * The shared NR and AI reply handler. A custom deserializer builds MessageUpdateResultEntity
     * from the JSON.
     */
    private void handleHttpResult(String result, int localState, boolean isFrist15) {
        GsonBuilder gsonb = new GsonBuilder();
        gsonb.registerTypeAdapter(MessageUpdateResultEntity.class, new MessageUpdateResultDeserializer());
        gsonb.serializeNulls();
        MessageUpdateResultEntity messageUpdateResult = gsonb.create().fromJson(result, MessageUpdateResultEntity.class);
        // A missing resInfo or a missing message list returns without calling the view, so neither
        // success nor failure is reported in that case.
        if (messageUpdateResult.getResInfo() == null)
            return;
        List<SuperMessage> messagesNR = messageUpdateResult.getResInfo().getMessages();
        if (messagesNR == null) return;
        if (messagesNR.size() > 0) {
            // Raw messages are converted to list entities, and the conversion can yield fewer
            // entries than it is given. An empty result is reported as "没有消息" (no messages), the
            // same as an empty reply.
            List<ChatEntity> histories = MessageContext.INSTANCE.getHistoryEntitesByMessages(messagesNR);
            if (isValid()) {
                if (histories.size() > 0) {
                    // The first argument is true for load-more requests and false for the first
                    // page.
                    mView.getNRHistoriesSuccess(!isFrist15, histories);
                } else {
                    mView.getHistoriesFail(localState, isFrist15, "没有消息");
                }
            }
        } else {
            if (isValid()) mView.getHistoriesFail(localState, isFrist15, "没有消息");
        }
    }

    //TCP
    public static final int TCP_STATE = 0;
    //Local
    public static final int LOCAL_STATE = 1;
    //NR
    public static final int NR_STATE = 2;
    //AI
    public static final int AI_STATE = 3;

    @Override
    public void getCard() {
        // Requests the user's cards with an empty POST. On state 0 with a payload, the status's
        // hidePhoneNumber flag is copied onto every card before delivery.
        HttpManager.getInstance().post(CardHost.Companion.getMY_CARDS(), new HashMap(), new BaseCallBack<BaseResultBeanObj<BusCardVo>>() {
            @Override
            public void onFailure(int state, Exception t) {
                if (isValid()) {
                    mView.getCardFail("网络问题");
                }
            }

            @Override
            public void onSuccess(BaseResultBeanObj<BusCardVo> resultBeanObj) {
                if (isValid()) {
                    if (resultBeanObj.getState() == 0) {
                        BusCardVo resInfo = resultBeanObj.getResInfo();
                        // A null payload and an empty card list both report "暂无名片" (no card). Any
                        // non-zero state forwards the server's stateInfo.
                        if (resInfo == null) {
                            mView.getCardFail("暂无名片");
                            return;
                        }
                        SelfCardStatusVo selfCardStatus = resInfo.getSelfCardStatus();
                        List<SelfCard> selfCards = resInfo.getSelfCards();
                        if (selfCards.size() > 0) {
                            for (SelfCard selfCard : selfCards) {
                                // A single status flag applies to all cards, so every card shares
                                // the same phone-hiding setting.
                                selfCard.setHidePhoneNumber(selfCardStatus.getHidePhoneNumber());
                            }
                            mView.getCardSuccess(selfCards);
                        } else {
                            mView.getCardFail("暂无名片");
                        }
                    } else {
                        mView.getCardFail(resultBeanObj.getStateInfo());
                    }
                }
            }
        });
    }

    private boolean isValid() {
        // The view counts as usable only when it is still set and reports itself active. This is
        // what lets release() silence callbacks that are still pending.
        return mView != null && mView.isActive();
    }

    @Override
    public void release() {
        // Clearing these makes later getAllItems calls return early on TCP and makes pending HTTP
        // callbacks skip the view.
        mView = null;
        mDbManager = null;
        mAdapter = null;
    }


}
