package com.quavador.dca.entity.music;

/**
 * The player's play list.
 */
public class PlayerListResponse {
}
