package com.belviro.android.data.event;

import com.belviro.android.hmt.entity.LocalCustomExpressions;

import java.util.List;

/**
 * The user's own expressions for the chat emotion panel.
 */
public class EBEmotionCustomEvent {

    private List<LocalCustomExpressions> localCustomExpressionsList;

    public EBEmotionCustomEvent(List<LocalCustomExpressions> localCustomExpressionsList) {
        this.localCustomExpressionsList = localCustomExpressionsList;
    }

    public List<LocalCustomExpressions> getLocalCustomExpressionsList() {
        return localCustomExpressionsList;
    }
}
