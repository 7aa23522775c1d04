package com.belviro.android.hmt.util;

import static org.junit.Assert.assertNull;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.hmt.entity.GroupChatRedPackets;
import com.belviro.enums.EnumPacketsType;
import com.belviro.hmt.domain.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A red packet opened whose chat row is not stored here (another device's history). */
@RunWith(RobolectricTestRunner.class)
public class RedStateUtilsTest {

    @Test
    public void aPacketWithoutItsChatRowChangesNothing() throws Exception {
        UserInfo me = new UserInfo();
        me.setUserid("u1001");
        NewApplication.instance.setHmtUser(me);

        RedStateUtils.changeGroupRedState(42, EnumPacketsType.RED_PACKETS_NORMAL, RedStateUtils.PACKETS_HAS_RECEIVED);

        assertNull(Dbutils.getInstance().getDM().selector(GroupChatRedPackets.class).findFirst());
    }
}
