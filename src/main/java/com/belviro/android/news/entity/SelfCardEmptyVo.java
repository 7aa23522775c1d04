/*
 * Placeholder card with item type 3 that fills a single grid span.
 */
package com.belviro.android.news.entity;

public class SelfCardEmptyVo implements SelfCardBaseVo {
    @Override
    public int getItemType() {
        return 3;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }
}
