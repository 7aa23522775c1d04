package com.quavador.dca.resource.bean.leting;

/**
 * Feedback on a news item.
 */
public class Feedback {
}
