package com.quavador.dca.entity.contacts;

/**
 * A family contact.
 */
public class ContactsBean {
}
