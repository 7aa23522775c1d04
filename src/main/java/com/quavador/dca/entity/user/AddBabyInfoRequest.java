package com.quavador.dca.entity.user;

/**
 * The child profile.
 */
public class AddBabyInfoRequest {
}
