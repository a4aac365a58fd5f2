/*
 * Placeholder row that only inflates its own layout. Its binding step does nothing, so every
 * instance looks the same whatever position it is bound at.
 */
package com.telveria.qk.dubbing.dubbingworks.item

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.telveria.lib_base.ext.layoutInflater
import com.telveria.lib_base.recycler.BaseRecyclerItem
import com.telveria.lib_base.recycler.SimpleAdapter
import com.telveria.qk.dubbing.databinding.DubbingItemDubbingWorksEmptyBinding
import com.telveria.ykt.annotation.ItemTypeAnnotation

@ItemTypeAnnotation(value = 2)
class EmptyItem : BaseRecyclerItem() {

    override fun createViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return DubbingItemDubbingWorksEmptyBinding.inflate(parent.layoutInflater, parent, false)
    }

    /**
     * The body is empty because this row has no per-item data to fill in.
     */
    override fun bindViewHolder(
        holder: SimpleAdapter.MyViewHolder,
        position: Int,
        bundle: Bundle?,
        fragmentManager: FragmentManager?
    ) {

    }
}
