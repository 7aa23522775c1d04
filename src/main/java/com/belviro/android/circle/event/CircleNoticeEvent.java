package com.belviro.android.circle.event;

import com.belviro.android.circle.dto.NoticeCircleEntity;

/**
 * A circle notice (like, comment) arrived or changed.
 */
public class CircleNoticeEvent {

    public static class OnAddEvent {
        public NoticeCircleEntity noticeCircleEntity;

        public OnAddEvent(NoticeCircleEntity noticeCircleEntity) {
            this.noticeCircleEntity = noticeCircleEntity;
        }
    }
}
