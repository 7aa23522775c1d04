package com.belviro.android.seller.entity.RecommendPromotion;

import java.io.Serializable;
import java.util.List;

/**
 * Body of the recommend/promotion list reply: the products.
 */
public class RecProresInfo implements Serializable {
    private List<RecProData> list;

    public List<RecProData> getList() {
        return list;
    }
}
