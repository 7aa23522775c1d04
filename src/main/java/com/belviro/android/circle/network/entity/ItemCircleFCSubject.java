package com.belviro.android.circle.network.entity;

import com.belviro.android.data.bean.BaseResultBeanObj;

/**
 * Reply with one circle post.
 */
public class ItemCircleFCSubject extends BaseResultBeanObj<ItemCircleFCSubject.ResInfo> {

    public static class ResInfo {
        private FCSubjectAbsract fcSubjectAbsract;

        public FCSubjectAbsract getFcSubjectAbsract() {
            return fcSubjectAbsract;
        }
    }
}
