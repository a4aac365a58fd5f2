/*
 * Recycler item that inflates the leaderboard footer layout and binds nothing. Unlike the
 * empty-leaderboard item, it does not override isItemSame or isContentSame, so diffing relies on
 * whatever BaseRecyclerItem defines.
 */
package com.telveria.qk.dubbing.detaily.item

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.telveria.lib_base.ext.layoutInflaterOf
import com.telveria.lib_base.recycler.BaseRecyclerItem
import com.telveria.lib_base.recycler.SimpleAdapter
import com.telveria.qk.dubbing.databinding.DubbingItemDetailyLeaderboardFootBinding
import com.telveria.ykt.annotation.ItemTypeAnnotation

@ItemTypeAnnotation(value = 9)
class LeaderboardFootItem : BaseRecyclerItem() {
    override fun createViewBinding(parent: ViewGroup, viewType: Int): ViewBinding =
        DubbingItemDetailyLeaderboardFootBinding.inflate(parent.layoutInflaterOf(), parent, false)

    /**
     * Left empty because the item has no fields, so there is no data to put into the footer views.
     */
    override fun bindViewHolder(
        holder: SimpleAdapter.MyViewHolder,
        position: Int,
        bundle: Bundle?,
        fragmentManager: FragmentManager?
    ) {

    }
}
