/*
 * Handles incoming group-notice pushes. Each SuperMessage is cast to GroupNotice, stored through
 * GroupNoticeUtils singly or in batches, and the stored entity is posted on the event bus so
 * listeners can refresh. The inherited processor base drives this class through the overridden
 * hooks, which supply the matched message type, newest-list type, title, summary text and head
 * picture.
 */
package com.belviro.android.hmt.notify;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.TopActivityUtils;
import com.belviro.android.hmt.activity.GroupNoticeActivity;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.GroupNoticeEntity;
import com.belviro.android.hmt.entity.NewestLocalMessageEntity;
import com.belviro.android.hmt.util.GroupNoticeUtils;
import com.belviro.enums.EnumMessageType;
import com.belviro.enums.EnumNewestType;
import com.belviro.hmt.domain.GroupNotice;
import com.belviro.hmt.vo.SuperMessage;
import com.belviro.tools.NewestTools;

import java.util.List;

/**
 * 群通知
 */
public class GroupNoticeNotifyProcessor extends AbstractOtherMessageNotifyProcessor{

	@Override
	public String getContend(SuperMessage notice) {
		return NewestTools.create((GroupNotice)notice).getContend();
	}

	@Override
	public String[] getTypes() {
		return new String[]{EnumMessageType.GROUP_NOTICE.name()};
	}

	@Override
	protected Class<? extends SuperMessage> getSongNetMessageClass() {
		return GroupNotice.class;
	}

	@Override
	public String getNewestType() {
		return EnumNewestType.GROUP_NOTICE.name();
	}

	@Override
	public void saveOrUpdateMessages(List<? extends SuperMessage> superMessages) {
		GroupNoticeUtils.saveOrUpdateGroupNoticeBatch(superMessages);
	}

	@Override
	public boolean ifActivityShow(SuperMessage superMessage) {
		// The notice screen counts as visible only when GroupNoticeActivity is the top activity;
		// the message argument is not consulted.
		return TopActivityUtils.isTopActivy(NewApplication.instance, GroupNoticeActivity.class.getName());
	}

	@Override
	protected ChatEntity saveAndUpdateMessageUI(SuperMessage superMessage)
			 {
		GroupNoticeEntity groupNoticeEntity = GroupNoticeUtils.saveOrUpdateGroupNotice((GroupNotice) superMessage);
		EventBusUtils.getInstance().post(groupNoticeEntity);
		// No ChatEntity is returned. The stored notice reaches the UI only through the event
		// posted above.
		return null;
	}

	@Override
	protected String doGetTitle() {
		return "群通知";
	}

	@Override
	public String getNewestHeadPic(NewestLocalMessageEntity messageEntity) {
		// resource id of the group notice head picture
		return "2131690008";
	}

}
