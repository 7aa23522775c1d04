package com.belviro.android.common.util;

import android.app.Activity;
import android.content.Intent;

import com.belviro.android.hmt.activity.GroupDetailActivity;
import com.belviro.android.hmt.activity.ScanAddGroupActivity;
import com.belviro.enums.EnumGroupMemberType;
import com.belviro.hmt.vo.CustomGroupVo;

/**
 * Opens the card of a group found by a scan: a member sees the group's detail, anyone else the
 * screen to ask to join.
 */
public class CustomGroupUtils {

	public static void startJumGroup(CustomGroupVo customGroupVo, Activity activity) {
		if (customGroupVo == null || activity == null || customGroupVo.getId() == null) {
			return;
		}
		if (customGroupVo.getMemberType() == null || customGroupVo.getMemberType() == EnumGroupMemberType.NOT_MEMBER) {
			Intent intent = new Intent(activity, ScanAddGroupActivity.class);
			intent.putExtra("groupId", String.valueOf(customGroupVo.getId()));
			intent.putExtra("customGroupVo", customGroupVo);
			activity.startActivity(intent);
		} else {
			GroupDetailActivity.start(activity, customGroupVo.getId().intValue());
		}
	}
}
