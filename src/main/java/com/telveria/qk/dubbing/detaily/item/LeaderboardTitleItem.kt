/*
 * A recycler header with two tabs, hot and latest, whose highlighted tab is chosen by the type
 * string. Binding marks the matching tab as selected and bold and the other as unselected and
 * regular. It then attaches LeaderboardHotClick and LeaderboardLatestClick, each holding this item
 * and the binding. Those handlers post the chosen type into leaderboardControler, the
 * MutableLiveData passed in by whoever built the item. That post is how a tab change reaches code
 * outside the row.
 */
package com.telveria.qk.dubbing.detaily.item

import android.graphics.Typeface
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import com.telveria.lib_base.ext.click
import com.telveria.lib_base.ext.getLayoutInflater
import com.telveria.lib_base.recycler.BaseRecyclerItem
import com.telveria.lib_base.recycler.SimpleAdapter
import com.telveria.qk.dubbing.databinding.DubbingItemDetailyLeaderboardTitleBinding
import com.telveria.ykt.annotation.ItemTypeAnnotation
import com.telveria.ykt.annotation.ViewConfig

/**
 * @Description: 配音榜标题项
 */
@ViewConfig(ratio = 12f)
@ItemTypeAnnotation(3)
class LeaderboardTitleItem(
    val type: String,
    val leaderboardControler: MutableLiveData<String>
) : BaseRecyclerItem() {

    override fun createViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return getLayoutInflater(parent).let {
            DubbingItemDetailyLeaderboardTitleBinding.inflate(it, parent, false)
        }
    }

    override fun bindViewHolder(
        holder: SimpleAdapter.MyViewHolder,
        position: Int,
        payloads: Bundle?,
        mFragmentManager: FragmentManager?
    ) {
        val binding = holder.getTypedBinding<DubbingItemDetailyLeaderboardTitleBinding>()

        binding?.let {
            // Any type other than the two known strings leaves both tabs' selection and typeface
            // as they were in the reused view.
            when (type) {
                "Leaderboard_type_hot" -> {
                    binding.hotMenuText.apply {
                        isSelected = true
                        typeface = Typeface.DEFAULT_BOLD
                    }
                    binding.latestMenuText.run {
                        isSelected = false
                        typeface = Typeface.DEFAULT
                    }
                }
                "Leaderboard_type_time" -> {
                    binding.latestMenuText.apply {
                        isSelected = true
                        typeface = Typeface.DEFAULT_BOLD
                    }
                    binding.hotMenuText.run {
                        isSelected = false
                        typeface = Typeface.DEFAULT
                    }
                }
            }
            // Handlers are attached on every bind, even for an unknown type. Each captures this
            // item, so a click posts into this item's leaderboardControler.
            binding.hotMenuText.click(LeaderboardHotClick(binding, this))
            binding.latestMenuText.click(LeaderboardLatestClick(binding, this))
        }
    }

    override fun isItemSame(other: BaseRecyclerItem): Boolean {
        return other is LeaderboardTitleItem
    }

    /**
     * Comparing type means that a replacement item switching from hot to time is reported as
     * changed content, while an item with the same type is not.
     */
    override fun isContentSame(other: BaseRecyclerItem): Boolean {
        return other is LeaderboardTitleItem && type == other.type
    }
}
