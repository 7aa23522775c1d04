/*
 * Contract for the token, context info and JSON data; TokenManager reads the token and context
 * info.
 */
package com.seldator.camera.api;

import java.util.Date;

public interface ConinApi {
    String getJsonData(Long auth2TokenId, Date refreshDate);
    com.seldator.camera.api.OAuth2Token getToken();
    ContextInfo getContextInfo();
}
