package com.quavador.dca.entity.music;

/**
 * The player's play mode.
 */
public class PlayerMode {
}
