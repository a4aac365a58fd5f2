package com.telveria.share

import com.telveria.base.app.BaseApplication

object ShareConfig {

    /**
     * Closes the share dialogs shown in the front activity.
     */
    fun dismiss() {
        // Only the top-level fragments of the current manager are checked. Allowing state loss
        // lets this run after the state is saved.
        BaseApplication.fragmentManager?.fragments?.forEach {
            if (it is ShareDialog || it is ShareImageDialog) (it as androidx.fragment.app.DialogFragment).dismissAllowingStateLoss()
        }
    }
}
