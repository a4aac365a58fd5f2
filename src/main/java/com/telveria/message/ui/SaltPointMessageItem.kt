/*
 * Turns a MessageBean into a point-change row: create splits the text into title and body,
 * reformats the time and parses the JSON parameter into SaltPointChangeInfo. bindViewHolder shows
 * the time, the title, the action name, a signed score and the remark. Every row shares one click
 * listener on its details layout, which calls onComplete on the entry point's popup host.
 */
package com.telveria.message.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.telveria.base.session.EntryPointHolder
import com.telveria.lib_base.recycler.BaseRecyclerItem
import com.telveria.lib_base.recycler.SimpleAdapter
import com.telveria.lib_base.utils.GsonUtils
import com.telveria.lib_base.utils.TimeFormatter
import com.telveria.message.databinding.MsgItemMessageSaltPointChangeBinding
import com.telveria.message.model.MessageBean
import com.telveria.ykt.annotation.ItemTypeAnnotation

@ItemTypeAnnotation(itemType = 128)
class SaltPointMessageItem(
    val id: Long,
    val time: String,
    val title: String,
    val msg: String,
    val changeInfo: SaltPointChangeInfo?
) : BaseRecyclerItem() {


    override fun bindViewHolder(
        holder: SimpleAdapter.MyViewHolder,
        position: Int,
        bundle: Bundle?,
        manager: FragmentManager?
    ) {
        (holder.binding as? MsgItemMessageSaltPointChangeBinding)?.run {
            tvItemMessageTime.text = time
            tvItemMessageTitle.text = title

            tvType.text = changeInfo?.actionName ?: ""
            // The nullable equals returns false for a null type, so only "1" gives "+". Type "1"
            // with score "5" shows "+5", any other type shows "-5", and a null changeInfo shows
            // just "-".
            val scoreSymbol = if (changeInfo?.type.equals("1")) "+" else "-"
            tvScore.text = scoreSymbol + (changeInfo?.score ?: "")
            tvInfo.text = changeInfo?.remark ?: ""

            detailsInfoLayout.setOnClickListener(SaltPointClickListener)
        }
    }

    override fun createViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return MsgItemMessageSaltPointChangeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    /**
     * 盐值变更消息点击处理器
     */
    private object SaltPointClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            EntryPointHolder.getEntryPoint().getPopupHost().onComplete()
        }
    }

    companion object {
        /**
         * Splits the text the same way as the refund item, with a different default title when
         * there is no newline.
         */
        fun create(bean: MessageBean): BaseRecyclerItem {
            val msgArr = bean.text.split("\n")
            return SaltPointMessageItem(
                id = bean.id,
                time = TimeFormatter.changeTimeFormat(
                    bean.createTime, "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm"
                ),
                title = if (msgArr.size > 1) msgArr[0] else "盐值提醒",
                msg = if (msgArr.size > 1) msgArr[1] else msgArr[0],
                changeInfo = GsonUtils.fromJson(bean.parameter, SaltPointChangeInfo::class.java)
            )
        }
    }
}
