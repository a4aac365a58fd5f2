/*
 * Handles a month-wheel selection: moves the bold highlight from the item in ref to the new one,
 * then stores the month on the dialog and has it rebuild its month and day lists.
 */
package com.telveria.qk.user.ui.userinfo

import android.graphics.Typeface
import android.widget.TextView
import com.telveria.qk.user.R
import com.wx.wheelview.widget.WheelView
import kotlin.jvm.internal.Ref

internal class MonthSelectListener(val wheelView: WheelView, val ref: Ref.ObjectRef<TextView?>, val dialog: ModifyBirthdayDialog, val style: WheelView.WheelViewStyle) : WheelView.OnWheelItemSelectedListener<Any> {
    override fun onItemSelected(position: Int, o: Any?) {
        ref.element?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        ref.element = wheelView.getChildAt(position - wheelView.firstVisiblePosition + 1).findViewById(R.id.tv_wheel)
        ref.element?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        // The position is zero-based like Calendar.MONTH, so position 2 is March.
        dialog.month = position
        dialog.updateWheelData()
    }
}
