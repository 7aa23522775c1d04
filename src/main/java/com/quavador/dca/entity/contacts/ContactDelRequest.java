package com.quavador.dca.entity.contacts;

/**
 * Body of deleting a family contact.
 */
public class ContactDelRequest {
}
