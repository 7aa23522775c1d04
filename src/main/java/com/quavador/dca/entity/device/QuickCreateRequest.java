package com.quavador.dca.entity.device;

/**
 * Body of a quick instruction.
 */
public class QuickCreateRequest {
}
