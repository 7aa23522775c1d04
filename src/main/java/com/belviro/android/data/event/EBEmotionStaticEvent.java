package com.belviro.android.data.event;

import java.util.List;

/**
 * The static emotions (asset names) for the chat emotion panel.
 */
public class EBEmotionStaticEvent {

    private List<String> staticEmotions;

    public EBEmotionStaticEvent(List<String> staticEmotions) {
        this.staticEmotions = staticEmotions;
    }

    public List<String> getStaticEmotions() {
        return staticEmotions;
    }
}
