/*
 * Holds the result of a token refresh, accepting either camelCase or snake_case field names for
 * the token and refresh token, plus an optional extend object.
 */
package com.telveria.framework.network;

public class TokenRefreshResult{

    /**
     * token : 1234567ZSTY
     * refreshToken : 1234567ZSTY
     * extend : {"newReg":"1g1p"}
     */

    private String token;
    private String access_token;
    private String refreshToken;

    private String refresh_token;
    private ExtendBean extend;

    public String getToken() {
        // Falls back to access_token when token is null; setToken writes only token, so setting it
        // to null exposes access_token again.
        return token == null ? access_token : token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRefreshToken() {
        return refreshToken == null ? refresh_token : refreshToken;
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

    /**
     * Nested object carrying the newReg value.
     */
    public static class ExtendBean {
        /**
         * newReg : 1g1p
         */

        private String newReg;

        public String getNewReg() {
            return newReg;
        }

        public void setNewReg(String newReg) {
            this.newReg = newReg;
        }
    }
}
