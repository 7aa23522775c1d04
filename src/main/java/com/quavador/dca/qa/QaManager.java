package com.quavador.dca.qa;

import qa.QaApi;

/**
 * Custom questions and answers of the voice box product, backed by the Retrofit QaApi.
 */
public class QaManager {

    private QaApi api;

    public QaManager(QaApi api) {
        this.api = api;
    }
}
