package com.belviro.android.data.event;

import com.belviro.android.hmt.entity.EmotionBottomEntity;

import java.util.List;

/**
 * The tabs (emotion packages) along the bottom of the chat emotion panel.
 */
public class EBEmotionBottomListEvent {

    private List<EmotionBottomEntity> emotionBottomEntities;

    public EBEmotionBottomListEvent(List<EmotionBottomEntity> emotionBottomEntities) {
        this.emotionBottomEntities = emotionBottomEntities;
    }

    public List<EmotionBottomEntity> getEmotionBottomEntities() {
        return emotionBottomEntities;
    }
}
