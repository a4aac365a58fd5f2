package com.telveria.base.nav

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.telveria.base.app.BaseApplication

object ActivityNavigator {
/**
 * 统一的 Activity 跳转，支持 Flags 与 Bundle 参数
 */
fun startActivity(clazz: Class<out Activity>, flag: IntArray? = null, bundle: Bundle? = null) {
    // Does nothing when there is no application context, so the call may silently skip navigation.
    BaseApplication.context.let {
        // Launching from the application context needs FLAG_ACTIVITY_NEW_TASK.
        val intent  = Intent(BaseApplication.context, clazz).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        bundle?.let { intent.putExtras(it)  }
        // Flags are OR-ed together, so order does not matter.
        flag?.forEach { intent.addFlags(it) }

        it.startActivity(intent)
    }
}
}
