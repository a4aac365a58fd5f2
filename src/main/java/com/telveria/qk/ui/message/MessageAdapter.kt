/*
 * Adapts MessageEntity items to BaseQuickAdapter with the given row layout, copying the passed
 * list into a mutable list that the adapter can change.
 */
package com.telveria.qk.ui.message

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telveria.message.model.MessageEntity

class MessageAdapter(layoutResId: Int, data: List<MessageEntity>) :
    BaseQuickAdapter<MessageEntity, BaseViewHolder>(layoutResId, data.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: MessageEntity) {

    }
}
