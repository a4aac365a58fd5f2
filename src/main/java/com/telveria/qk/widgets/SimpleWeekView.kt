/*
 * Draws each day cell of a single-week row for the calendar library's WeekView, the same way the
 * month view does: a circle behind the selected day and behind today, then the label in a paint
 * that depends on the cell's state. onPreviewHook sets the shared radius from the cell size, and
 * the drawing methods read it. The row's vertical offset comes from the view's own y, not from a
 * parameter.
 */
package com.telveria.qk.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.WeekView
import java.util.HashMap

class SimpleWeekView(context: Context) : WeekView(context) {
    private var radius: Int = 0
    private val fillPaint = Paint()
    private var viewCache: HashMap<Int, View?>? = null

    init {
        fillPaint.isAntiAlias = true
        fillPaint.style = Paint.Style.FILL
        fillPaint.textAlign = Paint.Align.CENTER
        fillPaint.color = Color.parseColor("#FFF1F9FF")
    }

    override fun onDrawText(canvas: Canvas?, calendar: Calendar?, x: Int, hasScheme: Boolean, isSelected: Boolean) {
        val cx = x + mItemWidth / 2
        // The view's own vertical position serves as the row offset
        val baselineY = mTextBaseLine + y

        var text = calendar!!.day.toString()
        if (calendar.isCurrentDay) {
            canvas!!.drawCircle(cx.toFloat(), y + mItemHeight / 2f, radius.toFloat(), if (isSelected) mSelectedPaint else fillPaint)
            // Today always shows this fixed label instead of its day number, whatever its
            // selection or scheme state.
            text = "今"
        }

        // Selected text ignores both the scheme and the month; otherwise today's paint wins over
        // the current-month paint, and days of other months use their own.
        if (isSelected) {
            canvas!!.drawText(text, cx.toFloat(), baselineY.toFloat(), mSelectTextPaint)
        } else if (hasScheme) {
            canvas!!.drawText(text, cx.toFloat(), baselineY.toFloat(), if (calendar.isCurrentDay)
                mCurDayTextPaint else
                if (calendar.isCurrentMonth) mSchemeTextPaint else mOtherMonthTextPaint)
        } else {
            canvas!!.drawText(text, cx.toFloat(), baselineY.toFloat(), if (calendar.isCurrentDay)
                mCurDayTextPaint else
                if (calendar.isCurrentMonth) mCurMonthTextPaint else mOtherMonthTextPaint)
        }
    }

    override fun onDrawSelected(canvas: Canvas?, calendar: Calendar?, x: Int, hasScheme: Boolean): Boolean {

        val cx = x + mItemWidth / 2
        val cy = y + mItemHeight / 2
        // Unlike onDrawText, a null canvas here just skips the circle.
        canvas?.drawCircle(cx.toFloat(), cy.toFloat(), radius.toFloat(), mSelectedPaint)

        return true
    }

    override fun onDrawScheme(canvas: Canvas?, calendar: Calendar?, x: Int) {

    }

    override fun onPreviewHook() {
        mSchemePaint.style = Paint.Style.STROKE
        // The division happens first in integers: a 60 by 80 cell gives 60 / 25 = 2, times 12 =
        // 24.
        radius = Math.min(mItemWidth, mItemHeight) / 25 * 12
    }

    // Looks up a child view by id, remembering the result for later calls
    fun findCachedViewById(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = this.findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    fun clearViewCache() {
        viewCache?.clear()
    }
}
