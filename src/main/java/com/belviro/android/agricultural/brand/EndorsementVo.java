package com.belviro.android.agricultural.brand;

import java.util.List;

/**
 * 品牌代言结果（/v3/productVote/like）：state 0 为成功，resInfo 为代言人头像列表
 */
public class EndorsementVo {
    private int state;
    private String stateInfo;
    private List<String> resInfo;

    public int getState() {
        return state;
    }

    public String getStateInfo() {
        return stateInfo;
    }

    public List<String> getResInfo() {
        return resInfo;
    }
}
