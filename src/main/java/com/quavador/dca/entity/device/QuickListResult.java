package com.quavador.dca.entity.device;

/**
 * A quick instruction.
 */
public class QuickListResult {
}
