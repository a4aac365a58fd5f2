/*
 * Drives a slider puzzle. setImages loads the cover and the block, sets the seek bar's range to
 * the cover width minus the block width, and sizes the block in view pixels once the frame is laid
 * out. Seek bar progress counts cover-image pixels, and each change moves the block by progress
 * times scale(). Releasing the bar disables it and hands the progress to the listener. The owner
 * then calls markSuccess or showFailure, and only setSBUnMove(true) enables the bar again.
 */
package com.telveria.ykt.captcha.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import com.telveria.ykt.captcha.databinding.DragViewBinding

/**
 * Slider puzzle: the cover image with the gap, the block above it and a seek bar that moves the
 * block. Releasing the bar reports the block's left edge in cover-image pixels.
 */
class DragImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface OnDragListener {
        fun onDragPosition(position: Int)
    }

    private val binding = DragViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var cover: Bitmap? = null
    private var dragListener: OnDragListener? = null

    init {
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Example: a 300 px wide cover shown in a 600 px frame gives a scale of 2, so
                // progress 50 moves the block 100 view pixels.
                binding.ivBlock.translationX = progress * scale()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                binding.tvTips.visibility = View.INVISIBLE
                binding.tvTips2.visibility = View.GONE
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // The bar is disabled so that one release sends exactly one position; setImages
                // does not enable it again.
                seekBar.isEnabled = false
                dragListener?.onDragPosition(seekBar.progress)
            }
        })
    }

    /** Cover-image pixels to view pixels. */
    private fun scale(): Float {
        val width = cover?.width ?: 0
        // Returns 1 until both the bitmap width and the laid-out frame width are known; before
        // that, moves are not scaled.
        return if (width == 0 || binding.flContent.width == 0) 1f else binding.flContent.width.toFloat() / width
    }

    fun setImages(cover: Bitmap, block: Bitmap) {
        this.cover = cover
        binding.ivCover.setImageBitmap(cover)
        binding.ivBlock.setImageBitmap(block)
        // Example: a 310 px cover and a 50 px block give max 260, where the block's right edge
        // meets the cover's. A block wider than the cover gives 0.
        binding.seekBar.max = (cover.width - block.width).coerceAtLeast(0)
        binding.seekBar.progress = 0
        binding.tvTips.visibility = View.VISIBLE
        binding.tvTips2.visibility = View.GONE
        binding.vFlash.visibility = View.GONE
        // Posted so that flContent has its laid-out width; before layout, scale() would return 1
        // and the block would keep its bitmap size.
        binding.flContent.post {
            binding.ivBlock.layoutParams = LayoutParams((block.width * scale()).toInt(), (block.height * scale()).toInt())
            binding.ivBlock.translationX = 0f
        }
    }

    fun setSBUnMove(enabled: Boolean) {
        binding.seekBar.isEnabled = enabled
    }

    fun setDragListener(listener: OnDragListener) {
        dragListener = listener
    }

    fun markSuccess() {
        binding.vFlash.visibility = View.VISIBLE
        showResult("验证成功", Color.parseColor("#FF4CAF50"))
    }

    fun showFailure() {
        showResult("验证失败，请重试", Color.parseColor("#FFF44336"))
    }

    private fun showResult(text: String, color: Int) {
        binding.tvTips2.text = text
        binding.tvTips2.setBackgroundColor(color)
        binding.tvTips2.visibility = View.VISIBLE
    }
}
