package com.belviro.android.bigbusinesscircle.vo;

import com.belviro.android.data.bean.BaseResultBeanObj;
import com.belviro.android.circle.network.entity.FCSubjectAbsract;

import java.util.List;

/**
 * Reply with a page of big business circle posts.
 */
public class MerchantMachineVo extends BaseResultBeanObj<MerchantMachineVo.ResInfoBean> {

    public static class ResInfoBean {
        private List<FCSubjectAbsract> fcSubjectAbsracts;

        public List<FCSubjectAbsract> getFcSubjectAbsracts() {
            return fcSubjectAbsracts;
        }
    }
}
