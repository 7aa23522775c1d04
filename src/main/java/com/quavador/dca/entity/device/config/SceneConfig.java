package com.quavador.dca.entity.device.config;

/**
 * Scene configuration stored under the key "sceneConfig".
 */
public class SceneConfig {
}
