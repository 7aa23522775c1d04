package com.belviro.android.circle.network.entity;

import com.belviro.android.data.bean.BaseResultBeanObj;

import java.util.List;

/**
 * Reply of the circle list: the posts as increments and the highest version on the server.
 */
public class FCSubJectDto extends BaseResultBeanObj<FCSubJectDto.ResInfo> {

    public static class ResInfo {
        private List<IncrementFCSubjectVo> incrementFCSubjectVos;
        /** The server's highest post version; null when it sends none. */
        private Long maxVersion;

        public List<IncrementFCSubjectVo> getIncrementFCSubjectVos() {
            return incrementFCSubjectVos;
        }

        public Long getMaxVersion() {
            return maxVersion;
        }
    }
}
