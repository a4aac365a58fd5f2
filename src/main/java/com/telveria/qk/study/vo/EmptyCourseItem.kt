/*
 * Placeholder row of item type 9 that only inflates the empty-course layout. Binding sets nothing,
 * so the row shows exactly what that layout defines.
 */
package com.telveria.qk.study.vo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.telveria.lib_base.recycler.BaseRecyclerItem
import com.telveria.lib_base.recycler.SimpleAdapter
import com.telveria.qk.study.databinding.StudyItemCourseEmptyBinding
import com.telveria.ykt.annotation.ItemTypeAnnotation

@ItemTypeAnnotation(type = 9)
class EmptyCourseItem : BaseRecyclerItem() {
    override fun bindViewHolder(
        holder: SimpleAdapter.MyViewHolder,
        position: Int,
        bundle: Bundle?,
        manager: FragmentManager?
    ) {
    }

    override fun createViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return StudyItemCourseEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    /**
     * Any two EmptyCourseItem instances count as the same item with the same content. Swapping one
     * for another during a list update therefore brings no rebind or animation.
     */
    override fun isContentSame(item: BaseRecyclerItem): Boolean {
        return item is EmptyCourseItem
    }

    override fun isItemSame(item: BaseRecyclerItem): Boolean {
        return item is EmptyCourseItem
    }
}
