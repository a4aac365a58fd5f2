/*
 * Recycler item that only inflates the empty-leaderboard placeholder layout and sets nothing on
 * bind. Any two instances count as the same item with the same content, so diffing treats a
 * replaced instance as unchanged.
 */
package com.telveria.qk.dubbing.detaily.item

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.telveria.lib_base.ext.layoutInflaterOf
import com.telveria.lib_base.recycler.BaseRecyclerItem
import com.telveria.lib_base.recycler.SimpleAdapter
import com.telveria.qk.dubbing.databinding.DubbingItemDetailyLeaderboardEmptyBinding
import com.telveria.ykt.annotation.ItemTypeAnnotation

@ItemTypeAnnotation(value = 7)
class LeaderboardEmptyItem : BaseRecyclerItem() {
    override fun createViewBinding(parent: ViewGroup, viewType: Int): ViewBinding =
        DubbingItemDetailyLeaderboardEmptyBinding.inflate(parent.layoutInflaterOf(), parent, false)

    /**
     * The item holds no data, so the holder is left as inflated.
     */
    override fun bindViewHolder(
        holder: SimpleAdapter.MyViewHolder,
        position: Int,
        bundle: Bundle?,
        fragmentManager: FragmentManager?
    ) {
    }

    /**
     * Matches any LeaderboardEmptyItem, since the class has no fields to compare.
     */
    override fun isItemSame(item: BaseRecyclerItem): Boolean {
        return item is LeaderboardEmptyItem
    }

    override fun isContentSame(item: BaseRecyclerItem): Boolean {
        return true
    }
}
