/*
 * A ViewPager that ignores all touch input, so pages change only when code sets them, and that
 * keeps a per-instance cache of child views looked up by id.
 */
package com.telveria.framework.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

class NoSwipeableViewPager : ViewPager {
    /**
     * Created on the first findCachedView call; cleared but never set back to null.
     */
    private var cachedViews: HashMap<Int, View>? = null

    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
    }

    fun findCachedView(id: Int): View? {
        if (cachedViews == null) {
            cachedViews = HashMap()
        }
        // On a miss the view is found with findViewById and stored, so later calls for that id
        // skip the search until clearCachedViews runs.
        return cachedViews?.get(id) ?: findViewById<View>(id).also {
            cachedViews?.set(id, it)
        }
    }

    fun clearCachedViews() {
        cachedViews?.clear()
    }

    /**
     * Returning false never takes touch events from children, so they still get taps.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    /**
     * Not consuming the event means a swipe never drags the pager to another page.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }
}
