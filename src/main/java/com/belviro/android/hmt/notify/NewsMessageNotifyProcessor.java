/*
 * Supplies the news-specific pieces that AbstractOtherMessageNotifyProcessor needs: it answers to
 * the NEWS message type name, reads a message's text by casting it to NewsMessage, and gives a
 * fixed title, newest type and head-picture string.
 */
package com.belviro.android.hmt.notify;

import com.belviro.android.hmt.entity.NewestLocalMessageEntity;
import com.belviro.enums.EnumMessageType;
import com.belviro.enums.EnumNewestType;
import com.belviro.hmt.domain.NewsMessage;
import com.belviro.hmt.vo.SuperMessage;

/**
 * 新闻消息
 * 
 *
 */
public class NewsMessageNotifyProcessor extends AbstractOtherMessageNotifyProcessor{

	@Override
	public String getContend(SuperMessage message) {
		// The cast throws ClassCastException for any message that is not a NewsMessage.
		NewsMessage px = (NewsMessage) message;
		return px.getContent();
	}

	@Override
	public String[] getTypes() {
		return new String[]{EnumMessageType.NEWS.name()};
	}

	@Override
	protected Class<? extends SuperMessage> getSongNetMessageClass() {
		return NewsMessage.class;
	}

	@Override
	public String getNewestType() {
		return EnumNewestType.NEWS.name();
	}

	@Override
	protected String doGetTitle() {
		return "闻道消息";
	}

	@Override
	public String getNewestHeadPic(NewestLocalMessageEntity messageEntity) {
		return "2131692795";
	}

}
