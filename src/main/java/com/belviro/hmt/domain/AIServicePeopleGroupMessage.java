/*
 * Group-message subtype that carries one extra detailJson string on top of the inherited
 * SuperGroupMessage state.
 */
package com.belviro.hmt.domain;

import com.belviro.hmt.pojo.SuperGroupMessageVo;

public class AIServicePeopleGroupMessage extends SuperGroupMessage {
	private String detailJson;

	public AIServicePeopleGroupMessage(SuperGroupMessage superGroupMessage) {
		super(superGroupMessage);
	}

	/**
	 * Only this constructor fills detailJson, copying it as a raw string from the Vo. The other
	 * two constructors leave it null.
	 */
	public AIServicePeopleGroupMessage(SuperGroupMessageVo superGroupMessageVo) {
		super(superGroupMessageVo);

		this.detailJson = superGroupMessageVo.getDetailJson();
	}
	
	public AIServicePeopleGroupMessage() {
		super();
	}

	public String getDetailJson() {
		return detailJson;
	}

	public void setDetailJson(String detailJson) {
		this.detailJson = detailJson;
	}
	
}
