package com.belviro.android.hmt.meeting.bean;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collections;

/** A meeting travels to its screens as a Serializable extra, with the users of its live room. */
public class MeetingDetailBeanTest {

    @Test
    public void meetingWithRoomUsersSerializes() throws Exception {
        MeetingDetailBean.ConferenceRedisVoBean.ConferenceUserVosBean user =
                new MeetingDetailBean.ConferenceRedisVoBean.ConferenceUserVosBean();
        user.setUserName("u1002");
        MeetingDetailBean meeting = new MeetingDetailBean();
        meeting.getConferenceRedisVo().setConferenceUserVos(Collections.singletonList(user));

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(meeting);
        }
        MeetingDetailBean read = (MeetingDetailBean) new ObjectInputStream(
                new ByteArrayInputStream(bytes.toByteArray())).readObject();

        assertEquals("u1002", read.getConferenceRedisVo().getConferenceUserVos().get(0).getUserName());
    }
}
