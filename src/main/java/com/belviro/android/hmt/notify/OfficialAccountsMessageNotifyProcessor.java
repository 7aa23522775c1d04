/*
 * Supplies the 风云号 pieces that AbstractOtherMessageNotifyProcessor needs: it answers to the
 * OFFICIAL_ACCOUNTS message type name, reads a message's text by casting it to
 * OfficialAccountsMessage, and gives a fixed title, newest type and head-picture string.
 */
package com.belviro.android.hmt.notify;

import com.belviro.android.hmt.entity.NewestLocalMessageEntity;
import com.belviro.enums.EnumMessageType;
import com.belviro.enums.EnumNewestType;
import com.belviro.hmt.domain.OfficialAccountsMessage;
import com.belviro.hmt.vo.SuperMessage;

/**
 * 风云号消息
 * 
 *
 */
public class OfficialAccountsMessageNotifyProcessor extends AbstractOtherMessageNotifyProcessor{

	@Override
	public String getContend(SuperMessage message) {
		// The cast throws ClassCastException for any message that is not an
		// OfficialAccountsMessage.
		OfficialAccountsMessage px = (OfficialAccountsMessage) message;
		return px.getContent();
	}

	@Override
	public String[] getTypes() {
		return new String[]{EnumMessageType.OFFICIAL_ACCOUNTS.name()};
	}

	@Override
	protected Class<? extends SuperMessage> getSongNetMessageClass() {
		return OfficialAccountsMessage.class;
	}

	@Override
	public String getNewestType() {
		return EnumNewestType.OFFICIAL_ACCOUNTS.name();
	}

	@Override
	protected String doGetTitle() {
		return "风云号";
	}

	@Override
	public String getNewestHeadPic(NewestLocalMessageEntity messageEntity) {
		return "2131689973";
	}

}
