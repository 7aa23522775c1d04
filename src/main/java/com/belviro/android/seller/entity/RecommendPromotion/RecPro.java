/*
 * Reply type for the promotion request; AllRecommendPromotionFragment reads its inherited state
 * and stateInfo, then the list inside resInfo.
 */
package com.belviro.android.seller.entity.RecommendPromotion;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class RecPro extends MallBaseData {

	private RecProresInfo resInfo;

	public RecProresInfo getResInfo() {
		return resInfo;
	}

	public void setResInfo(RecProresInfo resInfo) {
		this.resInfo = resInfo;
	}

}
