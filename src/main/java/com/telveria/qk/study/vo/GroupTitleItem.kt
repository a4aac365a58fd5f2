/*
 * Section header row of item type 3 that shows a title. When isShowFilter is true, it also shows a
 * filter label reading gradeLable and its icon. Tapping the label opens StudyFilterDialog through
 * the FragmentManager given at bind time. The header gets 20dp above it, or 13dp when the previous
 * row is a CourseItem.
 */
package com.telveria.qk.study.vo

import android.graphics.Rect
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.telveria.lib_base.ext.dp
import com.telveria.lib_base.ext.layoutInflater
import com.telveria.lib_base.ext.setClickListener
import com.telveria.lib_base.recycler.BaseRecyclerItem
import com.telveria.lib_base.recycler.SimpleAdapter
import com.telveria.qk.study.StudyFilterDialog
import com.telveria.qk.study.databinding.StudyItemCourseGroupBinding
import com.telveria.ykt.annotation.ItemTypeAnnotation

@ItemTypeAnnotation(type = 3)
class GroupTitleItem(val title: String, var isShowFilter: Boolean = false, var gradeLable: String = "") : BaseRecyclerItem() {

    override fun bindViewHolder(
        holder: SimpleAdapter.MyViewHolder,
        position: Int,
        bundle: Bundle?,
        manager: FragmentManager?
    ) {
        val viewBinding = holder.binding as? StudyItemCourseGroupBinding
        viewBinding?.apply {
            tvGroupName.text = title

            // Only the label is clickable, not the icon. The listener is attached even while both
            // are hidden.
            tvFilter.setClickListener {
                // With a null FragmentManager the tap does nothing.
                manager?.let { fm -> StudyFilterDialog.show(fm) }
            }
            // Label and icon are shown or hidden together, following isShowFilter.
            tvFilter.isGone = !isShowFilter
            ivFilterIcon.isGone = !isShowFilter
            tvFilter.text = gradeLable
        }
    }

    override fun createViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return StudyItemCourseGroupBinding.inflate(parent.layoutInflater, parent, false)
    }

    /**
     * Identity compares title, filter flag and label together. Two headers differing only in
     * gradeLable, for example "Grade 3" against "Grade 4", are never matched as the same item.
     */
    override fun isItemSame(item: BaseRecyclerItem): Boolean {
        return if (item is GroupTitleItem) {
            return this.title == item.title &&
                    this.isShowFilter == item.isShowFilter &&
                    this.gradeLable == item.gradeLable
        } else false
    }

    override fun getItemOffsets2(outRect: Rect) {
        super.getItemOffsets2(outRect)
        outRect.top = 20f.dp
        if (prev != null && prev is CourseItem) outRect.top = 13f.dp
    }
}
