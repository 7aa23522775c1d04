package com.belviro.android.bigbusinesscircle.vo;

import com.belviro.android.data.bean.BaseResultBeanObj;
import com.belviro.android.circle.network.entity.FCSubjectAbsract;

/**
 * Reply with one big business circle post.
 */
public class CircleDetailsVo extends BaseResultBeanObj<CircleDetailsVo.ResInfoBean> {

    public static class ResInfoBean {
        private FCSubjectAbsract fcSubjectAbsract;

        public FCSubjectAbsract getFcSubjectAbsract() {
            return fcSubjectAbsract;
        }
    }
}
