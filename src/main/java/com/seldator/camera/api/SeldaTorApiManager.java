/*
 * Holds the two API implementations in static fields set by init; both getters return null until
 * init runs, and a later init replaces them.
 */
package com.seldator.camera.api;

public class SeldaTorApiManager {

    private static ConinApi coninApi;
    private static AccountApi accountApi;

    private SeldaTorApiManager() {
    }

    public static AccountApi getAccountApi() {
        return accountApi;
    }

    public static ConinApi getConinApi() {
        return coninApi;
    }

    public static void init(ConinApi coninApi, AccountApi accountApi) {
        SeldaTorApiManager.coninApi = coninApi;
        SeldaTorApiManager.accountApi = accountApi;
    }

}
