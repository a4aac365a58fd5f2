/*
 * Starts TaskActivity through ActivityNavigator whenever the LifecycleCallback reset hook is
 * invoked on this injectable class.
 */
package com.telveria.task

import com.telveria.base.lifecycle.LifecycleCallback
import com.telveria.base.nav.ActivityNavigator
import javax.inject.Inject

class TaskNavigatorImpl @Inject constructor() : LifecycleCallback {

    override fun reset() {
        ActivityNavigator.startActivity(TaskActivity::class.java)
    }
}
