package com.belviro.android.bigbusinesscircle.vo;

import com.belviro.android.data.bean.BaseResultBeanObj;
import com.belviro.android.circle.network.entity.IncrementFCSubjectVo;

import java.util.List;

/**
 * Reply of the big business circle first page: the circles the user may like and has visited,
 * and the posts as increments up to maxVersion.
 */
public class MerchantAvenueVo extends BaseResultBeanObj<MerchantAvenueVo.ResInfoBean> {

    public static class ResInfoBean {
        private List<BCNewCircle> interestsCircles;
        private List<BCNewCircle> visitCircles;
        private List<IncrementFCSubjectVo> incrementFCSubjectVos;
        private Long maxVersion;

        public List<BCNewCircle> getInterestsCircles() {
            return interestsCircles;
        }

        public List<BCNewCircle> getVisitCircles() {
            return visitCircles;
        }

        public List<IncrementFCSubjectVo> getIncrementFCSubjectVos() {
            return incrementFCSubjectVos;
        }

        public Long getMaxVersion() {
            return maxVersion;
        }
    }
}
