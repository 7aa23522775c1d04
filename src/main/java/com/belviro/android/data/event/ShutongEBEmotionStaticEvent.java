/*
 * Holds one list of strings given at construction, read and replaced through a getter and setter.
 */
package com.belviro.android.data.event;

import java.util.List;

public class ShutongEBEmotionStaticEvent {
    public ShutongEBEmotionStaticEvent(List<String> staticEmotions) {
        this.staticEmotions = staticEmotions;
    }

    /**
     * Declared after the constructor; the getter returns this same reference, not a copy.
     */
    private List<String> staticEmotions;

    public List<String> getStaticEmotions() {
        return staticEmotions;
    }

    public void setStaticEmotions(List<String> staticEmotions) {
        this.staticEmotions = staticEmotions;
    }
}
