package com.belviro.android.data.event;

import com.belviro.android.hmt.entity.EmotionBottomEntity;
import com.belviro.android.hmt.entity.LocalCustomExpressions;

import java.util.List;

/**
 * The acquired dynamic expressions of one emotion package for the chat emotion panel.
 */
public class EBEmotionDynamicEvent {

    private List<LocalCustomExpressions> localDynamics;
    private EmotionBottomEntity emotionBottomEntity;

    public EBEmotionDynamicEvent(List<LocalCustomExpressions> localDynamics, EmotionBottomEntity emotionBottomEntity) {
        this.localDynamics = localDynamics;
        this.emotionBottomEntity = emotionBottomEntity;
    }

    public List<LocalCustomExpressions> getLocalDynamics() {
        return localDynamics;
    }

    public EmotionBottomEntity getEmotionBottomEntity() {
        return emotionBottomEntity;
    }
}
