/*
 * Implements TimeRangeListener by building a CouponDialog from the given start and end times and
 * showing it on the supplied fragment manager.
 */
package com.telveria.module_saltpoint

import androidx.fragment.app.FragmentManager
import com.telveria.base.callback.TimeRangeListener
import com.telveria.lib_base.ext.showDialog
import javax.inject.Inject

class CouponDialogHelper @Inject constructor() : TimeRangeListener {

    override fun showTimeRange(
        startTime: Long,
        endTime: Long,
        fragmentManager: FragmentManager
    ) {
        val dialog = CouponDialog.newInstance(startTime, endTime)
        dialog.showDialog(fragmentManager)
    }
}
