package com.belviro.android.agricultural.brand;

/**
 * 品牌投票结果（/v3/productVote/vote）：state 0 为投票成功，否则 stateInfo 为服务端提示
 */
public class VoteVo {
    private int state;
    private String stateInfo;

    public int getState() {
        return state;
    }

    public String getStateInfo() {
        return stateInfo;
    }
}
