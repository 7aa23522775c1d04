/*
 * Builds the mixed list of section headers and friend or group rows for the chat search screen,
 * from either the local database or the server. search() routes a page code to one of three paths.
 * The first is a combined local search of friends and groups. The second is a combined network
 * search that returns users and groups in one response. The third is a paged network search of
 * only users or only groups. Each path runs as an RxJava source through RxTaskUtils and reports to
 * the ListResponseListener with a list or an error text. Result rows carry the keyword, and most
 * headers carry a row count and a page code.
 */
package com.belviro.android.hmt.presenter;

import android.accounts.NetworkErrorException;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.data.bean.BaseResultBeanObj;
import com.belviro.android.hmt.activity.ChatVoiceSearchActivity;
import com.belviro.android.hmt.entity.ChatSearchEntityVo;
import com.belviro.android.hmt.entity.ChatSearchGroupsBean;
import com.belviro.android.hmt.entity.ChatSearchHeaderEntity;
import com.belviro.android.hmt.entity.ChatSearchUsersBean;
import com.belviro.android.hmt.entity.ContactPersonFriend;
import com.belviro.android.hmt.entity.CustomGroupEntivity;
import com.belviro.android.hmt.util.ContactPersonFriendUtils;
import com.belviro.android.hmt.util.CustomGroupDBUtils;
import com.belviro.android.oa.listener.ListResponseListener;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatSearchPresenter {

    /**
     * Endpoint for the combined search that returns users and groups together; the two endpoints
     * below serve the paged single-kind searches.
     */
    public static final String searchUG = MyApplication.HMT_HOST + "/searchUG/index.do";//搜索好友和群组
    public static final String searchUser = MyApplication.HMT_HOST + "/searchUG/user.do";//获取好友信息
    public static final String searchGroup = MyApplication.HMT_HOST + "/searchUG/group.do";//获取群组信息


    /*方法参数说明
    -1  ==>集合

    11  ==>好友标题
    12  ==>群组标题
    21  ==>好友标题(网络)
    22  ==>群组标题（网络）*/


    public static void search(String keyword, int searchType, int pageNo, int pageSize, ListResponseListener<MultiItemEntity> listener) {
        // A source that emits one empty list and completes; it stands in for the friend or group
        // half when only the other kind is wanted.
        ObservableOnSubscribe<Object> empty = new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                    List<Object> emptyFriends = new ArrayList<>();
                    e.onNext(emptyFriends);
                    e.onComplete();
                }
        };

        // A searchType that matches none of these cases starts no search, so the listener is never
        // called.
        switch (searchType) {
            case ChatVoiceSearchActivity.PAGE_LOCAL:
                // The page codes passed here are stored on each section header, so each header
                // names the matching single-kind page; the single-kind cases below pass -1
                // instead.
                searchLocal(ChatSearchPresenter.searchLocalFriend(ChatVoiceSearchActivity.PAGE_LOCAL_FRIEND_MORE, keyword, pageNo, pageSize), ChatSearchPresenter.searchLocalGroup(ChatVoiceSearchActivity.PAGE_LOCAL_GROUP_MORE, keyword, pageNo, pageSize), listener);
                break;
            case ChatVoiceSearchActivity.PAGE_LOCAL_FRIEND_MORE:
                // Friends only: the group half is the empty source, so only friend rows, plus a
                // header on page 1, can come back.
                searchLocal(ChatSearchPresenter.searchLocalFriend(-1, keyword, pageNo, pageSize), empty, listener);
                break;
            case ChatVoiceSearchActivity.PAGE_LOCAL_GROUP_MORE:
                searchLocal(empty, ChatSearchPresenter.searchLocalGroup(-1, keyword, pageNo, pageSize), listener);
                break;
            case ChatVoiceSearchActivity.PAGE_NET:
                searchNetUG(keyword, pageSize, listener);
                break;
            case ChatVoiceSearchActivity.PAGE_NET_FRIEND_MORE:
                searchNetFriend(keyword, pageNo, pageSize, listener);
                break;
            case ChatVoiceSearchActivity.PAGE_NET_GROUP_MORE:
                searchNetGroup(keyword, pageNo, pageSize, listener);
                break;
        }
    }

    /**
     * Returns a source that queries local contacts by keyword and page and emits one list; nothing
     * runs until searchLocal subscribes to it.
     */
    private static ObservableOnSubscribe<Object> searchLocalFriend(final int searchType, final String keyword, int pageNo, int pageSize) {
        return new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter e) throws Exception {
                List<MultiItemEntity> friendsContact = new ArrayList<>();
                List<ContactPersonFriend> searchFriends = ContactPersonFriendUtils.searchByKey(keyword, pageNo, pageSize);
                // No match, or a null result, emits an empty list and completes instead of raising
                // an error.
                if (searchFriends == null || searchFriends.size() <= 0) {
                    e.onNext(friendsContact);
                    e.onComplete();
                    return;
                }
                // The header is added only on page 1, and its count argument is the size of this
                // page, not a total: with pageSize 20 and 7 matches, it gets 7.
                if (pageNo == 1) {
                    friendsContact.add(new ChatSearchHeaderEntity("联系人", true, searchType, searchFriends.size()));
                }
                for (int i = 0; i < searchFriends.size(); i++) {
                    ContactPersonFriend temp = searchFriends.get(i);
                    // Each row keeps the keyword it was found with.
                    temp.setSearchKey(keyword);
                    friendsContact.add(temp);
                }
                e.onNext(friendsContact);
                e.onComplete();
            }
        };
    }

    private static ObservableOnSubscribe<Object> searchLocalGroup(final int searchType, final String keyword, int pageNo, int pageSize) {
        return new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter e) throws Exception {
                List<MultiItemEntity> groupConract = new ArrayList<>();
                List<CustomGroupEntivity> searchGroups = CustomGroupDBUtils.searchByKey(keyword, pageNo, pageSize);
                if (searchGroups == null || searchGroups.size() <= 0) {
                    e.onNext(groupConract);
                    e.onComplete();
                    return;
                }
                if (pageNo == 1) {
                    // The second header argument is false only when searchType is 1 and true for
                    // every other value, including -1; the friend header always passes true.
                    groupConract.add(new ChatSearchHeaderEntity("群聊", searchType == 1 ? false:true, searchType, searchGroups.size()));
                }
                for (int i = 0; i < searchGroups.size(); i++) {
                    CustomGroupEntivity temp = searchGroups.get(i);
                    temp.setSearchKey(keyword);
                    groupConract.add(temp);
                }

                e.onNext(groupConract);
                e.onComplete();
            }
        };
    }

    /**
     * Runs both sources through RxTaskUtils and collects every emitted list into searchResults. It
     * reports from the completion action: any rows mean onSuccess, and none means onFail with a
     * no-data message. Friend and group rows appear in the order their lists reach the consumer.
     */
    private static void searchLocal(ObservableOnSubscribe<Object> searchLocalFriend, ObservableOnSubscribe<Object> searchLocalGroup, ListResponseListener<MultiItemEntity> listener) {
        // Filled by the next-value consumer and read only in the completion action.
        List<MultiItemEntity> searchResults = new ArrayList<>();
        RxTaskUtils.executeMultiHttpReqAndConvert(searchLocalFriend, searchLocalGroup, new Consumer<List<MultiItemEntity>>() {
            @Override
            public void accept(List<MultiItemEntity> multiItemEntities) throws Exception {
                searchResults.addAll(multiItemEntities);
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {

            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                //待处理listener的值空指针的情况
                if (searchResults.size() > 0) {
                    listener.onSuccess(searchResults);
                } else {
                    // An empty combined result is reported as a failure, unlike the paged network
                    // searches, which report an empty list as success.
                    listener.onFail("暂无数据");
                }
            }
        });
    }

    /**
     * Sends only the keyword and pageSize; no page number is included in this request.
     */
    private static void searchNetUG(final String keyword, final int pageSize, final ListResponseListener<MultiItemEntity> listener) {
        RxTaskUtils.executeHttpRequest(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(final ObservableEmitter<Object> e) throws Exception {
                Map<String, String> params = new HashMap<>();
                params.put("searchVal", keyword);
                params.put("pageSize", String.valueOf(pageSize));
                // The HTTP callback runs later, so the emitter is completed or errored from inside
                // it, not from subscribe itself.
                HttpManager.getInstance().post(searchUG, params, new BaseCallBack<BaseResultBeanObj<ChatSearchEntityVo>>() {
                    @Override
                    public void onSuccess(BaseResultBeanObj<ChatSearchEntityVo> response) {
                        List<MultiItemEntity> searchResults = new ArrayList<>();
                        ChatSearchEntityVo resInfo = response.getResInfo();

                        // A missing resInfo becomes an error whose message is the no-data text,
                        // which the error consumer passes on to listener.onFail.
                        if (resInfo == null) {
                            e.onError(new NetworkErrorException("暂无数据"));
                            e.onComplete();
                            return;
                        }
                        //Users
                        List<ChatSearchUsersBean> users = resInfo.getUsers();
                        List<ChatSearchGroupsBean> groups = resInfo.getGroups();
                        //先是联系人
                        if (users != null && users.size() > 0) {
                            // User rows come first, under a header whose page code opens the paged
                            // friend search and whose count is users.size().
                            searchResults.add(new ChatSearchHeaderEntity("联系人", true, ChatVoiceSearchActivity.PAGE_NET_FRIEND_MORE, users.size()));
                            for (ChatSearchUsersBean temp : users) {
                                temp.setSearchKey(keyword);
                                searchResults.add(temp);
                            }
                        }
                        //后添加群组
                        if (groups != null && groups.size() > 0) {
                            // Group rows follow under their own header; unlike the user header,
                            // its second argument is false.
                            searchResults.add(new ChatSearchHeaderEntity("群聊", false, ChatVoiceSearchActivity.PAGE_NET_GROUP_MORE, groups.size()));
                            for (ChatSearchGroupsBean temp : groups) {
                                temp.setSearchKey(keyword);
                                searchResults.add(temp);
                            }

                        }

                        // Emitted even when both users and groups are empty, so the listener then
                        // gets onSuccess with an empty list.
                        e.onNext(searchResults);
                        e.onComplete();
                    }

                    @Override
                    public void onFailure(int errorNo, Exception exception) {
                        // A failed request is passed to the error consumer, which calls
                        // listener.onFail.
                        e.onError(exception);
                    }
                });
            }
        }, new Consumer<List<MultiItemEntity>>() {
            @Override
            public void accept(List<MultiItemEntity> mineCircleVo) throws Exception {
                // A null listener silently drops the result; each of the three network paths
                // guards this way.
                if (listener != null) {
                    listener.onSuccess(mineCircleVo);
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (listener != null) {
                    // The error object is cast to Exception to read its message for the listener.
                    listener.onFail(((Exception)o).getMessage());
                }
            }
        });
    }

    /**
     * Paged search of server-side users only; the callback is constructed with the key users, and
     * resInfo is typed as a list of ChatSearchUsersBean.
     */
    private static void searchNetFriend(final String keyword, final int pageNo, final int pageSize, final ListResponseListener<MultiItemEntity> listener) {
        RxTaskUtils.executeHttpRequest(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(final ObservableEmitter<Object> e) throws Exception {

                Map<String, String> params = new HashMap<>();
                params.put("searchVal", keyword);
                // These paged endpoints take the page number as currentPage, while the combined
                // search sends no page at all.
                params.put("currentPage", String.valueOf(pageNo));
                params.put("pageSize", String.valueOf(pageSize));
                HttpManager.getInstance().postByKey(searchUser, params, new BaseCallBack<BaseResultBeanObj<List<ChatSearchUsersBean>>>("users") {
                    @Override
                    public void onSuccess(BaseResultBeanObj<List<ChatSearchUsersBean>> response) {
                        List<MultiItemEntity> searchResults = new ArrayList<>();

                        List<ChatSearchUsersBean> resInfo = response.getResInfo();
                        //联系人
                        if (resInfo != null && resInfo.size() > 0) {
                            //联系人
                            if (pageNo == 1) {
                                // Page 1 gets a header built with the three-argument constructor
                                // and page code -1, without the count used by the other headers.
                                ChatSearchHeaderEntity chatSearchHeaderEntity = new ChatSearchHeaderEntity("查找联系人", true, -1);
                                searchResults.add(chatSearchHeaderEntity);
                            }
                            for (ChatSearchUsersBean temp : resInfo) {
                                temp.setSearchKey(keyword);
                                searchResults.add(temp);
                            }
                        }
                        // An empty or null page still emits an empty list, which reaches the
                        // listener as success.
                        e.onNext(searchResults);
                        e.onComplete();
                    }

                    @Override
                    public void onFailure(int errorNo, Exception exception) {
                        e.onError(exception);
                    }
                });
            }
        }, new Consumer<List<MultiItemEntity>>() {
            @Override
            public void accept(List<MultiItemEntity> mineCircleVo) throws Exception {
                if (listener != null) {
                    listener.onSuccess(mineCircleVo);
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (listener != null) {
                    listener.onFail(((Exception)o).getMessage());
                }
            }
        });
    }

    /**
     * Same flow as searchNetFriend, but for groups: the callback key is groups, and the page-1
     * header uses the group title.
     */
    private static void searchNetGroup(final String keyword, final int pageNo, final int pageSize, final ListResponseListener<MultiItemEntity> listener) {
        RxTaskUtils.executeHttpRequest(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(final ObservableEmitter<Object> e) throws Exception {

                Map<String, String> params = new HashMap<>();
                params.put("searchVal", keyword);
                params.put("currentPage", String.valueOf(pageNo));
                params.put("pageSize", String.valueOf(pageSize));
                HttpManager.getInstance().postByKey(searchGroup, params, new BaseCallBack<BaseResultBeanObj<List<ChatSearchGroupsBean>>>("groups") {
                    @Override
                    public void onSuccess(BaseResultBeanObj<List<ChatSearchGroupsBean>> response) {
                        List<MultiItemEntity> searchResults = new ArrayList<>();

                        List<ChatSearchGroupsBean> resInfo = response.getResInfo();
                        //群组
                        if (resInfo != null && resInfo.size() > 0) {
                            if (pageNo == 1) {
                                ChatSearchHeaderEntity chatSearchHeaderEntity2 = new ChatSearchHeaderEntity("查找群组", true, -1);
                                searchResults.add(chatSearchHeaderEntity2);
                            }
                            for (ChatSearchGroupsBean temp : resInfo) {
                                temp.setSearchKey(keyword);
                                searchResults.add(temp);
                            }
                        }
                        e.onNext(searchResults);
                        e.onComplete();
                    }

                    @Override
                    public void onFailure(int errorNo, Exception exception) {
                        e.onError(exception);
                    }
                });
            }
        }, new Consumer<List<MultiItemEntity>>() {
            @Override
            public void accept(List<MultiItemEntity> mineCircleVo) throws Exception {
                if (listener != null) {
                    listener.onSuccess(mineCircleVo);
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (listener != null) {
                    listener.onFail(((Exception)o).getMessage());
                }
            }
        });
    }
}
