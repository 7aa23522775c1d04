package com.belviro.android.news.view;

import com.belviro.android.common.entity.PointStatusEntity;
import com.belviro.android.news.entity.AuthenticationEntity;
import com.belviro.android.news.entity.ChciStates;
import com.belviro.android.news.entity.ExampleVo;
import com.belviro.android.oa.entity.OAUserEntitys;

/**
 * View of MyCenterPresenter: progress, errors and each request's result.
 */
public interface MyCenterView {

    void showProgress();

    void hideProgress();

    void showError();

    void moneyData(PointStatusEntity moneyDatas);

    void hongLiData(AuthenticationEntity authenticationEntity);

    void oaData(OAUserEntitys oaUser);

    void chciData(ChciStates chciStates);

    void getExample(ExampleVo exampleVo);
}
