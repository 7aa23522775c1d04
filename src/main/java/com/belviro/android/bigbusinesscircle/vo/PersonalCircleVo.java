package com.belviro.android.bigbusinesscircle.vo;

import com.belviro.android.data.bean.BaseResultBeanObj;

import java.util.List;

/**
 * Reply with the big business circles a user created and joined.
 */
public class PersonalCircleVo extends BaseResultBeanObj<PersonalCircleVo.ResInfoBean> {

    public static class ResInfoBean {
        private BCNewCircle create;
        private List<BCNewCircle> joins;

        public BCNewCircle getCreate() {
            return create;
        }

        public List<BCNewCircle> getJoins() {
            return joins;
        }
    }
}
