/*
 * Click handler for the latest tab of the leaderboard title. Only when the clicked view is not
 * already selected does it deselect the hot tab and post the time type into the title item's
 * LiveData.
 */
package com.telveria.qk.dubbing.detaily.item

import android.view.View
import com.telveria.qk.dubbing.databinding.DubbingItemDetailyLeaderboardTitleBinding

/**
 *
 * 描述：时间榜点击监听
 */
class LeaderboardLatestClick(
    private val binding: DubbingItemDetailyLeaderboardTitleBinding,
    private val item: LeaderboardTitleItem
) :
    Function1<View, Unit> {

    override fun invoke(v: View) {
        if (!v.isSelected) {
            binding.hotMenuText.isSelected = false
            item.leaderboardControler.postValue("Leaderboard_type_time")
        }
    }
}
