package com.belviro.android.hmt.presenter;

import com.belviro.android.hmt.entity.SelfCardCollection;
import com.belviro.android.hmt.im.mvp.IPresenter;
import com.belviro.android.hmt.im.mvp.IView;
import com.belviro.android.news.entity.BusinessCardEntity;

import java.util.List;

/**
 * Contract between the card screens (card book, its search, a card's detail) and
 * SelfCardPresenter. Each Presenter request has a matching Success/Fail pair on View.
 */
public interface SelfCardContract {

    interface View extends IView<Presenter> {

        void getCardSuccess(BusinessCardEntity businessCardEntity);

        void getCardFail(String errorMsg);

        void saveCardSuccess(SelfCardCollection selfCard);

        void saveCardFail(String errorMsg);

        /**
         * @param id the id sent in the remove request (collection id or card id)
         */
        void removeCardSuccess(Integer id, String msg);

        void removeCardFail(String errorMsg);

        /**
         * @param isRefresh true for the first page
         */
        void getCardCollectionsSuccess(boolean isRefresh, List<SelfCardCollection> cardList);

        void getCardCollectionsFail(boolean isRefresh, String errorMsg);
    }

    interface Presenter extends IPresenter {

        /**
         * 获取名片详情
         */
        void getCard(Integer cardId);

        /**
         * 收藏名片
         */
        void saveCard(Integer cardId);

        /**
         * 收藏拍照的纸质名片
         */
        void saveCardImg(String captureUrl, String realName);

        /**
         * 收藏的名片列表
         */
        void getCardCollections(int currentPage, int pageSize);

        /**
         * 按名字搜索收藏的名片
         */
        void searchCardCollections(String searchRealName, int currentPage, int pageSize);

        /**
         * 取消收藏
         * @param isCardList true: id is the collection entry's id; false: the card's id
         */
        void removeCardCollections(Integer id, boolean isCardList);
    }
}
