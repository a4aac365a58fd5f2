package com.telveria.qk.user.ui.mine;

// Injects the members of a MineFragment.
public interface MineFragmentComponent {
	void inject(MineFragment fragment);
}
