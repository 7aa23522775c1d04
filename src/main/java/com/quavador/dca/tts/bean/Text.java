package com.quavador.dca.tts.bean;

/**
 * A text the user reads aloud for voice copy training.
 */
public class Text {

    private String textId;
    private String text;

    public String getTextId() {
        return textId;
    }

    public String getText() {
        return text;
    }

public Text(String textId, String text) {
        this.textId = textId;
        this.text = text;
    }
}
