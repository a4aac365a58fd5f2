/*
 * Binds leaderboard entries, giving the first three positions a medal image and a matching avatar
 * ring and numbering the rest. The rank comes from the adapter position, so the data is expected
 * in ranking order. Each row also shows the user name, the accuracy and the formatted time. The
 * avatar is loaded through Coil, with a bundled default head picture used when no avatar is given.
 */
package com.telveria.qk.exe.ui.record

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telveria.lib_base.utils.ImageRequestHolder
import com.telveria.lib_base.utils.TimeFormatter
import com.telveria.lib_base.utils.TransformImageStyle
import com.telveria.qk.exe.R
import com.telveria.qk.exe.bean.RankDataBean

class ExeRankAdapter(
    layoutResId: Int,
    data: MutableList<RankDataBean>
) : BaseQuickAdapter<RankDataBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: RankDataBean) {
        // adapterPosition is zero-based: positions 0, 1 and 2 map to gold, silver and bronze, and
        // every later position falls to the numbered branch.
        when (holder.adapterPosition) {
            0 -> {
                holder.setImageResource(R.id.iv_exe_ranking, R.drawable.exe_pic_gold)
                holder.setBackgroundResource(
                    R.id.iv_exe_rank_avatar, R.drawable.exe_shape_oval_gold
                )
                // The number text is hidden because the medal image already shows the rank.
                holder.setGone(R.id.tv_exe_ranking, true)
            }

            1 -> {
                holder.setImageResource(R.id.iv_exe_ranking, R.drawable.exe_pic_silver)
                holder.setBackgroundResource(
                    R.id.iv_exe_rank_avatar, R.drawable.exe_shape_oval_sliver
                )
                holder.setGone(R.id.tv_exe_ranking, true)
            }

            2 -> {
                holder.setImageResource(R.id.iv_exe_ranking, R.drawable.exe_pic_bronze)
                holder.setBackgroundResource(
                    R.id.iv_exe_rank_avatar, R.drawable.exe_shape_oval_bronze
                )
                holder.setGone(R.id.tv_exe_ranking, true)
            }

            else -> {
                holder.setGone(R.id.tv_exe_ranking, false)
                // This clears any medal left on a recycled holder; at position 4, for example, the
                // row shows the text 5 with no image.
                holder.setImageDrawable(R.id.iv_exe_ranking, null)
                holder.setText(R.id.tv_exe_ranking, (holder.adapterPosition + 1).toString())
                holder.setBackgroundResource(
                    R.id.iv_exe_rank_avatar, R.drawable.exe_shape_oval_white
                )
            }
        }
        holder.setText(R.id.tv_exe_rank_name, item.userName)
        // The rate is concatenated as it is, so a rate of 85 shows as 85 followed by %.
        holder.setText(R.id.tv_exe_rank_accuracy, "正确率：" + item.rankInfo.rate + "%")
        holder.setText(
            R.id.tv_exe_rank_time, ("用时：" + TimeFormatter.formatMinute(item.rankInfo.time))
        )
        // With an avatar, the request is set up through ImageRequestHolder, with the default head
        // picture as placeholder and error image and with the TransformImageStyle transform.
        if (item.avatar != null) {
            val avatarView = holder.getView<ImageView>(R.id.iv_exe_rank_avatar)
            val requestHolder = ImageRequestHolder()
            val builder = ImageRequest.Builder(avatarView.context).data(item.avatar).target(avatarView)
            requestHolder.setImageRequestBuilder(builder)
            requestHolder.setPlaceholderRes(R.drawable.exe_pic_head_der)
            requestHolder.setErrorRes(R.drawable.exe_pic_head_der)
            requestHolder.applyStyle(TransformImageStyle())
            val request = builder.build()
            Coil.imageLoader(avatarView.context).enqueue(request)
        } else {
            val avatarView = holder.getView<ImageView>(R.id.iv_exe_rank_avatar)
            val requestHolder = ImageRequestHolder()
            val builder = ImageRequest.Builder(avatarView.context).data(R.drawable.exe_pic_head_der)
                .target(avatarView)
            requestHolder.setImageRequestBuilder(builder)
            val request = builder.build()
            Coil.imageLoader(avatarView.context).enqueue(request)
        }
    }
}
