package com.belviro.android.circle.network.entity;

import com.belviro.android.data.bean.BaseResultBeanObj;

import java.util.List;

/**
 * Reply of the circle list: the posts as increments.
 */
public class FCSubJectDto extends BaseResultBeanObj<FCSubJectDto.ResInfo> {

    public static class ResInfo {
        private List<IncrementFCSubjectVo> incrementFCSubjectVos;

        public List<IncrementFCSubjectVo> getIncrementFCSubjectVos() {
            return incrementFCSubjectVos;
        }
    }
}
