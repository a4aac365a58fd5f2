/*
 * Shows the start-safe-mode screen with a white status bar and dark bar icons, and opens
 * FixingActivity when the tv_start_fixing text is tapped.
 */
package com.telveria.fixing.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.telveria.base.nav.ActivityNavigator
import com.telveria.lib_base.R

class StartSafeModeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.common_white)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init()
        setContentView(com.telveria.fixing.R.layout.fixing_activity_start_safe_mode)
        findViewById<TextView>(com.telveria.fixing.R.id.tv_start_fixing).setOnClickListener(FixingClickListener)
    }

    /**
     * As a stateless singleton, this listener holds no reference to the activity and starts
     * FixingActivity through ActivityNavigator rather than this activity's context.
     */
    private object FixingClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            ActivityNavigator.startActivity(FixingActivity::class.java)
        }
    }
}
