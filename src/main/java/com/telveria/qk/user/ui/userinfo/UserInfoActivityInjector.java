/*
 * Implemented by the generated Hilt component so that Hilt_UserInfoActivity can inject the fields
 * of a UserInfoActivity.
 */
package com.telveria.qk.user.ui.userinfo;

public interface UserInfoActivityInjector  {
    void inject(UserInfoActivity userInfoActivity);
}
