package com.quavador.dca.entity.tvui;

/**
 * A content item of the TV screen.
 */
public class MeowBean {
}
