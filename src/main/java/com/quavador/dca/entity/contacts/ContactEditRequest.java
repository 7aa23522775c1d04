package com.quavador.dca.entity.contacts;

/**
 * Body of editing a family contact.
 */
public class ContactEditRequest {
}
