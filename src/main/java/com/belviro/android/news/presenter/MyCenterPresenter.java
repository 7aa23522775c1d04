/*
 * Drives the personal center screen. Each public get method shows progress and starts the matching
 * model request. The model then calls back into the data or failure methods, which hide progress
 * and forward the result to the view. detachView clears the view, and every callback returns early
 * when the view is null, so replies that arrive after detaching never touch it.
 */
package com.belviro.android.news.presenter;

import com.belviro.android.chci.openchci.persenter.Presenter;
import com.belviro.android.common.entity.PointStatusEntity;
import com.belviro.android.news.entity.AuthenticationEntity;
import com.belviro.android.news.entity.ChciStates;
import com.belviro.android.news.entity.ExampleVo;
import com.belviro.android.news.view.MyCenterView;
import com.belviro.android.oa.entity.OAUserEntitys;

public class MyCenterPresenter implements Presenter<MyCenterView>, IMyCenterPresenter{
    private MyCenterView myCenterView;
    private MyCenterModle myCenterModle;
    public MyCenterPresenter(MyCenterView myCenterView) {
        this.myCenterView = myCenterView;
        // The model holds this presenter as its callback target, so replies come back through the
        // IMyCenterPresenter methods below.
        this.myCenterModle = new MyCenterModle(this);
    }

    /**
     * This replaces the view. detachView clears it, so callbacks arriving after that are dropped.
     */
    @Override
    public void attachView( MyCenterView view) {
        this.myCenterView = view;
    }

    @Override
    public void detachView() {
        // From here on, each callback's null check drops its result.
        this.myCenterView = null;
    }

    @Override
    public void moneyData(PointStatusEntity pointStatusEntity) {
        if (myCenterView == null) return;
        myCenterView.hideProgress();
        myCenterView.moneyData(pointStatusEntity);
    }

    @Override
    public void hongLiData(AuthenticationEntity authenticationEntity) {
        if (myCenterView == null) return;
        myCenterView.hideProgress();
        myCenterView.hongLiData(authenticationEntity);
    }

    @Override
    public void oaData(OAUserEntitys oaUserEntitys) {
        if (myCenterView == null) return;
        myCenterView.hideProgress();
        myCenterView.oaData(oaUserEntitys);
    }

    @Override
    public void chciData(ChciStates chciStatesList) {
        if (myCenterView == null) return;
        myCenterView.hideProgress();
        myCenterView.chciData(chciStatesList);
    }

    @Override
    public void loadDataFailure() {
        // Failures from every request end here, and the view receives a generic error with no
        // detail.
        if (myCenterView == null) return;
        myCenterView.hideProgress();
        myCenterView.showError();
    }

    @Override
    public void getExample(ExampleVo result) {
        if (myCenterView == null) return;
        myCenterView.hideProgress();
        myCenterView.getExample(result);
    }

    /**
     * The request starters call showProgress without a null check, so they must run only while a
     * view is attached.
     */
    public void getOa() {
        myCenterView.showProgress();
        myCenterModle.getOa();
    }

    public void getChci() {
        myCenterView.showProgress();
        myCenterModle.getChci();
    }

    public void getHongLi() {
        myCenterView.showProgress();
        myCenterModle.getHongLi();
    }

    public void getMoney() {
        myCenterView.showProgress();
        myCenterModle.getMoney();
    }

    /**
     * Starts the model-station request, whose reply comes back through getExample.
     */
    public void getExmple() {
        myCenterView.showProgress();
        myCenterModle.getExample();
    }
}
