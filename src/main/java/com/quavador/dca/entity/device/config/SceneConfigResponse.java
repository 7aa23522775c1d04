package com.quavador.dca.entity.device.config;

/**
 * Scene configuration as read back.
 */
public class SceneConfigResponse {
}
