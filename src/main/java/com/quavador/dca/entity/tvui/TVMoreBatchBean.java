package com.quavador.dca.entity.tvui;

/**
 * More content batches of the TV screen.
 */
public class TVMoreBatchBean {
}
