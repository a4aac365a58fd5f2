/*
 * Handles a year-wheel selection: moves the bold highlight from the item in ref to the new one,
 * then stores the year on the dialog and has it rebuild its month and day lists.
 */
package com.telveria.qk.user.ui.userinfo

import android.graphics.Typeface
import android.widget.TextView
import com.telveria.qk.user.R
import com.wx.wheelview.widget.WheelView
import kotlin.jvm.internal.Ref

internal class YearSelectListener(private val wheelView:WheelView,private val ref:Ref.ObjectRef<TextView?>,private val dialog:ModifyBirthdayDialog,private val style:WheelView.WheelViewStyle) : WheelView.OnWheelItemSelectedListener<Any> {
    override fun onItemSelected(position: Int, o: Any?) {
        ref.element?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        ref.element = wheelView.getChildAt(position - wheelView.firstVisiblePosition + 1).findViewById(R.id.tv_wheel)
        ref.element?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        // The year list starts at 1970, so position 25 is 1995.
        dialog.year = 1970 + position
        dialog.updateWheelData()
    }
}
