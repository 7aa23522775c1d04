package com.belviro.android.seller.entity.RecommendPromotion;

import java.io.Serializable;

public class RecProresInfo implements Serializable {
}
