package com.quavador.dca.entity.device;

/**
 * Result of adding a quick instruction.
 */
public class AddQuickResult {
}
