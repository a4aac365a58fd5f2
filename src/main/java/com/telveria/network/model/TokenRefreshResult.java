/*
 * Holds the tokens returned by a refresh call, accepting them under either camel-case or
 * underscore field names.
 */
package com.telveria.network.model;

public class TokenRefreshResult {
    private String token;
    private String refreshToken;
    private ExtendBean extend;

    /**
     * These have no setters; they are read only as fallbacks when the camel-case fields are null.
     */
    private String access_token;
    private String refresh_token;

    public String getToken() {
        // Gives token if set, else access_token, and null when neither is present; getRefreshToken
        // follows the same rule.
        return token==null ? access_token : token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRefreshToken() {
        return refreshToken==null ? refresh_token : refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public ExtendBean getExtend() {
        return extend;
    }

    public void setExtend(ExtendBean extend) {
        this.extend = extend;
    }

    public static class ExtendBean {
        private String newReg;

        public String getNewReg() {
            return newReg;
        }

        public void setNewReg(String newReg) {
            this.newReg = newReg;
        }
    }
}
