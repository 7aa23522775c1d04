package com.belviro.android.oa.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 银行卡列表
 */
public class BankListDto implements Serializable {

    private List<BankCardVo> bankCards;

    public List<BankCardVo> getBankCards() {
        return bankCards;
    }

    public void setBankCards(List<BankCardVo> bankCards) {
        this.bankCards = bankCards;
    }
}
