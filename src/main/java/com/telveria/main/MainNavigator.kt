/*
 * Handles update-prompt outcomes: confirming opens MainActivity, while dismissing opens
 * StartUpActivity and then kills the process through the application context.
 */
package com.telveria.main

import com.telveria.base.app.BaseApplication
import com.telveria.base.nav.ActivityNavigator
import com.telveria.base.update.UpdateListener
import com.telveria.main.ui.main.MainActivity
import com.telveria.main.ui.start.StartUpActivity
import javax.inject.Inject

class MainNavigator @Inject constructor() : UpdateListener {

    override fun onConfirm() {
        ActivityNavigator.startActivity(MainActivity::class.java)
    }

    override fun onDismiss() {
        ActivityNavigator.startActivity(StartUpActivity::class.java,intArrayOf())
        BaseApplication.context.killProcess()
    }
}
