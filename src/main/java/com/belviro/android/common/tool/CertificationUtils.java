/*
 * Checks whether the logged-in user has completed real-name certification and reports the outcome
 * through a CallBack. doCertification first requires a login. It then requests the certification
 * endpoint with the session ticket and turns the reply into a CertificateVo. When no certificate
 * exists, it can also show a real-name prompt.
 */
package com.belviro.android.common.tool;

import android.text.TextUtils;

import com.belviro.android.chci.terminal.Constants;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.data.bean.BaseResultBeanObj;
import com.belviro.android.data.bean.hmt.CertificateVo;
import com.belviro.android.data.bean.hmt.NewCertificateVo;
import com.belviro.android.hmt.entity.RealNameParameter;
import com.belviro.android.hmt.network.LoginProcessor;

public class CertificationUtils {

    private CertificationUtils() { }

    public static void certificationForShowPop(CallBack callBack){
      doCertification(callBack,true);
    }

    /**
     * Without a login, needLogin is called and no request is made. ifShowPop is a Boolean that is
     * unboxed when the reply holds no certificate, so it must not be null then.
     */
    public static void doCertification(final CallBack callBack, final Boolean ifShowPop) {
        if (!NewApplication.instance.isLogin()) {
            callBack.needLogin();
            return;
        }
        String url = Constants.certification + "?SSOID=" + NewApplication.instance.getTicketKey();
        HttpManager.getInstance().get(url, new BaseCallBack<BaseResultBeanObj<NewCertificateVo>>() {
            @Override
            public void onSuccess(BaseResultBeanObj<NewCertificateVo> baseResultList) {
                NewCertificateVo resInfo = baseResultList.getResInfo();
                CertificateVo v = new CertificateVo();
                // A reply counts as certified only when both certificate number and name are
                // non-empty. For example, a name with an empty number gives isAuthenticated false,
                // and success is still called, not error.
                if (resInfo == null || TextUtils.isEmpty(resInfo.getCertNo()) || TextUtils.isEmpty(resInfo.getName())) {
                    if(ifShowPop){
                        RealNameParameter realNameParameter = new RealNameParameter();
                        // The prompt is pre-filled with the phone number of the current HMT user.
                        realNameParameter.setMobilePhone(NewApplication.instance.getHmtUser().getTelephone());
                        LoginProcessor.needCertificationPop(realNameParameter);
                    }
                    v.setIsAuthenticated(false);
                } else {
                    v.setIsAuthenticated(true);
                    v.setCertNo(resInfo.getCertNo());
                    v.setPersonName(resInfo.getName());
                }
                callBack.success(v);
            }

            @Override
            public void onFailure(int failureCode, Exception e) {
                // Request failures pass their code and exception straight through.
                callBack.error(failureCode, e);
            }
        });
    }

    public interface CallBack {
        void success(CertificateVo v);

        void error(int code, Exception e);

        void needLogin();
    }
}
