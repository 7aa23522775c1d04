package com.belviro.android.news.presenter;

import com.belviro.android.common.entity.PointStatusEntity;
import com.belviro.android.news.entity.AuthenticationEntity;
import com.belviro.android.news.entity.ChciStates;
import com.belviro.android.news.entity.ExampleVo;
import com.belviro.android.oa.entity.OAUserEntitys;

/**
 * Receives the replies that MyCenterModle loads for the My Center page.
 */
public interface IMyCenterPresenter {

    void moneyData(PointStatusEntity pointStatusEntity);

    void hongLiData(AuthenticationEntity authenticationEntity);

    void oaData(OAUserEntitys oaUserEntitys);

    void chciData(ChciStates chciStates);

    void getExample(ExampleVo result);

    void loadDataFailure();
}
