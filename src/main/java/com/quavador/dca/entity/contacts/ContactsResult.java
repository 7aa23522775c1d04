package com.quavador.dca.entity.contacts;

/**
 * The family contact list.
 */
public class ContactsResult {
}
