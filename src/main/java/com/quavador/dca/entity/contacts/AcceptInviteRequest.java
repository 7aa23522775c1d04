package com.quavador.dca.entity.contacts;

/**
 * Body of accepting a family invitation.
 */
public class AcceptInviteRequest {
}
