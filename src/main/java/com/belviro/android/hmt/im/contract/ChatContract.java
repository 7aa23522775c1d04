package com.belviro.android.hmt.im.contract;

import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.SelfCard;
import com.belviro.android.hmt.im.mvp.IPresenter;
import com.belviro.android.hmt.im.mvp.IView;

import java.util.List;

/**
 * The chat screen and its presenter: chat histories (local and from the server) and the user's
 * business cards.
 */
public interface ChatContract {

    interface View extends IView<Presenter> {

        void getNRHistoriesSuccess(boolean isAppend, List<ChatEntity> list);

        void getHistoriesFail(int type, boolean isFirst, String error);

        void getCardSuccess(List<SelfCard> list);

        void getCardFail(String error);
    }

    interface Presenter extends IPresenter {

        void getAllItems(boolean isFrist15, int state, Integer msgId, int pageSize);

        List<ChatEntity> getLocalAllItems(int pageSize, int currentPage);

        void getCard();
    }
}
