/*
 * Recycler row of item type 2 that inflates the lesson list layout. bindViewHolder does nothing,
 * so every row shows the layout exactly as inflated, whatever its position or payloads.
 */
package com.telveria.qk.dubbing.main.item

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.telveria.lib_base.recycler.BaseRecyclerItem
import com.telveria.lib_base.recycler.SimpleAdapter
import com.telveria.qk.dubbing.databinding.DubbingItemListLessonBinding
import com.telveria.ykt.annotation.ItemTypeAnnotation

/**
 * A lesson row of the dubbing home list. Its layout is static.
 */
@ItemTypeAnnotation(type = 2)
class ContentItem : BaseRecyclerItem() {
    override fun bindViewHolder(
        holder: SimpleAdapter.MyViewHolder,
        position: Int,
        payloads: Bundle?,
        manager: FragmentManager?
    ) {
    }

    override fun createViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        // Not attached to the parent here, because the RecyclerView adds the row view itself.
        return DubbingItemListLessonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
