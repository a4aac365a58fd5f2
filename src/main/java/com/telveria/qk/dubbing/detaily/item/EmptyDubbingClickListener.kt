/*
 * A shared, stateless click listener that opens the works screen through DubbingRouter with no
 * arguments.
 */
package com.telveria.qk.dubbing.detaily.item

import android.view.View
import com.telveria.qk.dubbing.DubbingRouter

/**
 *
 * 描述：空配音点击监听
 *
 */
object EmptyDubbingClickListener : View.OnClickListener {

    override fun onClick(v: View) {
        DubbingRouter.openWorks()
    }
}
