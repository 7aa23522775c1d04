/*
 * Presenter for the card screen. getDataCard shows progress and asks the model to load, and the
 * model calls back into getCardSuccess or getCardFail. Each of those hides progress before it
 * passes on the data or the error. detachView leaves the view field set, so callbacks still reach
 * that view.
 */
package com.belviro.android.news.presenter;

import com.belviro.android.chci.openchci.persenter.Presenter;
import com.belviro.android.news.entity.BusinessCardEntity;

public class BusinessCardPresenter implements Presenter<BusinessCardContract.BusinessCardView>,
        BusinessCardContract.iBusinessCardPresenter{

    private BusinessCardContract.BusinessCardView mView;
    private BusinessCardModle mCardModle;

    public BusinessCardPresenter(BusinessCardContract.BusinessCardView view){
        this.mView = view;
        // The model keeps a back-reference to this presenter as the target of its callbacks.
        this.mCardModle = new BusinessCardModle(this);
    }

    @Override
    public void attachView( BusinessCardContract.BusinessCardView view) {
        this.mView = view;
    }

    @Override
    public void getCardSuccess(BusinessCardEntity businessCardEntity) {
        mView.hideProgress();
        mView.disposeData(businessCardEntity);
    }

    @Override
    public void getCardFail(Object object) {
        mView.hideProgress();
        mView.showError(object);
    }

    @Override
    public void detachView() {

    }

    public void getDataCard() {
        mView.showProgress();
        mCardModle.getCardData();
    }
}
