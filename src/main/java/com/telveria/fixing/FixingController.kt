/*
 * Status provider with a fixed level of 2 whose isEnabled check opens the safe-mode screen.
 */
package com.telveria.fixing

import com.telveria.base.nav.ActivityNavigator
import com.telveria.base.status.StatusProvider
import com.telveria.fixing.ui.StartSafeModeActivity
import javax.inject.Inject

class FixingController @Inject constructor() : StatusProvider {

    private val level = 2

    /**
     * Each call starts StartSafeModeActivity before reporting enabled, and the result is always
     * true.
     */
    override fun isEnabled(): Boolean {
        ActivityNavigator.startActivity(StartSafeModeActivity::class.java)
        return true
    }

    override fun getLevel(): Int {
        return level
    }


}
