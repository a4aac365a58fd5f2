/*
 * Declares a row tagged as item type 32 that carries a Date, a question string and an answer
 * string. It inflates the tickling layout with the parent for layout parameters but does not
 * attach to it.
 */
package com.telveria.message.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.telveria.lib_base.recycler.BaseRecyclerItem
import com.telveria.lib_base.recycler.SimpleAdapter
import com.telveria.message.databinding.MsgItemMessageTicklingBinding
import com.telveria.ykt.annotation.ItemTypeAnnotation
import java.util.Date

@ItemTypeAnnotation(itemType = 32)
class TicklingMessageItem(val time: Date, val questionInfos: String, val answer: String) : BaseRecyclerItem() {
    override fun createViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return MsgItemMessageTicklingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    /**
     * Sets nothing on the views, so they show whatever the layout defines.
     */
    override fun bindViewHolder(
        holder: SimpleAdapter.MyViewHolder, position: Int, bundle: Bundle?, manager: FragmentManager?
    ) {

    }
}
