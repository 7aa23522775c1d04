package com.quavador.dca.entity.contacts;

/**
 * Body of adding a family contact.
 */
public class ContactAddRequest {
}
