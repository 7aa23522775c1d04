package com.belviro.android.news.entity;

/**
 * A store's view count changed: the store, its new count and its row.
 */
public class HungYunAddEvent {
    private HungYunAdapterVo hungYunAdapterVo;
    private int num;
    private int position;

    public HungYunAddEvent(HungYunAdapterVo hungYunAdapterVo, int num, int position) {
        this.hungYunAdapterVo = hungYunAdapterVo;
        this.num = num;
        this.position = position;
    }

    public HungYunAdapterVo getHungYunAdapterVo() {
        return hungYunAdapterVo;
    }

    public int getNum() {
        return num;
    }

    public int getPosition() {
        return position;
    }
}
