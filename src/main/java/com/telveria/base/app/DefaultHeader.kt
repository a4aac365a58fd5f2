/*
 * Refresh header for SmartRefreshLayout that shows a frame animation centered in a vertical
 * LinearLayout. AppInitializer installs it as the default header. The layout then calls
 * onStartAnimator to play the animation when a refresh begins and onFinish to stop it. The other
 * drag and state callbacks are left empty, so the header just moves with the content.
 */
package com.telveria.base.app

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.telveria.base.R
import com.telveria.lib_base.ext.dp
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class DefaultHeader constructor(context: Context) : LinearLayout(context),
    RefreshHeader {
    lateinit var  animaImageView: ImageView
    init {
        orientation = VERTICAL
        animaImageView = ImageView(context).apply {
            // The drawable must be an AnimationDrawable, because onStartAnimator and onFinish cast
            // it to one.
            setImageResource(R.drawable.base_anim_refresh_header)
        }

        addView(animaImageView, LinearLayout.LayoutParams(dp(140f),dp(60f)).apply {
            setMargins(0, dp(12f), 0, dp(10f))
            gravity = Gravity.CENTER_HORIZONTAL
        })
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate makes the header slide down together with the content as it is pulled.
        return SpinnerStyle.Translate
    }

    override fun setPrimaryColors(vararg colors: Int) {
        // Only the first color is used, as the background.
        setBackgroundColor(colors[0]);
    }



    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {

    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onHorizontalDrag(
        percent: Float,
        offset: Int,
        height: Int
    ) {

    }

    override fun onInitialized(layout: RefreshKernel, height: Int, extendHeight: Int) {

    }

    override fun onStartAnimator(layout: RefreshLayout, height: Int, extendHeight: Int) {
        (animaImageView.drawable as AnimationDrawable).start()
    }

    override fun onFinish(
        layout: RefreshLayout,
        success: Boolean
    ): Int {
        (animaImageView.drawable as AnimationDrawable).stop()
        // The layout waits this many milliseconds, 500, before closing the header after the
        // refresh ends.
        return 500
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {

    }
}
