package com.belviro.android.bigbusinesscircle.vo;

import com.belviro.android.data.bean.BaseResultBeanObj;
import com.belviro.android.circle.network.entity.FCSubjectAbsract;

import java.util.List;

/**
 * Reply of a big business circle home page: the circle, its background, share link, the login
 * user's role and a page of its posts.
 */
public class BusinessHpVo extends BaseResultBeanObj<BusinessHpVo.ResInfoBean> {

    public static class ResInfoBean {
        private BCNewCircle circle;
        private String circleBgUrl;
        private String shareUrl;
        private Integer role;
        private List<FCSubjectAbsract> listSubject;

        public BCNewCircle getCircle() {
            return circle;
        }

        public String getCircleBgUrl() {
            return circleBgUrl;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public Integer getRole() {
            return role;
        }

        public List<FCSubjectAbsract> getListSubject() {
            return listSubject;
        }
    }
}
