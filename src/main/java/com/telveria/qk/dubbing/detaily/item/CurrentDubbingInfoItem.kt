/*
 * Recycler item for the empty current-dubbing card: it inflates its binding, and on bind wires the
 * start text to launch DubbingActivity for the stored itemId and contentId and the more text to
 * DubbingRouter.openWorks. Diffing treats any two instances as the same item with the same
 * content.
 */
package com.telveria.qk.dubbing.detaily.item

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.telveria.lib_base.ext.layoutInflaterOf
import com.telveria.lib_base.ext.onViewClick
import com.telveria.lib_base.recycler.BaseRecyclerItem
import com.telveria.lib_base.recycler.SimpleAdapter
import com.telveria.qk.dubbing.DubbingRouter
import com.telveria.qk.dubbing.databinding.DubbingItemDetailyCurrentDubbingInfoEmptyBinding
import com.telveria.qk.dubbing.dubbing.DubbingActivity
import com.telveria.ykt.annotation.ItemTypeAnnotation
import com.telveria.ykt.annotation.ViewConfig

@ViewConfig(ratio = 12f)
@ItemTypeAnnotation(value = 5)
class CurrentDubbingInfoItem(private val itemId: Long, private val contentId: Long) : BaseRecyclerItem() {
    override fun createViewBinding(parent: ViewGroup, viewType: Int): ViewBinding =
        DubbingItemDetailyCurrentDubbingInfoEmptyBinding.inflate(parent.layoutInflaterOf(), parent, false)

    override fun bindViewHolder(
        holder: SimpleAdapter.MyViewHolder,
        position: Int,
        bundle: Bundle?,
        fragmentManager: FragmentManager?
    ) {
        // Safe cast: if the holder carries another binding type, binding is null and no click
        // handlers are set.
        val binding = holder.binding as? DubbingItemDetailyCurrentDubbingInfoEmptyBinding
        binding?.apply {
            startDubbingText.onViewClick {
                val context = holder.itemView.context
                // Uses the item view's context, so the activity is started from whatever context
                // hosts the list.
                context.startActivity(DubbingActivity.createIntent(context, itemId, contentId))
            }
            moreText.setOnClickListener {
                DubbingRouter.openWorks()
            }
        }
    }

    /**
     * Compares by class only, ignoring itemId and contentId.
     */
    override fun isItemSame(item: BaseRecyclerItem): Boolean {
        return item is CurrentDubbingInfoItem
    }

    override fun isContentSame(item: BaseRecyclerItem): Boolean {
        // Content is never reported as changed between two instances.
        return true
    }
}
