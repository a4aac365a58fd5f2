/*
 * Shows the details of the dubbing that is playing as one recycler item. It fills in author info,
 * play and like counts and a strip of liked-by avatars, and passes clicks to LiveData controllers
 * that the host supplies for play, like, share and show-more. A like toggle posts the request
 * first, then uses insertCopy to build an updated copy with the changed count, flag and likes
 * list, and calls notifyChanged to redraw. createCopy has to carry likes over by hand, because
 * likes is declared outside the constructor.
 */
package com.telveria.qk.dubbing.detaily.item

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import coil.Coil
import coil.request.ImageRequest
import com.telveria.base.model.UserModel
import com.telveria.lib_base.ext.click
import com.telveria.lib_base.ext.layoutInflater
import com.telveria.lib_base.recycler.BaseRecyclerItem
import com.telveria.lib_base.recycler.SimpleAdapter
import com.telveria.lib_base.utils.ImageRequestHolder
import com.telveria.lib_base.utils.TransformImageStyle
import com.telveria.qk.dubbing.DubbingInfo
import com.telveria.qk.dubbing.DubbingRouter
import com.telveria.qk.dubbing.R
import com.telveria.qk.dubbing.data.dto.LikeListDto
import com.telveria.qk.dubbing.databinding.DubbingItemDetailyCurrentDubbingInfoBinding
import com.telveria.qk.dubbing.databinding.DubbingItemLikeCountMoreBinding
import com.telveria.qk.dubbing.databinding.DubbingItemLikeCountSmallBinding
import com.telveria.qk.dubbing.detaily.LikeControl
import com.telveria.qk.dubbing.detaily.PlayParams
import com.telveria.qk.dubbing.dubbing.DubbingActivity
import com.telveria.ykt.annotation.ItemTypeAnnotation
import com.telveria.ykt.annotation.ViewConfig

/**
 * @description: 播放中的配音详情
 */
