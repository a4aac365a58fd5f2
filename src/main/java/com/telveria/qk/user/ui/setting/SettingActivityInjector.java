package com.telveria.qk.user.ui.setting;

// Injects the members of a SettingActivity.
public interface SettingActivityInjector {
	/**
	 * Sets each field of the given activity that is marked for injection.
	 */
	void inject(SettingActivity activity);
}
