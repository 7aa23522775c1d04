package com.belviro.paylibrary.callback;

import com.belviro.paylibrary.data.bean.HmCertificateVo;

/**
 * 实名认证回调
 */
public interface CertificationCallBack {
    void onCertificationSuccess(HmCertificateVo certificateVo);

    void onCertificationFailed(String error);
}
