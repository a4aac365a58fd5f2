/*
 * Click handler for the hot tab of the leaderboard title. Only when the clicked view is not
 * already selected does it deselect the latest tab and post the hot type into the title item's
 * LiveData.
 */
package com.telveria.qk.dubbing.detaily.item

import android.view.View
import com.telveria.qk.dubbing.databinding.DubbingItemDetailyLeaderboardTitleBinding

/**
 *
 * 描述：热门榜点击监听
 */
class LeaderboardHotClick(
    private val binding: DubbingItemDetailyLeaderboardTitleBinding,
    private val item: LeaderboardTitleItem
) : Function1<View, Unit> {

    override fun invoke(v: View) {
        //热门榜
        if (!v.isSelected) {
            binding.latestMenuText.isSelected = false
            item.leaderboardControler.postValue("Leaderboard_type_hot")
        }
    }
}
