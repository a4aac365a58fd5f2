/*
 * Binds one leaderboard row in a recycler list, showing a performer's avatar, name, time, play
 * count and like count. Tapping the play icon flips the row's local live flag, posts a PlayParams
 * to the shared playControler and swaps the icon. Tapping the like icon posts a LikeControl with a
 * plus-or-minus-one delta and updates the row's count and selection in place. The list differ
 * matches rows by dubPerformId and compares their content field by field.
 */
package com.telveria.qk.dubbing.detaily.item

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import com.telveria.lib_base.ext.layoutInflater
import com.telveria.lib_base.ext.onClick
import com.telveria.lib_base.recycler.BaseRecyclerItem
import com.telveria.lib_base.recycler.SimpleAdapter
import com.telveria.lib_base.utils.AvatarImageStyle
import com.telveria.lib_base.utils.load
import com.telveria.qk.dubbing.DubbingInfo
import com.telveria.qk.dubbing.R
import com.telveria.qk.dubbing.databinding.DubbingItemDetailyLeaderboardItemBinding
import com.telveria.qk.dubbing.detaily.LikeControl
import com.telveria.qk.dubbing.detaily.PlayParams
import com.telveria.qk.dubbing.DubbingRouter
import com.telveria.ykt.annotation.ItemTypeAnnotation

@ItemTypeAnnotation(4)
data class LeaderboardItemVo(
    val avatar: String,
    val name: String,
    val time: String,
    var playNum: Int,
    var likeNum: Int,
    var isLiked: Boolean,
    val userId: Long,
    val dubPerformId: Long,
    val dubOriginId: Long,
    val playControler: MutableLiveData<PlayParams>,
    val likeControler: MutableLiveData<LikeControl>,
    val dubbingInfos: List<DubbingInfo>,
    var performUrl: String?
) : BaseRecyclerItem() {

    /**
     * Declared in the body, so data-class equals, hashCode and copy all ignore it; it records
     * whether this row's performance is playing and picks the play icon.
     */
    var live = false

    override fun bindViewHolder(
        holder: SimpleAdapter.MyViewHolder,
        position: Int,
        payloads: Bundle?,
        fm: FragmentManager?
    ) {
        // A holder with any other binding type is left unbound.
        val binding = holder.binding as? DubbingItemDetailyLeaderboardItemBinding ?: return

        // With an empty avatar the default head is shown, so a recycled view drops the previous image.
        if (avatar.isNotEmpty()) {
            binding.userAvatar.load(avatar) {
                transformImageStyle(AvatarImageStyle())
                errorRes(R.drawable.pic_head_der)
                placeholderRes(R.drawable.pic_head_der)
            }
        } else {
            binding.userAvatar.load(R.drawable.pic_head_der)
        }

        binding.userNameText.text = name
        binding.playCountText.text = playNum.toString()
        binding.likeText.text = likeNum.toString()
        binding.dubbingTimeText.text = time
        binding.likeIcon.isSelected = isLiked

        binding.userAvatar.onClick {
            DubbingRouter.openWorks(userId)
        }

        // Set on every bind so a recycled view shows this item's state rather than the previous
        // row's.
        binding.playCountIcon.load(if (live) R.drawable.dubbing_ic_live else R.drawable.dubbing_show_ic_play)

        // Toggles playback state and swaps the icon between live and play
        binding.playCountIcon.onClick {
            live = !live
            // postValue hands the value to the main thread later; if several values are posted
            // before dispatch, observers see only the last one.
            playControler.postValue(
                PlayParams(
                    infos = dubbingInfos,
                    performUrl = performUrl,
                    dubPerformId = dubPerformId,
                    play = live
                )
            )
            binding.playCountIcon.load(if (live) R.drawable.dubbing_ic_live else R.drawable.dubbing_show_ic_play)
        }

        binding.likeIcon.onClick {
            // The delta comes from the state before the tap, so liked with 5 likes posts -1 and
            // shows 4, while unliked posts +1.
            val like = if (isLiked) -1 else 1
            likeControler.postValue(LikeControl(userId, dubOriginId, dubPerformId, like))
            isLiked = !isLiked
            binding.likeIcon.isSelected = isLiked
            likeNum += like
            binding.likeText.text = likeNum.toString()
        }
    }

    override fun createViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return DubbingItemDetailyLeaderboardItemBinding.inflate(parent.layoutInflater, parent, false)
    }

    override fun isItemSame(other: BaseRecyclerItem): Boolean {
        // Identity uses only dubPerformId, so a refreshed row with the same performance counts as
        // the same item.
        return other is LeaderboardItemVo && dubPerformId == other.dubPerformId
    }

    override fun isContentSame(other: BaseRecyclerItem): Boolean {
        // live is compared explicitly because data-class equality would skip it, so a play toggle
        // counts as a content change.
        return other is LeaderboardItemVo
                && avatar == other.avatar
                && name == other.name
                && time == other.time
                && playNum == other.playNum
                && likeNum == other.likeNum
                && isLiked == other.isLiked
                && dubPerformId == other.dubPerformId
                && dubOriginId == other.dubOriginId
                && dubbingInfos == other.dubbingInfos
                && live == other.live
    }

    override fun createCopy(): BaseRecyclerItem? {
        // copy() takes only constructor properties, so the copy's live starts false, and it shares
        // the same LiveData objects and list references.
        return copy()
    }

}