@ItemTypeAnnotation(type = 1)
@ViewConfig(ratio = 12f)
data class CurrentDubbingInfoVo(
    val isCurrentUser: Boolean,
    val dubOriginId: Long,
    val contentId: Long,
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
    val shareControler: MutableLiveData<Long>,
    val showLikedMoreControler: MutableLiveData<String>,
    var userInfo: UserModel? = null,
) : BaseRecyclerItem() {
    /**
     * Users who liked this dubbing, shown in the avatar strip. Because it is not a constructor
     * property, the data-class copy(), equals and hashCode ignore it.
     */
    var likes: ArrayList<LikeListDto> = arrayListOf()

    @SuppressLint("SetTextI18n")
    override fun bindViewHolder(
        holder: SimpleAdapter.MyViewHolder,
        position: Int,
        bundle: Bundle?,
        manager: FragmentManager?
    ) {
        // Returns without doing anything if the holder was inflated with a different binding type.
        val binding = holder.binding as? DubbingItemDetailyCurrentDubbingInfoBinding ?: return
        binding.mineGroup.isVisible = isCurrentUser
        // No image request is made for an empty avatar.
        if (avatar.isNotEmpty()) {
            val imageView = binding.mineAvatar
            val requestHolder = ImageRequestHolder()
            val builder = ImageRequest.Builder(imageView.context).data(avatar).target(imageView)
            requestHolder.builder = builder
            requestHolder.transform(TransformImageStyle())
            requestHolder.placeholder(R.drawable.pic_head_der)
            requestHolder.error(R.drawable.pic_head_der)
            Coil.imageLoader(imageView.context).enqueue(builder.build())
        }
        binding.mineNameText.text = nickname
        // 创建时间
        binding.dubbingTimeText.text = createTime
        // 播放量
        binding.playCountText.text = playVolume.toString()
        // 点赞量
        binding.playLikeText.text = likeVolume.toString()
        // 是否点赞
        binding.playLikeIcon.isSelected = isLiked
        // Rebuilds the liked-by strip from likes on every bind, so it follows whatever list this
        // instance holds.
        initLiked(binding)

        binding.moreAgainText.click {
            holder.itemView.context.run {
                startActivity(DubbingActivity.createIntent(this, dubOriginId, contentId))
            }
        }
        binding.shareText.click {
            shareControler.postValue(dubPerformId)
        }
        binding.moreText.click {
            DubbingRouter.openWorks()
        }
        // 播放音频
        binding.playCountIcon.click {
            // postValue hands the value to observers later on the main thread. If several values
            // are posted before that happens, observers get only the last one.
            playControler.postValue(
                PlayParams(
                    dubbingInfos,
                    performUrl,
                    dubPerformId,
                    true
                )
            )
        }

        // 是否点赞
        binding.playLikeIcon.click {
            // Uses the state at click time. For example, liked with likeVolume 10 gives -1, and
            // the copy shows 9 and not liked.
            val likeIncrement = if (isLiked) -1 else 1
            likeControler.postValue(
                LikeControl(
                    authorId, dubOriginId, dubPerformId, likeIncrement
                )
            )
            // The changes go to the copy passed as it, not to this instance. isLiked inside the
            // block still reads this instance's old value.
            insertCopy<CurrentDubbingInfoVo> {
                it.likeVolume += likeIncrement
                it.isLiked = !isLiked
                val user = userInfo
                if (user != null) {
                    // The current user is added only when userInfo is set, and duplicates are not
                    // checked.
                    if (it.isLiked) {
                        it.likes.add(
                            LikeListDto(
                                user.avatar, user.nickname, user.id?.toLong()
                            )
                        )
                    } else {
                        // If the user id is null, uid is null and matches the first entry whose
                        // userId is also null.
                        val uid = user.id?.toLong()
                        val res = it.likes.firstOrNull { like ->
                            like.userId == uid
                        }
                        // Removes only the first matching entry.
                        if (res != null) it.likes.remove(res)
                    }
                }
                // Triggers a rebind, so the new counts and the avatar strip are drawn.
                it.notifyChanged()
            }
        }
    }

    /**
     * 绑定点赞关系
     */
    private fun initLiked(binding: DubbingItemDetailyCurrentDubbingInfoBinding) {
        // Caps the strip input at five entries, however long likes is.
        val list = likes.take(5)
        // Cleared first because the view may be recycled and still hold the children of an earlier
        // bind.
        binding.gridLikes.removeAllViews()
        // Adds each child view at once but fills its avatar, name and click handler in a posted
        // task, after the current layout pass.
        val block: (LikeListDto) -> Unit = { item ->
            val likeView =
                DubbingItemLikeCountSmallBinding.inflate(
                    binding.gridLikes.layoutInflater(),
                    binding.gridLikes,
                    false
                )
            binding.gridLikes.addView(likeView.root)
            binding.gridLikes.post {
                item.avatar?.let { url ->
                    if (url.isNotEmpty()) {
                        val imageView = likeView.ivAvatar
                        val requestHolder = ImageRequestHolder()
                        val builder = ImageRequest.Builder(imageView.context).data(url).target(imageView)
                        requestHolder.builder = builder
                        requestHolder.transform(TransformImageStyle())
                        requestHolder.placeholder(R.drawable.pic_head_der)
                        requestHolder.error(R.drawable.pic_head_der)
                        Coil.imageLoader(imageView.context).enqueue(builder.build())
                    }
                }
                likeView.tvName.text = item.nickname
                likeView.ivAvatar.click {
                    // A missing userId falls back to 0L.
                    DubbingRouter.openWorks(item.userId ?: 0L)
                }
            }
        }
        // With five or more likes, four avatars plus a "more" tile are shown. For example, 7 likes
        // become a list of 5, then 4 avatars and the tile. Exactly 4 likes show 4 avatars and no
        // tile.
        if (list.size >= 5) {
            list.subList(0, 4).forEach(block)
            val view = DubbingItemLikeCountMoreBinding.inflate(
                binding.gridLikes.layoutInflater(),
                binding.gridLikes,
                false
            ).root

            view.click {
                // Only signals the host; the posted string is a fixed marker.
                showLikedMoreControler.postValue("show")
            }
            binding.gridLikes.addView(view)
        } else list.forEach(block)
        // Hides the grid when there are no likes, so no empty strip takes space.
        binding.gridLikes.isGone = binding.gridLikes.childCount == 0
    }

    override fun createViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        // Inflated without attaching, leaving the RecyclerView to add it to the parent.
        return DubbingItemDetailyCurrentDubbingInfoBinding.inflate(parent.layoutInflater(), parent, false)
    }

    override fun isItemSame(item: BaseRecyclerItem): Boolean {
        // Any CurrentDubbingInfoVo counts as the same item, whatever its ids.
        return item is CurrentDubbingInfoVo
    }

    override fun createCopy(): BaseRecyclerItem {
        // A shallow copy: it shares the controllers, dubbingInfos and userInfo with this instance,
        // and starts with an empty likes list.
        val item = (this.copy())
        // The copy gets its own list holding the same LikeListDto references, so adding or
        // removing in the copy leaves this list unchanged.
        item.likes.addAll(this.likes)
        return item
    }
}
