package com.quavador.dca.entity.tvui;

/**
 * A content batch of the TV screen.
 */
public class TVBatchBean {
}
