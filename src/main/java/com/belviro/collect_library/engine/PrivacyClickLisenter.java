package com.belviro.collect_library.engine;

/**
 * Supplied by the app to open its user agreement and privacy policy.
 */
public interface PrivacyClickLisenter {
    void onUserAgreementClick();

    void onPrivacyClick();
}
