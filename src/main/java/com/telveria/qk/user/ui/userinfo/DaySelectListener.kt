/*
 * Handles a selection on the day wheel: un-bolds the item previously held in ref, then bolds the
 * newly selected item and tracks it in ref, then stores the chosen day on the dialog.
 */
package com.telveria.qk.user.ui.userinfo

import android.graphics.Typeface
import android.widget.TextView
import com.telveria.qk.user.R
import com.wx.wheelview.widget.WheelView
import kotlin.jvm.internal.Ref

internal class DaySelectListener(
    private val wheelView: WheelView, private val ref: Ref.ObjectRef<TextView?>, private val dialog: ModifyBirthdayDialog,
    private val style: WheelView.WheelViewStyle
) : WheelView.OnWheelItemSelectedListener<Any> {
    override fun onItemSelected(position: Int, o: Any?) {
        ref.element?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        // Turns the adapter position into an index among the currently visible children, shifted
        // by one.
        ref.element = wheelView.getChildAt(position - wheelView.firstVisiblePosition + 1)
            .findViewById(R.id.tv_wheel)
        ref.element?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        // Position 0 is 1日, so the day is position plus one.
        dialog.day = position + 1
    }
}
