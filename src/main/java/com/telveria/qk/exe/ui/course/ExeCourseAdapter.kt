/*
 * Shows course names in a list and highlights one selected row. Setting a position rebinds all
 * rows, and each bind compares its adapter position with it to pick the background and check-icon
 * visibility.
 */
package com.telveria.qk.exe.ui.course

import android.annotation.SuppressLint
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telveria.qk.exe.R
import com.telveria.qk.exe.bean.CourseBean

class ExeCourseAdapter(layoutResId: Int, data: MutableList<CourseBean>) :
    BaseQuickAdapter<CourseBean, BaseViewHolder>(layoutResId, data) {

    /**
     * Starts at -1, which matches no adapter position, so no row is highlighted at first.
     */
    private var selectedPosition: Int = -1

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        // A full refresh makes the previously selected row rebind too, so it loses its highlight.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: CourseBean) {
        holder.setText(
            R.id.tv_item_course_name,
            item.qcourseName
        )
        if (selectedPosition == holder.adapterPosition) {
            holder.getView<ConstraintLayout>(R.id.cl_item_course)
                .setBackgroundResource(R.drawable.exe_shape_bg_course_select)
            holder.setGone(R.id.iv_item_course_select, false)
        } else {
            holder.getView<ConstraintLayout>(R.id.cl_item_course)
                .setBackgroundResource(R.drawable.exe_shape_bg_course)
            holder.setGone(R.id.iv_item_course_select, true)
        }
    }
}
