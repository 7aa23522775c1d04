package com.belviro.android.circle.network.entity;

import com.belviro.android.data.bean.BaseResultBeanObj;

/**
 * Reply of a like: the like as saved.
 */
public class FCLikeDto extends BaseResultBeanObj<FCLikeDto.ResInfo> {

    public static class ResInfo {
        private FCLike fcLike;

        public FCLike getFcLike() {
            return fcLike;
        }
    }
}
