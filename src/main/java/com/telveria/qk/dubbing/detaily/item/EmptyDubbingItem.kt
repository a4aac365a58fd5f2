/*
 * A recycler row shown when there is no dubbing to list. It inflates its own view binding and
 * wires two texts. The start-dubbing text launches DubbingActivity with this item's dubOriginId
 * and contentId. The more text reuses the shared EmptyDubbingClickListener to open the works
 * screen.
 */
package com.telveria.qk.dubbing.detaily.item

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.telveria.lib_base.ext.click
import com.telveria.lib_base.ext.getLayoutInflater
import com.telveria.lib_base.recycler.BaseRecyclerItem
import com.telveria.lib_base.recycler.SimpleAdapter
import com.telveria.qk.dubbing.databinding.DubbingItemDetailyMineDubbingInfoEmptyBinding
import com.telveria.qk.dubbing.dubbing.DubbingActivity
import com.telveria.ykt.annotation.ItemTypeAnnotation
import com.telveria.ykt.annotation.ViewConfig

/**
 * @Description: 空配音项
 */
@ViewConfig(ratio = 12f)
@ItemTypeAnnotation(6)
class EmptyDubbingItem(val dubOriginId: Long, val contentId: Long): BaseRecyclerItem() {

    override fun createViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return getLayoutInflater(parent).let {
            DubbingItemDetailyMineDubbingInfoEmptyBinding.inflate(it, parent, false)
        }
    }

    override fun bindViewHolder(
        holder: SimpleAdapter.MyViewHolder,
        position: Int,
        payloads: Bundle?,
        mFragmentManager: FragmentManager?
    ) {
        // A null binding skips all wiring, so neither text gets a listener.
        val binding = holder.getTypedBinding<DubbingItemDetailyMineDubbingInfoEmptyBinding>()
        binding?.let {
            binding.startDubbingText.click {
                holder.itemView.context.let {
                    // The ids come from this item when it is bound, so the click opens dubbing for
                    // the ids of the item last bound to the holder.
                    it.startActivity(DubbingActivity.createIntent(it, dubOriginId, contentId))
                }
            }
            binding.moreText.setOnClickListener(EmptyDubbingClickListener)
        }
    }

    /**
     * Any EmptyDubbingItem matches, whatever its ids.
     */
    override fun isItemSame(other: BaseRecyclerItem): Boolean {
        return other is EmptyDubbingItem
    }

    /**
     * Always true, so a new instance with a different dubOriginId or contentId is never reported
     * as changed content.
     */
    override fun isContentSame(other: BaseRecyclerItem): Boolean {
        return true
    }
}
