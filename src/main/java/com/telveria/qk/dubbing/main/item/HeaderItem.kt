/*
 * Recycler row of item type 1 that inflates the unit heading layout. bindViewHolder does nothing,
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
import com.telveria.qk.dubbing.databinding.DubbingItemListUnitBinding
import com.telveria.ykt.annotation.ItemTypeAnnotation

/**
 * A unit heading row of the dubbing home list. Its layout is static.
 */
@ItemTypeAnnotation(type = 1)
class HeaderItem : BaseRecyclerItem() {
    override fun bindViewHolder(
        holder: SimpleAdapter.MyViewHolder,
        position: Int,
        payloads: Bundle?,
        manager: FragmentManager?
    ) {
    }

    override fun createViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        // Not attached to the parent here, because the RecyclerView adds the row view itself.
        return DubbingItemListUnitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
