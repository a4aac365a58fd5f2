/*
 * Draws each day cell of a month grid for the calendar library's MonthView. It puts a circle
 * behind the selected day and behind today, then draws the day's text with a paint chosen from the
 * cell's state. The radius is set in onPreviewHook and read by both drawing methods, and a lazily
 * built map caches child views looked up by id.
 */
package com.telveria.qk.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import java.util.HashMap

class SimpleMonthView(context: Context) : MonthView(context) {
    private var radius = 0

    private val fillPaint = Paint()
    private var viewCache: HashMap<Int, View?>? = null

    init {
        fillPaint.isAntiAlias = true
        fillPaint.style = Paint.Style.FILL
        fillPaint.textAlign = Paint.Align.CENTER
        fillPaint.color = Color.parseColor("#FFF1F9FF")
    }

    override fun onLoopStart(x: Int, y: Int) {

    }

    override fun onPreviewHook() {
        mSchemePaint.style = Paint.Style.STROKE
        // Integer division truncates before the multiply, so a 100 by 90 cell gives 90 / 25 = 3,
        // times 12 = 36, and any side under 25 gives a radius of 0.
        radius = Math.min(mItemWidth, mItemHeight) / 25 * 12
    }

    override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean): Boolean {
        canvas.drawCircle((x + mItemWidth / 2).toFloat(), (y + mItemHeight / 2).toFloat(), radius.toFloat(), mSelectedPaint)
        return true
    }

    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {

    }

    override fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean) {
        val baselineY = mTextBaseLine + y
        val cx = x + mItemWidth / 2

        var text = calendar.day.toString()
        if (calendar.isCurrentDay) {
            // Today's circle is drawn before the text so the label stays on top; it uses the
            // selection paint when today is selected and the fill paint otherwise.
            canvas.drawCircle(cx.toFloat(), y.toFloat() + mItemHeight / 2f, radius.toFloat(), if (isSelected) mSelectedPaint else fillPaint)
            text = "今"
        }

        // Paint priority is selection first, then a scheme, then the plain case; within the last
        // two, today beats the current month, and days of other months get their own paint.
        if (isSelected) {
            canvas.drawText(text, cx.toFloat(), baselineY.toFloat(), mSelectTextPaint)
        } else if (hasScheme) {
            canvas.drawText(text, cx.toFloat(), baselineY.toFloat(), if (calendar.isCurrentDay)
                mCurDayTextPaint else
                if (calendar.isCurrentMonth) mSchemeTextPaint else mOtherMonthTextPaint)

        } else {
            canvas.drawText(text, cx.toFloat(), baselineY.toFloat(), if (calendar.isCurrentDay)
                mCurDayTextPaint else
                if (calendar.isCurrentMonth) mCurMonthTextPaint else mOtherMonthTextPaint)
        }
    }

    // Looks up a child view by id, remembering the result for later calls
    fun findCachedViewById(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // A cached null looks the same as a missing key, so an id that found nothing is searched
        // again on every call.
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
