/*
 * Stores app settings, login data and profile fields in one private SharedPreferences file, shared
 * across the process through a single instance. Keys come from the nested key classes, which group
 * app state, user profile, server hosts and tutor timing, and all of them live in the same file.
 * getInstance must run first, because its constructor fills the static prefs field that every
 * accessor reads. Each setter opens a new editor and calls apply, so the value is visible to
 * getters at once and reaches disk in the background. Getters return a fixed default when a key
 * was never written.
 */
package com.telveria.lib_base.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {

    /**
     * Set once by getInstance, then returned to every later caller.
     */
    private static AppPrefs instance;
    /**
     * Static so all accessors read the same store; stays null until the first getInstance call
     * runs the constructor.
     */
    private static SharedPreferences prefs;
    /**
     * Guards construction of the instance inside getInstance.
     */
    private static final Object lock = new Object();


    //主程序相关
    public static class PrefKeys {
        /**
         * Names the preferences file itself, not a key inside it; every key in these nested
         * classes is stored in this one file.
         */
        public static final String prefsNameKey = "AppShared";

        //是否首次进入
        public static final String firstStartKey = "FirstStart";
        //渠道包标志缓存
        public static final String channelCacheKey = "ChannelCache";
        //数据初始化是否完成
        public static final String dictionaryCompleteKey = "DictionaryComplete";

        //用户Token
        public static final String accessTokenKey = "AccessToken";
        public static final String refreshTokenKey = "RefreshToken";

        //选择的语言
        public static final String languageKey = "Language";
        //国际化设置的参数
        public static final String languageParamsKey = "LanguageParams";

        //设置推送的Token
        public static final String deviceTokenKey = "DeviceToken";

        //学习中心引导页是否显示过
        public static final String learningCenterGuideKey = "LearningCenterGuide";
        //口语：首次测试
        public static final String firstSpokenTestKey = "FirstSpokenTest";

        //首页【开启通知】提示是否显示过
        public static final String showNotificationPermissionTipsKey = "isShowNotificationPermissionTips";

        //是否显示过隐私条例
        public static final String showPrivacyKey = "show_privacy";

        //是否开启【消息通知】
        public static final String switchMsgPushKey = "switch_msg_push";
        //是否开启【你好】提示音
        public static final String switchHelloSoundKey = "switch_hello_sound";
        //是否开启【音效】
        public static final String switchSoundEffectKey = "switch_sound_effect";

        //自定义域名
        public static final String debugUrlKeyKey = "debug_url_key";
        //exe版本更新信息
        public static final String exeVersionInfoKey = "exe_version_info";

        //过滤条件
        public static final String filterKey = "filter";
    }

    /**
     * Profile keys; saveLoginInfo and clearLoginInfo each write several of these in one call.
     */
    public static class UserKeys {
        //用户信息相关
        public static final String idKey = "id";
        public static final String accountKey = "account";
        public static final String avatarKey = "avatar";
        public static final String phoneKey = "phone";
        public static final String genderKey = "gender";
        public static final String trueNameKey = "true_name";
        public static final String sexKey = "sex";
        public static final String cityNameKey = "cityName";
        public static final String gradeKey = "grade";
        public static final String userFaceKey = "user_face";
        public static final String isLoginKey = "isLogin";
        public static final String userNameKey = "user_name";
        public static final String realNameKey = "real_name";
        public static final String nickNameKey = "nick_name";
        //是否提醒下载
        public static final String downloadRemindKey = "download_remind";
        //生日
        public static final String birthdayKey = "birthday";

        //选择的性别
        public static final String courseGradeKey = "course_gender";
        //选择的册别
        public static final String courseVolumeKey = "course_volume";

        //选择的版本
        public static final String chineseVersionKey = "chinese_version";
        public static final String mathematicsVersionKey = "mathematics_version";
        public static final String englishVersionKey = "english_version";

        //地区
        public static final String provinceKey = "province";
        public static final String cityKey = "city";
        public static final String areaKey = "area";
    }

    /**
     * 当前的服务器地址
     */
    public static class HostKeys {
        /**
         * Host URLs are kept as strings, while the two index keys below are separate ints that
         * read as 0 until written.
         */
        public static final String apiHostKey = "api_host";
        public static final String h5HostKey = "h5_host";

        /**
         * 服务器地址的index
         * 默认为0
         */
        public static final String apiHostIndexKey = "api_host_index";//接口主地址地址index
        public static final String h5HostIndexKey = "h5_host_index";//h5主地址index
    }

    //辅导请求时间
    private static class TutorKeys {
        /**
         * Read and written only by getTutorRequestTime and setTutorRequestTime.
         */
        public static final String tutorRequestTimeKey = "tutor_request_time";
    }

    /**
     * Private, so instances come only from getInstance; it assigns the static prefs field, and
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    private AppPrefs(Context context) {
        prefs = context.getSharedPreferences(PrefKeys.prefsNameKey,
                Context.MODE_PRIVATE);
    }

    /**
     * Gives access to the underlying store for keys without a typed accessor; writes through it
     * land in the same file the accessors use.
     */
    public SharedPreferences getPrefs() {
        return prefs;
    }

    /**
     * The first call builds the instance from the application context, so the static field never
     * holds the Activity that was passed in. Later calls return the same object and ignore their
     * argument.
     */
    public static AppPrefs getInstance(Context context) {
        if (instance == null)
            synchronized (lock) {
                instance = new AppPrefs(context.getApplicationContext());
            }
        return instance;
    }

    /**
     * 完成首次进入
     */
    public void markFirstStartDone() {
        // Stores false instead of removing the key, so isFirstStart, which defaults to true,
        // changes only after this call.
        prefs.edit()
                .putBoolean(PrefKeys.firstStartKey, false)
                .apply();
    }

    public boolean isFirstStart() {
        // True on a fresh install or after the file is cleared, because the key is absent then.
        return prefs.getBoolean(PrefKeys.firstStartKey, true);
    }

    /**
     * 设置或获取渠道缓存
     */
    public void setChannelCache(String value) {
        prefs.edit()
                .putString(PrefKeys.channelCacheKey, value)
                .apply();
    }

    public String getChannelCache() {
        // Returns an empty string, not null, when nothing is cached, so callers can test isEmpty
        // directly.
        return prefs.getString(PrefKeys.channelCacheKey, "");
    }

    /**
     * 标记数据初始化完成
     */
    public void markDictionaryComplete() {
        // No method here writes false to this key, so once marked, the flag stays true until the
        // file is cleared.
        prefs.edit()
                .putBoolean(PrefKeys.dictionaryCompleteKey, true)
                .apply();
    }

    public boolean isDictionaryComplete() {
        // False until markDictionaryComplete has run.
        return prefs.getBoolean(PrefKeys.dictionaryCompleteKey, false);
    }

    public void setSwitchMsgPush(boolean value) {
        prefs.edit()
                .putBoolean(PrefKeys.switchMsgPushKey, value)
                .apply();
    }

    public boolean isSwitchMsgPush() {
        // The three switches default to on: an unset key reads as true, so only an explicit false
        // turns one off.
        return prefs.getBoolean(PrefKeys.switchMsgPushKey, true);
    }

    public void setSwitchHelloSound(boolean value) {
        prefs.edit()
                .putBoolean(PrefKeys.switchHelloSoundKey, value)
                .apply();
    }

    public boolean isSwitchHelloSound() {
        return prefs.getBoolean(PrefKeys.switchHelloSoundKey, true);
    }

    public void setSwitchSoundEffect(boolean value) {
        prefs.edit()
                .putBoolean(PrefKeys.switchSoundEffectKey, value)
                .apply();
    }

    public boolean isSwitchSoundEffect() {
        return prefs.getBoolean(PrefKeys.switchSoundEffectKey, true);
    }

    public void setAccessToken(String value) {
        // Tokens are stored as plain strings with no processing; clearLoginInfo overwrites both
        // with empty strings.
        prefs.edit()
                .putString(PrefKeys.accessTokenKey, value)
                .apply();
    }

    public String getAccessToken() {
        // An empty string means no token has been stored, or that clearLoginInfo has run.
        return prefs.getString(PrefKeys.accessTokenKey, "");
    }

    public void setRefreshToken(String value) {
        prefs.edit()
                .putString(PrefKeys.refreshTokenKey, value)
                .apply();
    }

    public String getRefreshToken() {
        return prefs.getString(PrefKeys.refreshTokenKey, "");
    }

    public void setLanguage(String value) {
        prefs.edit()
                .putString(PrefKeys.languageKey, value)
                .apply();
    }

    public String getLanguage() {
        return prefs.getString(PrefKeys.languageKey, "");
    }

    public void setLanguageParams(String value) {
        prefs.edit()
                .putString(PrefKeys.languageParamsKey, value)
                .apply();
    }

    public String getLanguageParams() {
        // Unlike the other string getters, falls back to "chinese" instead of an empty string.
        return prefs.getString(PrefKeys.languageParamsKey, "chinese");
    }

    public String getId() {
        return prefs.getString(UserKeys.idKey, "");
    }

    public void setId(String id) {
        prefs.edit()
                .putString(UserKeys.idKey, id)
                .apply();
    }

    public void setAccount(String value) {
        prefs.edit()
                .putString(UserKeys.accountKey, value)
                .apply();
    }

    public String getAccount() {
        return prefs.getString(UserKeys.accountKey, "");
    }

    public void setPhone(String value) {
        prefs.edit()
                .putString(UserKeys.phoneKey, value)
                .apply();
    }

    public String getPhone() {
        return prefs.getString(UserKeys.phoneKey, "");
    }

    public void setGender(String value) {
        prefs.edit()
                .putString(UserKeys.genderKey, value)
                .apply();
    }

    public String getGender() {
        // Falls back to the literal 男 instead of an empty string, so an unset gender still reads
        // as a value.
        return prefs.getString(UserKeys.genderKey, "男");
    }

    public int getSex() {
        // The int sex key is written only by saveLoginInfo in this class; it reads 0 before any
        // login. It is separate from the string gender key.
        return prefs.getInt(UserKeys.sexKey, 0);
    }

    public void setCityName(String value) {
        prefs.edit()
                .putString(UserKeys.cityNameKey, value)
                .apply();
    }

    public String getCityName() {
        return prefs.getString(UserKeys.cityNameKey, "");
    }

    public void setGrade(String value) {
        prefs.edit()
                .putString(UserKeys.gradeKey, value)
                .apply();
    }

    public String getGrade() {
        return prefs.getString(UserKeys.gradeKey, "");
    }

    public void saveLoginInfo(String id,
                              String account,
                              String trueName,
                              int sex,
                              String userFace) {
        // Each field gets its own editor and apply, so the six writes are queued one by one, and
        // isLoginKey is set to true last. Tokens are not stored here; they go through
        // setAccessToken and setRefreshToken.
        prefs.edit()
                .putString(UserKeys.idKey, id)
                .apply();
        prefs.edit()
                .putString(UserKeys.accountKey, account)
                .apply();
        prefs.edit()
                .putString(UserKeys.trueNameKey, trueName)
                .apply();
        prefs.edit()
                .putString(UserKeys.userFaceKey, userFace)
                .apply();
        prefs.edit()
                .putInt(UserKeys.sexKey, sex)
                .apply();
        prefs.edit()
                .putBoolean(UserKeys.isLoginKey, true)
                .apply();
    }

    public String getUserFace() {
        return prefs.getString(UserKeys.userFaceKey, "");
    }

    public boolean isLogin() {
        // False until saveLoginInfo or setLogin(true) runs.
        return prefs.getBoolean(UserKeys.isLoginKey, false);
    }

    public void setLogin(boolean value) {
        prefs.edit()
                .putBoolean(UserKeys.isLoginKey, value)
                .apply();
    }

    public void setCourseGrade(String value) {
        prefs.edit()
                .putString(UserKeys.courseGradeKey, value)
                .apply();
    }

    public String getCourseGrade() {
        return prefs.getString(UserKeys.courseGradeKey, "");
    }

    public void setCourseVolume(String value) {
        prefs.edit()
                .putString(UserKeys.courseVolumeKey, value)
                .apply();
    }

    public String getChineseVersion() {
        return prefs.getString(UserKeys.chineseVersionKey, "");
    }

    public void setChineseVersion(String value) {
        prefs.edit()
                .putString(UserKeys.chineseVersionKey, value)
                .apply();
    }

    public String getMathematicsVersion() {
        return prefs.getString(UserKeys.mathematicsVersionKey, "");
    }

    public void setMathematicsVersion(String value) {
        prefs.edit()
                .putString(UserKeys.mathematicsVersionKey, value)
                .apply();
    }

    public String getEnglishVersion() {
        return prefs.getString(UserKeys.englishVersionKey, "");
    }

    public void setEnglishVersion(String value) {
        prefs.edit()
                .putString(UserKeys.englishVersionKey, value)
                .apply();
    }

    public String getCourseVolume() {
        return prefs.getString(UserKeys.courseVolumeKey, "");
    }

    public void setUserName(String value) {
        prefs.edit()
                .putString(UserKeys.userNameKey, value)
                .apply();
    }

    public String getUserName() {
        return prefs.getString(UserKeys.userNameKey, "");
    }

    public void setRealName(String realName) {
        prefs.edit()
                .putString(UserKeys.realNameKey, realName)
                .apply();
    }

    public String getRealName() {
        return prefs.getString(UserKeys.realNameKey, "");
    }

    public void setNickName(String value) {
        prefs.edit()
                .putString(UserKeys.nickNameKey, value)
                .apply();
    }

    public String getNickName() {
        return prefs.getString(UserKeys.nickNameKey, "");
    }

    public void setBirthday(String value) {
        prefs.edit()
                .putString(UserKeys.birthdayKey, value)
                .apply();
    }

    public String getBirthday() {
        return prefs.getString(UserKeys.birthdayKey, "");
    }

    public void setAvatar(String value) {
        prefs.edit()
                .putString(UserKeys.avatarKey, value)
                .apply();
    }

    public String getAvatar() {
        return prefs.getString(UserKeys.avatarKey, "");
    }

    public void setDownloadRemind(boolean value) {
        prefs.edit()
                .putBoolean(UserKeys.downloadRemindKey, value)
                .apply();
    }

    public boolean isDownloadRemind() {
        // Defaults to true, so the reminder applies until it is set to false.
        return prefs.getBoolean(UserKeys.downloadRemindKey, true);
    }

    public String getDeviceToken() {
        return prefs.getString(PrefKeys.deviceTokenKey, "");
    }

    public void setDeviceToken(String value) {
        prefs.edit()
                .putString(PrefKeys.deviceTokenKey, value)
                .apply();
    }

    //清空登录信息
    public void clearLoginInfo() {
        // Resets only the login flag, both tokens, id, user name and real name. Account, avatar,
        // phone, user face, sex and the other profile keys keep their values.
        boolean status=false;
        prefs.edit()
                .putBoolean(UserKeys.isLoginKey, status)
                .apply();

        // An empty string matches the getters' default, so after logout getAccessToken reads the
        // same as on a fresh install.
        prefs.edit()
                .putString(PrefKeys.accessTokenKey, "")
                .apply();
        prefs.edit()
                .putString(PrefKeys.refreshTokenKey, "")
                .apply();
        prefs.edit().putString(UserKeys.idKey, "")
                .apply();
        prefs.edit()
                .putString(UserKeys.userNameKey, "")
                .apply();
        prefs.edit()
                .putString(UserKeys.realNameKey, "")
                .apply();
    }

    public void setLearningCenterGuide(boolean learningCenterGuide) {
        prefs.edit()
                .putBoolean(PrefKeys.learningCenterGuideKey, learningCenterGuide)
                .apply();
    }

    public boolean isLearningCenterGuide() {
        // Defaults to false, so the guide counts as not yet shown until it is set to true.
        return prefs.getBoolean(PrefKeys.learningCenterGuideKey, false);
    }

    public void setFirstSpokenTest(boolean learningCenterGuide) {
        prefs.edit()
                .putBoolean(PrefKeys.firstSpokenTestKey, learningCenterGuide)
                .apply();
    }

    public boolean isFirstSpokenTest() {
        // Defaults to true until setFirstSpokenTest(false) is stored.
        return prefs.getBoolean(PrefKeys.firstSpokenTestKey, true);
    }

    public String getApiHost() {
        // Returns an empty string when no host has been saved.
        return prefs.getString(HostKeys.apiHostKey, "");
    }

    public void setApiHost(String baseUrl) {
        prefs.edit()
                .putString(HostKeys.apiHostKey, baseUrl)
                .apply();
    }

    public String getH5Host() {
        return prefs.getString(HostKeys.h5HostKey, "");
    }

    public void setH5Host(String webH5) {
        prefs.edit()
                .putString(HostKeys.h5HostKey, webH5)
                .apply();
    }

    public void setApiHostIndex(int apiHostIndex) {
        prefs.edit()
                .putInt(HostKeys.apiHostIndexKey, apiHostIndex)
                .apply();
    }

    public int getApiHostIndex() {
        // Returns 0 when no index has been saved; the H5 index below behaves the same way.
        return prefs.getInt(HostKeys.apiHostIndexKey, 0);
    }

    public void setH5HostIndex(int h5HostIndex) {
        prefs.edit()
                .putInt(HostKeys.h5HostIndexKey, h5HostIndex)
                .apply();
    }

    public int getH5HostIndex() {
        return prefs.getInt(HostKeys.h5HostIndexKey, 0);
    }

    /**
     * 首页【开启通知】提示是否显示
     */
    public boolean isShowNotificationPermissionTips() {
        // Defaults to true, so the tip counts as pending until it is set to false.
        return prefs.getBoolean(PrefKeys.showNotificationPermissionTipsKey, true);
    }

    public void setShowNotificationPermissionTips(boolean isShow) {
        prefs.edit()
                .putBoolean(PrefKeys.showNotificationPermissionTipsKey, isShow)
                .apply();
    }

    public void setShowPrivacy(boolean value) {
        prefs.edit()
                .putBoolean(PrefKeys.showPrivacyKey, value)
                .apply();
    }

    public boolean isShowPrivacy() {
        // Defaults to false; this same value backs both isAgreed and isPrivacyAgreed.
        return prefs.getBoolean(PrefKeys.showPrivacyKey, false);
    }

    // The privacy agreement is recorded by setShowPrivacy(true).
    public boolean isAgreed() {
        return isShowPrivacy();
    }

    public boolean isPrivacyAgreed() {
        return isShowPrivacy();
    }

    public String getTutorRequestTime() {
        // Kept as an opaque string; its format is not parsed or checked here.
        return prefs.getString(TutorKeys.tutorRequestTimeKey, "");
    }

    public void setTutorRequestTime(String lastRequestAt) {
        prefs.edit()
                .putString(TutorKeys.tutorRequestTimeKey, lastRequestAt)
                .apply();
    }

    public void setProvince(String province) {
        prefs.edit()
                .putString(UserKeys.provinceKey, province)
                .apply();
    }

    public String getProvince() {
        return prefs.getString(UserKeys.provinceKey, "");
    }

    public void setCity(String city) {
        prefs.edit()
                .putString(UserKeys.cityKey, city)
                .apply();
    }

    public String getCity() {
        return prefs.getString(UserKeys.cityKey, "");
    }

    public void setArea(String area) {
        prefs.edit()
                .putString(UserKeys.areaKey, area)
                .apply();
    }

    public String getArea() {
        return prefs.getString(UserKeys.areaKey, "");
    }

    public void setDebugUrlKey(String debugUrl) {
        prefs.edit()
                .putString(PrefKeys.debugUrlKeyKey, debugUrl)
                .apply();
    }

    public String getDebugUrlKey() {
        // Returns an empty string when no custom URL has been saved.
        return prefs.getString(PrefKeys.debugUrlKeyKey, "");
    }

    public void setExeVersionInfo(String value) {
        prefs.edit()
                .putString(PrefKeys.exeVersionInfoKey, value)
                .apply();
    }

    public String getExeVersionInfo() {
        // Stored and returned as an opaque string, with no parsing here.
        return prefs.getString(PrefKeys.exeVersionInfoKey, "");
    }

    public void doNothing() {

    }
}
