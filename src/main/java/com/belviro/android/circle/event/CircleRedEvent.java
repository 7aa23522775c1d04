package com.belviro.android.circle.event;

import com.belviro.android.circle.dto.CircleRedEntity;

/**
 * The red dot of a circle (new posts, notice count) changed.
 */
public class CircleRedEvent {

    public static class OnUpdateEvent {
        public CircleRedEntity circleRedEntity;

        public OnUpdateEvent(CircleRedEntity circleRedEntity) {
            this.circleRedEntity = circleRedEntity;
        }
    }
}
