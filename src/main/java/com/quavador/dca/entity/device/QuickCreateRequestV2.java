package com.quavador.dca.entity.device;

/**
 * Body of a quick instruction (v2).
 */
public class QuickCreateRequestV2 {
}
