/*
 * Contract that shows a time range built from two Long values through a FragmentManager.
 */
package com.telveria.base.callback

import androidx.fragment.app.FragmentManager

interface TimeRangeListener {
    fun showTimeRange(s: Long, e: Long, manager: FragmentManager)
}
