package com.telveria.qk.user.ui.mine;

// Injects the members of a MineFragment.
public interface MineFragmentInjector {
	/**
	 * Sets each field of the given fragment that is marked for injection.
	 */
	void inject(MineFragment fragment);
}
