/*
 * Recycler item that shows one dubbing work as a card. Binding loads the cover with rounded
 * corners, fills the title, time and counts, and wires a cover tap that asks the router to show
 * the work's details. The view binding comes from createViewBinding, and bindViewHolder only fills
 * it when the holder carries that same binding type.
 */
package com.telveria.qk.dubbing.dubbingworks.item

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.telveria.lib_base.ext.dpToPx
import com.telveria.lib_base.ext.layoutInflater
import com.telveria.lib_base.ext.load
import com.telveria.lib_base.ext.onClick
import com.telveria.lib_base.recycler.BaseRecyclerItem
import com.telveria.lib_base.recycler.SimpleAdapter
import com.telveria.lib_base.utils.RoundedCornersTransformer
import com.telveria.qk.dubbing.DubbingRouter
import com.telveria.qk.dubbing.databinding.DubbingItemDubbingWorksBinding
import com.telveria.ykt.annotation.ItemTypeAnnotation

@ItemTypeAnnotation(value = 1)
class DubbingWorksItem(
        val workId: Long,
        val ownerId: Long,
        val createdAt: Long,
        val updatedAt: Long,
        val cover: String,
        val name: String,
        val time: String,
        val playCount: Int,
        val likeCount: Int,
        val dubbingService: DubbingRouter,
) : BaseRecyclerItem() {
    /**
     * The bundle and fragmentManager arguments are not used here.
     */
    override fun bindViewHolder(
        holder: SimpleAdapter.MyViewHolder,
        position: Int,
        bundle: Bundle?,
        fragmentManager: FragmentManager?
    ) {
        // If the holder holds another binding type, the cast gives null and the whole bind is
        // skipped.
        val binding = holder.binding as? DubbingItemDubbingWorksBinding

        if (null != binding) {
            binding.ivCover.load(cover) {
                applyStyle(RoundedCornersTransformer(10f.dpToPx))
            }
            binding.tvTitle.text = name
            binding.tvTime.text = time
            // Counts are shown as raw integers; for example, 12345 shows as "12345".
            binding.tvPlayCount.text = playCount.toString()
            binding.tvLikeNum.text = likeCount.toString()
            binding.ivCover.onClick {
                // The argument order here is workId, createdAt, updatedAt, ownerId, which differs
                // from the constructor order, where ownerId comes second.
                dubbingService.showDubbingDetaily(workId, createdAt, updatedAt, ownerId)
            }
        }
    }

    override fun createViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        // attachToParent is false because the RecyclerView attaches item views itself.
        return DubbingItemDubbingWorksBinding.inflate(parent.layoutInflater, parent, false)
    }
}
