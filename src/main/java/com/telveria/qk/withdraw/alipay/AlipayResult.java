/*
 * Parses a result map into status, memo and raw result text, then splits the result text on
 * ampersands into key=value pieces and keeps four of them, optionally without surrounding double
 * quotes. A null map leaves every field null.
 */
package com.telveria.qk.withdraw.alipay;

import android.text.TextUtils;

import java.util.Map;
import java.util.Set;

public class AlipayResult {
    private String resultStatus;
    private String result;
    private String memo;
    private String openId;
    private String userId;
    private String authCode;
    private String resultCode;

    public AlipayResult(Map<String, String> rawResult, boolean removeBracket) {
        if (rawResult == null)
            return;
        Set<String> keys = rawResult.keySet();
        // Keys other than the three named ones are ignored.
        for (String key : keys) {
            if (TextUtils.equals(key, "resultStatus"))
                resultStatus = rawResult.get(key);
            else if (TextUtils.equals(key, "result"))
                result = rawResult.get(key);
            else if (TextUtils.equals(key, "memo"))
                memo = rawResult.get(key);
        }
        String[] split = result.split("&");
        // Each piece is matched by prefix, and its value is what follows the key and equals sign;
        // a later piece with the same key overwrites an earlier one. For result text
        // auth_code="ab12"&user_id="77" with removeBracket true, authCode becomes ab12 and userId
        // 77; pieces with other keys are dropped.
        for (String s : split)
            if (s.startsWith("alipay_open_id"))
                openId = unquote(stripPrefix("alipay_open_id=", s), removeBracket);
            else if (s.startsWith("auth_code"))
                authCode = unquote(stripPrefix("auth_code=", s), removeBracket);
            else if (s.startsWith("result_code"))
                resultCode = unquote(stripPrefix("result_code=", s), removeBracket);
            else if (s.startsWith("user_id"))
                userId = unquote(stripPrefix("user_id=", s), removeBracket);
    }

    private String unquote(String string, boolean removeCR) {
        // Drops at most one leading and one trailing double quote, so "x" in quotes becomes x;
        // null or empty text, or a false flag, returns the input unchanged.
        if (removeCR && !TextUtils.isEmpty(string)) {
            if (string.startsWith("\"")) string = string.replaceFirst("\"", "");
            if (string.endsWith("\"")) string = string.substring(0, string.length() - 1);
        }
        return string;
    }

    @Override
    public String toString() {
        // Only four of the seven fields are included.
        return "authCode={" + authCode + "}; " +
                "resultStatus={" + resultStatus + "}; " +
                "memo={" + memo + "}; " +
                "result={" + result + "}";
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getOpenId() {
        return openId;
    }

    public String getUserId() {
        return userId;
    }

    private String stripPrefix(String prefix, String string) {
        // Removes prefix.length() characters without comparing them to the prefix.
        return string.substring(prefix.length(), string.length());
    }
}
