/*
 * Binds each row of a salt ranking list from a SaltRankBean. The row's adapter position decides
 * the rank decoration: a medal and coloured header ring, or a plain number. The item supplies the
 * name, score and avatar, and falls back to a default head image when there is no avatar.
 */
package com.telveria.qk.user.ui.mine

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telveria.lib_base.utils.AvatarTransformStyle
import com.telveria.lib_base.utils.loadImage
import com.telveria.qk.user.R
import com.telveria.qk.user.model.SaltRankBean

class SaltListAdapter(layoutResId: Int, data: MutableList<SaltRankBean>) :
    BaseQuickAdapter<SaltRankBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: SaltRankBean) {
        // The rank comes from the holder's adapter position, not from the item. Positions 1 to 3
        // get the gold, silver and bronze medals and hide the rank text. Every other position,
        // including 0, shows its position number as text.
        when (holder.adapterPosition) {
            1 -> {
                holder.setImageResource(R.id.iv_user_salt_ranking, R.drawable.user_pic_gold)
                holder.setBackgroundResource(R.id.iv_user_salt_header, R.drawable.user_shape_oval_gold)
                holder.setGone(R.id.tv_user_salt_ranking, true)
            }
            2 -> {
                holder.setImageResource(R.id.iv_user_salt_ranking, R.drawable.user_pic_silver)
                holder.setBackgroundResource(R.id.iv_user_salt_header, R.drawable.user_shape_oval_sliver)
                holder.setGone(R.id.tv_user_salt_ranking, true)
            }
            3 -> {
                holder.setImageResource(R.id.iv_user_salt_ranking, R.drawable.user_pic_bronze)
                holder.setBackgroundResource(R.id.iv_user_salt_header, R.drawable.user_shape_oval_bronze)
                holder.setGone(R.id.tv_user_salt_ranking, true)
            }
            else -> {
                // Rows are recycled, so this branch clears the medal, shows the rank text again
                // and resets the ring to white. Without this, a reused top-three row would keep
                // its medal.
                holder.setImageDrawable(R.id.iv_user_salt_ranking, null)
                holder.setGone(R.id.tv_user_salt_ranking, false)
                holder.setText(R.id.tv_user_salt_ranking, "${holder.adapterPosition}")
                holder.setBackgroundResource(R.id.iv_user_salt_header, R.drawable.user_shape_oval_white)
            }
        }

        holder.setText(R.id.tv_user_name, item.username)
        // A score of 12 is shown as "+12".
        holder.setText(R.id.tv_user_salt, "+${item.score}")
        //加载图片
        item.avatar?.also {
            // When an avatar URL is present, the default head image is used as both placeholder
            // and error image, and the avatar transform is applied.
            val view = holder.getView<ImageView>(R.id.iv_user_salt_header)
            view.loadImage(it) {
                    error(R.drawable.user_pic_head_der)
                    placeholder(R.drawable.user_pic_head_der)
                    transformations(
                        AvatarTransformStyle()
                    )
                }
        } ?: run {
            // With no avatar, the default head image is loaded directly. This also replaces any
            // avatar left over from a recycled row.
            holder.getView<ImageView>(R.id.iv_user_salt_header).loadImage(R.drawable.user_pic_head_der)
        }
    }

}
