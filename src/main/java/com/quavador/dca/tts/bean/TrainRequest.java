package com.quavador.dca.tts.bean;

/**
 * Body of starting a voice copy training.
 */
public class TrainRequest {

    private String productId;

    public String getProductId() {
        return productId;
    }
}
