package com.quavador.dca.entity.contacts;

/**
 * Body of adding a contact from a scanned family code.
 */
public class ScanContactAddRequest {
}
