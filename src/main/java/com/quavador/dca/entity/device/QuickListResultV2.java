package com.quavador.dca.entity.device;

/**
 * A quick instruction (v2).
 */
public class QuickListResultV2 {
}
