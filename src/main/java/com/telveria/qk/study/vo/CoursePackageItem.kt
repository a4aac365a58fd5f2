/*
 * Recycler row of item type 8 that shows a course package's name with a buy button opening the web
 * page for its spuId. Rows match as the same item by packageId alone. Their content counts as
 * unchanged only when spuId, packageId and courseName all match. Spacing is 15dp at each side and
 * 12dp on top, tightened to 5dp when the previous row is a CourseItem.
 */
package com.telveria.qk.study.vo

import android.graphics.Rect
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.telveria.base.session.EntryPointHolder
import com.telveria.lib_base.ext.dp
import com.telveria.lib_base.ext.layoutInflater
import com.telveria.lib_base.recycler.BaseRecyclerItem
import com.telveria.lib_base.recycler.SimpleAdapter
import com.telveria.qk.study.databinding.StudyItemCoursePackage2Binding
import com.telveria.ykt.annotation.ItemTypeAnnotation

@ItemTypeAnnotation(type = 8)
class CoursePackageItem(val spuId: Long, val packageId: Long, val courseName: String) : BaseRecyclerItem() {

    override fun bindViewHolder(
        holder: SimpleAdapter.MyViewHolder,
        position: Int,
        bundle: Bundle?,
        manager: FragmentManager?
    ) {
        // The safe cast turns binding into a no-op when the holder was built with another binding
        // type.
        val viewBinding = holder.binding as? StudyItemCoursePackage2Binding
        viewBinding?.apply {
            tvCourseName.text = courseName

            // The path is built from spuId, not packageId; for example, spuId 42 opens
            // xy/home/trainingcamp/42.
            tvBtnBuy.setOnClickListener {
                //跳转购买商品详情
                    EntryPointHolder.entryPoint.getWebHost().openWeb("xy/home/trainingcamp/$spuId")
            }
        }
    }

    override fun createViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return StudyItemCoursePackage2Binding.inflate(parent.layoutInflater, parent, false)
    }

    override fun isItemSame(item: BaseRecyclerItem): Boolean {
        return item is CoursePackageItem && this.packageId == item.packageId
    }

    override fun isContentSame(item: BaseRecyclerItem): Boolean {
        return if (item is CoursePackageItem)
            this.spuId == item.spuId &&
                    this.packageId == item.packageId &&
                    this.courseName == item.courseName
        else false
    }

    override fun getItemOffsets2(outRect: Rect) {
        super.getItemOffsets2(outRect)
        outRect.left = 15f.dp
        outRect.right = 15f.dp
        outRect.top = 12f.dp
        if (prev != null && prev is CourseItem) outRect.top = 5f.dp
    }
}
