/*
 * Holds the claims Gson reads from the JSON payload of an access token, with each field bound to
 * its wire key by @SerializedName. TokenManager fills it by decoding the middle segment of the
 * token.
 */
package com.seldator.camera.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TokenDetail {
    @SerializedName("authorities")
    private List<String> authorities;
    @SerializedName("client_id")
    private String clientId;
    /**
     * Boxed, so it stays null when the key is absent, while exp below falls back to 0.
     */
    @SerializedName("doctor_id")
    private Long doctorId;
    /**
     * Parsed as a Java int; a number too large for int makes Gson throw instead of truncating.
     */
    @SerializedName("exp")
    private int exp;
    @SerializedName("jti")
    private String jti;
    @SerializedName("scope")
    private List<String> scope;
    @SerializedName("user_name")
    private String userName;

    public List<String> getAuthorities() {
        return authorities;
    }

    public String getClientId() {
        return clientId;
    }

    public Long getDoctorId() {
        return doctorId;
    }

    public int getExp() {
        return exp;
    }

    public String getJti() {
        return jti;
    }

    public List<String> getScope() {
        return scope;
    }

    public String getUserName() {
        return userName;
    }

    public void setAuthorities(List<String> authorities) {
        this.authorities = authorities;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }

    public void setJti(String jti) {
        this.jti = jti;
    }

    public void setScope(List<String> scope) {
        this.scope = scope;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
