/*
 * Implemented by the generated Hilt component so that Hilt_AboutActivity can inject the fields of
 * an AboutActivity.
 */
package com.telveria.qk.user.ui.setting.about;

public interface AboutActivityInjector {
    void inject(AboutActivity aboutActivity);
}
