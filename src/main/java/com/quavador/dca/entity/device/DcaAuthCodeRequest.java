package com.quavador.dca.entity.device;

/**
 * Body of the OAuth auth code request (PKCE).
 */
public class DcaAuthCodeRequest {

    private String client_id;
    private String scope;
    private String code_challenge;

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setCode_challenge(String code_challenge) {
        this.code_challenge = code_challenge;
    }

@Override
    public String toString() {
        return "DcaAuthCodeRequest{client_id='" + client_id + "', scope='" + scope + "', code_challenge='" + code_challenge + "'}";
    }
}
