/*
 * Keeps one process-wide instance, built by init, with the server base url and environment flag;
 * getInstance returns null until init runs, and each init replaces the previous instance.
 */
package com.telveria.lib_base.data;

import android.content.Context;

import com.telveria.lib_base.R;
import com.telveria.lib_base.utils.AppPrefs;

/**
 * 运行环境：接口与 H5 的服务器地址，以及环境、短信与错误状态。
 * 服务器地址取设置中的 api_host（AppPrefs），未设置时取资源 R.string.api_host。
 */
public class DataContext {
    public static final int ENV_RELEASE = 0;
    public static final int ENV_TEST = 1;

    /** 验证码通过短信发送 */
    public static final int TYPE_SMS = 0;
    /** 本次会话已发送过验证码 */
    public static final int SMS_SENT = 1;
    /** 不需要提示的错误码 */
    public static final int IGNORED_ERROR_CODE = -1;

    private static DataContext instance;

    private final String baseUrl;
    private final int environment;
    /**
     * Starts as TYPE_SMS; smsState and lastErrorCode start at 0.
     */
    private int type = TYPE_SMS;
    private int smsState;
    private int lastErrorCode;

    private DataContext(Context context, boolean isTest) {
        String host = AppPrefs.getInstance(context).getApiHost();
        // A non-empty saved host overrides the resource value; with none saved the resource is
        // used.
        baseUrl = host.isEmpty() ? context.getString(R.string.api_host) : host;
        // environment is fixed at construction, so switching needs a new init.
        environment = isTest ? ENV_TEST : ENV_RELEASE;
    }

    /**
     * @param isTest 测试环境
     * @param isMock 使用模拟数据
     */
    public static void init(Context context, boolean isTest, boolean isMock) {
        // Replaces any earlier instance; callers holding the old one keep the old url.
        instance = new DataContext(context, isTest);
    }

    public static DataContext getInstance() {
        return instance;
    }

    /** 服务器根地址，以 / 结尾 */
    public String getBaseUrl() {
        return baseUrl;
    }

    public String getBaseURL() {
        return baseUrl;
    }

    public int getEnvironment() {
        return environment;
    }

    public int getType() {
        return type;
    }

    public int getSmsState() {
        return smsState;
    }

    public int getLastErrorCode() {
        return lastErrorCode;
    }
}
