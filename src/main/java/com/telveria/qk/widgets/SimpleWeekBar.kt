/*
 * Builds the calendar's weekday header by inflating the week_bar layout into itself, then setting
 * a fixed text color and a 12-unit text size converted to pixels; a lazily created map caches
 * child views looked up by id.
 */
package com.telveria.qk.widgets

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.haibin.calendarview.WeekBar
import com.telveria.framework.ext.DimensionExt
import com.telveria.qk.R
import java.util.HashMap

class SimpleWeekBar(context: Context) : WeekBar(context) {
    private var viewCache: HashMap<Int, View?>? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.week_bar, this, true)
        setTextColor(Color.parseColor("#FF999999"))
        setTextSize(DimensionExt.toPx(12f))
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    // Looks up a child view by id, remembering the result for later calls
    fun findCachedViewById(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // An id whose lookup returned null is stored as null and searched again the next time.
        var view = viewCache!![id]
        if (view == null) {
            view = this.findViewById(id)
            viewCache!![id] = view
        }
        return view
    }
}
