/*
 * Presenter for a single business card and the user's saved-card list. Each request builds a
 * string parameter map, posts it through the shared HttpManager, and turns the reply into exactly
 * one success or failure call on the view. A reply succeeds only when its state is 0; otherwise
 * the view gets the server's stateInfo, or the app's net_error string when the request itself
 * fails. Every callback first passes isValid, so nothing reaches a view that release has cleared
 * or that reports itself inactive.
 */
package com.belviro.android.hmt.presenter;

import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.HttpManager;
import com.example.com.belviro.R;
import com.belviro.android.data.bean.BaseResult;
import com.belviro.android.data.bean.BaseResultBeanObj;
import com.belviro.android.hmt.entity.SelfCardCollection;
import com.belviro.android.news.UrlConstants;
import com.belviro.android.news.entity.BusinessCardEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelfCardPresenter implements SelfCardContract.Presenter{

    /**
     * The view this presenter reports to. It is set once in the constructor and nulled by release,
     * after which every pending callback drops its result.
     */
    private SelfCardContract.View mView;

    public SelfCardPresenter(SelfCardContract.View mView){
        this.mView = mView;
        // Links the view back to this presenter, so the view must be ready to accept setPresenter
        // when the constructor runs.
        this.mView.setPresenter(this);
    }

    @Override
    public void getCard(final Integer cardId) {
        Map<String, String> map = new HashMap<>();
        // A null cardId sends the request with no id parameter at all.
        if (cardId != null) {
            map.put("id",String.valueOf(cardId));
        }
        HttpManager.getInstance().post(UrlConstants.GET_OTHER_CARD, map, new BaseCallBack<BaseResultBeanObj<BusinessCardEntity>>() {

            @Override
            public void onFailure(int code, Exception e) {
                // A network failure is reported to the view while it is still valid.
                if (isValid()) {
                    mView.getCardFail(NewApplication.instance.getString(R.string.net_error));
                }
            }

            @Override
            public void onSuccess(BaseResultBeanObj<BusinessCardEntity> businessCardEntityBaseResultBeanObj) {
                if (isValid()) {
                    if (businessCardEntityBaseResultBeanObj.getState() == 0) {
                        // A state-0 reply whose card has no selfCard is still reported as a
                        // failure, with a fixed message, instead of passing that card to the view.
                        if (businessCardEntityBaseResultBeanObj.getResInfo().getSelfCard() == null) {
                            mView.getCardFail("此名片已被作者删除");
                        }else{
                            mView.getCardSuccess(businessCardEntityBaseResultBeanObj.getResInfo());
                        }
                    } else {
                        mView.getCardFail(businessCardEntityBaseResultBeanObj.getStateInfo());
                    }
                }
            }
        });
    }

    @Override
    public void saveCard(Integer cardId) {
        Map<String, String> map = new HashMap<>();
        if (cardId != null) {
            map.put("selfCardId",String.valueOf(cardId));
        }
        // Both public save methods funnel into the private saveCard, so success and failure reach
        // the view the same way whichever endpoint is used.
        saveCard(map,UrlConstants.SAVE_CARD);
    }

    @Override
    public void saveCardImg(String captureUrl, String realName) {
        Map<String, String> map = new HashMap<>();
        map.put("captureUrl", captureUrl);
        map.put("realName",realName);
        saveCard(map,UrlConstants.SAVE_CARD_IMG);
    }

    @Override
    public void getCardCollections(final int currentPage,int pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("currentPage",String.valueOf(currentPage));
        map.put("pageSize",String.valueOf(pageSize));
        HttpManager.getInstance().postByKey(UrlConstants.GET_CARD_COLLECTIONS, map, new BaseCallBack<BaseResultBeanObj<List<SelfCardCollection>>>("collections") {
            @Override
            public void onFailure(int code, Exception e) {
                if (isValid()) {
                    // currentPage == 1 tells the view whether this was the first page. For
                    // example, page 1 failing yields getCardCollectionsFail(true, ...), while page
                    // 3 yields (false, ...).
                    mView.getCardCollectionsFail(currentPage == 1, NewApplication.instance.getString(R.string.net_error));
                }
            }

            @Override
            public void onSuccess(BaseResultBeanObj<List<SelfCardCollection>> result) {
                if (isValid()) {
                    if (result.getState() == 0) {
                        // A state-0 reply with a null or empty list becomes a failure with a fixed
                        // message. So asking for page 4 of a three-page list gives
                        // getCardCollectionsFail(false, ...).
                        if (result.getResInfo() != null && result.getResInfo().size() > 0) {
                            mView.getCardCollectionsSuccess(currentPage == 1,result.getResInfo());
                        } else {
                            mView.getCardCollectionsFail(currentPage == 1, "没有更多数据了");
                        }
                    } else {
                        mView.getCardCollectionsFail(currentPage == 1,result.getStateInfo());
                    }
                }
            }
        });
    }

    @Override
    public void searchCardCollections(String searchRealName,final int currentPage, int pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("searchRealName",searchRealName);
        map.put("currentPage",String.valueOf(currentPage));
        map.put("pageSize",String.valueOf(pageSize));
        HttpManager.getInstance().postByKey(UrlConstants.SEARCH_CARD_COLLECTIONS, map,
                new BaseCallBack<BaseResultBeanObj<List<SelfCardCollection>>>("collections") {
            @Override
            public void onFailure(int code, Exception e) {
                if (isValid()) {
                    mView.getCardCollectionsFail(currentPage == 1, NewApplication.instance.getString(R.string.net_error));
                }
            }

            @Override
            public void onSuccess(BaseResultBeanObj<List<SelfCardCollection>> result) {
                if (isValid()) {
                    if (result.getState() == 0) {
                        if (result.getResInfo() != null && result.getResInfo().size() > 0) {
                            mView.getCardCollectionsSuccess(currentPage == 1, result.getResInfo());
                        } else {
                            mView.getCardCollectionsFail(currentPage == 1, "没有更多数据了");
                        }
                    } else {
                        mView.getCardCollectionsFail(currentPage == 1, result.getStateInfo());
                    }
                }
            }
        });
    }

    /**
     * Shared by saveCard(Integer) and saveCardImg, which choose the endpoint and parameters. State
     * 0 becomes saveCardSuccess with the returned collection, and any other state becomes
     * saveCardFail with stateInfo.
     */
    private void saveCard(Map<String, String> param,String url){

        HttpManager.getInstance().postByKey(url, param, new BaseCallBack<BaseResultBeanObj<SelfCardCollection>>("selfCardCollection") {
            @Override
            public void onFailure(int code, Exception e) {
                if (isValid()) {
                    mView.saveCardFail(NewApplication.instance.getString(R.string.net_error));
                }
            }

            @Override
            public void onSuccess(BaseResultBeanObj<SelfCardCollection> result) {
                if (isValid()) {
                    if (result.getState() == 0) {
                        mView.saveCardSuccess(result.getResInfo());
                    } else {
                        mView.saveCardFail(result.getStateInfo());
                    }
                }
            }
        });
    }

    @Override
    public void removeCardCollections(final Integer id,boolean isCardList) {
        Map<String, String> map = new HashMap<>();
        //处理收藏列表和名片的id
        String key = "selfCardId";
        // isCardList switches both the parameter name and the endpoint. For example, id 7 with
        // isCardList true posts {"id":"7"} to REMOVE_CARD_COLLECTIONS_BY_LIST, while false posts
        // {"selfCardId":"7"} to REMOVE_CARD_COLLECTIONS.
        String url = UrlConstants.REMOVE_CARD_COLLECTIONS;
        if(isCardList){
            key = "id";
            url = UrlConstants.REMOVE_CARD_COLLECTIONS_BY_LIST;
        }
        // String.valueOf on a null Integer yields the text "null", so a null id is still sent as a
        // parameter rather than left out as in getCard.
        map.put(key,String.valueOf(id));
        HttpManager.getInstance().post(url, map, new BaseCallBack<BaseResult>() {
            @Override
            public void onFailure(int code, Exception e) {
                if (isValid()) {
                    mView.removeCardFail(NewApplication.instance.getString(R.string.net_error));
                }
            }

            @Override
            public void onSuccess(BaseResult result) {
                if (isValid()) {
                    if (result.getState() == 0) {
                        // The same id passed in is handed back on success, together with the
                        // server's stateInfo.
                        mView.removeCardSuccess(id,result.getStateInfo());
                    } else {
                        mView.removeCardFail(result.getStateInfo());
                    }
                }
            }
        });
    }

    /**
     * Guard used by every callback: it needs both a non-null view (release not yet called) and a
     * view that reports itself active.
     */
    private boolean isValid(){
        return (mView != null) && mView.isActive();
    }

    @Override
    public void release() {
        // Only the view reference is dropped. Requests already in flight still complete, and their
        // callbacks then see isValid return false.
        mView = null;
    }
}
