/*
 * Item of type 3, typed on LocalWebsiteLevel through AbstractCollapseItem; the two ints name a
 * down-arrow and an up-arrow state.
 */
package com.belviro.android.news.entity.localwebsite;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class LocalWebsiteMoreView extends AbstractCollapseItem<LocalWebsiteLevel> implements MultiItemEntity {
    public static int NEWS_ARROW_DOWN = 0;
    public static int NEWS_ARROW_UP = 1;

    @Override
    public int getItemType() {
        return 3;
    }
}
