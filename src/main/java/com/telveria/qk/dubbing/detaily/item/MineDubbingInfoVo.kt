/*
 * A list row that shows one dubbing author's entry: avatar, nickname, time, and play and like
 * counts. Binding loads the avatar with Coil, fills the texts and wires three clicks. The more
 * label opens works through DubbingRouter, the play icon posts PlayParams to playControler, and
 * the like icon posts LikeControl to likeControler before updating its own fields. The two
 * MutableLiveData fields are handed in from outside and shared with whoever observes them; this
 * row only posts to them.
 */
package com.telveria.qk.dubbing.detaily.item

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import coil.Coil
import coil.request.ImageRequest
import com.telveria.lib_base.ext.layoutInflater
import com.telveria.lib_base.ext.setOnClick
import com.telveria.lib_base.recycler.BaseRecyclerItem
import com.telveria.lib_base.recycler.SimpleAdapter
import com.telveria.lib_base.utils.ImageRequestHolder
import com.telveria.lib_base.utils.TransformImageStyle
import com.telveria.qk.dubbing.DubbingInfo
import com.telveria.qk.dubbing.DubbingRouter
import com.telveria.qk.dubbing.R
import com.telveria.qk.dubbing.databinding.DubbingItemDetailyMineDubbingInfoBinding
import com.telveria.qk.dubbing.detaily.LikeControl
import com.telveria.qk.dubbing.detaily.PlayParams
import com.telveria.ykt.annotation.ItemTypeAnnotation
import com.telveria.ykt.annotation.ViewConfig

@ViewConfig(ratio = 12f)
@ItemTypeAnnotation(2)
data class MineDubbingInfoVo(
    val dubOriginId: Long,
    val avatar: String,
    val nickname: String,
    val createTime: String,
    var playVolume: Int,
    var likeVolume: Int,
    var isLiked: Boolean,
    val authorId: Long,
    val dubbingInfos: List<DubbingInfo>,
    var performUrl: String?,
    val dubPerformId: Long,
    val playControler: MutableLiveData<PlayParams>,
    val likeControler: MutableLiveData<LikeControl>,
) : BaseRecyclerItem() {
    override fun bindViewHolder(
        holder: SimpleAdapter.MyViewHolder,
        position: Int,
        payloads: Bundle?,
        supportFragmentManager: FragmentManager?
    ) {
        (holder.binding as? DubbingItemDetailyMineDubbingInfoBinding)?.apply {
            // An empty avatar skips the whole request, including the placeholder and error
            // drawables.
            if (avatar.isNotEmpty()) {
                val imageOptions = ImageRequestHolder()
                val builder = ImageRequest.Builder(mineAvatar.context)
                    .data(avatar)
                    .target(mineAvatar)
                // The builder is attached before the style and drawables are set and is built only
                // after them, so those settings can reach the request.
                imageOptions.attachBuilder(builder)
                imageOptions.applyStyle(TransformImageStyle())
                imageOptions.setErrorRes(R.drawable.pic_head_der)
                imageOptions.setPlaceholderRes(R.drawable.pic_head_der)
                val request = builder.build()
                Coil.imageLoader(mineAvatar.context).enqueue(request)
            }

            mineNameText.text = nickname
            dubbingTimeText.text = createTime
            playCountText.text = playVolume.toString()
            playLikeText.text = likeVolume.toString()
            playLikeIcon.isSelected = isLiked

            moreText.setOnClick {
                DubbingRouter.openWorks()
            }
            playCountIcon.setOnClick {
                playControler.postValue(
                    PlayParams(dubbingInfos, performUrl, dubPerformId, true)
                )
            }
            playLikeIcon.setOnClick {
                // The delta comes from the state before the tap. For example, liked with 5 likes
                // gives -1, the count drops to 4, and isLiked becomes false.
                val state = if (isLiked) -1 else 1
                // The post comes before the local flip, so LikeControl carries the delta matching
                // the state the user saw.
                likeControler.postValue(LikeControl(authorId, dubOriginId, dubPerformId, state))
                // isLiked and likeVolume are vars on the item itself, so a rebind after scrolling
                // keeps the toggled state and its count.
                isLiked = !isLiked
                playLikeIcon.isSelected = isLiked
                likeVolume += state
                playLikeText.text = likeVolume.toString()
            }
        }
    }

    override fun createViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        // attachToParent is false because the RecyclerView adds the row itself.
        return DubbingItemDetailyMineDubbingInfoBinding.inflate(parent.layoutInflater, parent, false)
    }

    override fun isItemSame(item: BaseRecyclerItem): Boolean {
        // Any two MineDubbingInfoVo instances count as the same item, so differences between them
        // show up only as content changes.
        return item is MineDubbingInfoVo
    }

    override fun isContentSame(item: BaseRecyclerItem): Boolean {
        return if (item !is MineDubbingInfoVo) {
            false
        } else {
            // performUrl is part of this comparison, so a change to it alone triggers a
            // rebind.
            dubOriginId == item.dubOriginId && avatar == item.avatar && nickname == item.nickname
                    && createTime == item.createTime && playVolume == item.playVolume
                    && likeVolume == item.likeVolume && isLiked == item.isLiked && authorId == item.authorId
                    && dubbingInfos == item.dubbingInfos && dubPerformId == item.dubPerformId
                    && performUrl == item.performUrl
        }
    }

    override fun createCopy(): BaseRecyclerItem {
        // The data class copy is shallow, so the copy shares the dubbingInfos list and both
        // LiveData controllers with this item.
        return copy()
    }
}
