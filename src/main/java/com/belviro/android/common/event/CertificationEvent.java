package com.belviro.android.common.event;

/**
 * Certification events.
 */
public class CertificationEvent {

    /**
     * The logged-in user has to certify before going on.
     */
    public static class NeedEvent {
    }
}
