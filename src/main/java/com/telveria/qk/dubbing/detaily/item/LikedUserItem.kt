/*
 * A recycler row for one user who liked something. It shows the avatar and name and opens that
 * user's works when the avatar is tapped. bindViewHolder builds a Coil request aimed at ivAvatar.
 * ImageRequestHolder receives that builder, a transform style and the default head drawable for
 * both placeholder and error. The request is then built and enqueued on the context's image
 * loader.
 */
package com.telveria.qk.dubbing.detaily.item

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import coil.Coil
import coil.request.ImageRequest
import com.telveria.lib_base.ext.click
import com.telveria.lib_base.ext.getLayoutInflater
import com.telveria.lib_base.recycler.BaseRecyclerItem
import com.telveria.lib_base.recycler.SimpleAdapter
import com.telveria.lib_base.utils.ImageRequestHolder
import com.telveria.lib_base.utils.TransformImageStyle
import com.telveria.qk.dubbing.DubbingRouter
import com.telveria.qk.dubbing.R
import com.telveria.qk.dubbing.databinding.DubbingItemLikedBinding
import com.telveria.ykt.annotation.ItemTypeAnnotation

@ItemTypeAnnotation(8)
class LikedUserItem(val avatar: String, val name: String, val userId: Long) : BaseRecyclerItem() {

    override fun createViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return getLayoutInflater(parent).let { DubbingItemLikedBinding.inflate(it, parent, false) }
    }

    override fun bindViewHolder(holder: SimpleAdapter.MyViewHolder, position: Int, payloads: Bundle?, mFragmentManager: FragmentManager?) {
        val binding = holder.getTypedBinding<DubbingItemLikedBinding>()
        binding?.let {
            // With an empty avatar no request is made, and ivAvatar's image is not touched here.
            if (avatar.isNotEmpty()) {
                // 加载头像，占位图与失败图均为默认头像
                val requestHolder = ImageRequestHolder()
                val builder = ImageRequest.Builder(binding.ivAvatar.context)
                    .data(avatar)
                    .target(binding.ivAvatar)
                requestHolder.setBuilder(builder)
                requestHolder.setStyle(TransformImageStyle())
                requestHolder.placeholder(R.drawable.pic_head_der)
                requestHolder.error(R.drawable.pic_head_der)
                // The request is built only after the holder has received the builder and all its
                // options.
                val request = builder.build()
                Coil.imageLoader(binding.ivAvatar.context).enqueue(request)
            }
            binding.ivAvatar.click {
                // userId is read from this item, so a tap opens the works of the user this row was
                // bound with.
                DubbingRouter.openWorks(userId)
            }
            binding.tvName.text = name
        }
    }
}
