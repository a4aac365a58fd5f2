/*
 * A static list row that opens a purchase page for its grade when tapped. createViewBinding
 * inflates the layout, bindViewHolder binds nothing, and onItemClick builds the page path from
 * grade after the base click handling runs.
 */
package com.telveria.qk.study.vo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.telveria.base.session.EntryPointHolder
import com.telveria.lib_base.recycler.BaseRecyclerItem
import com.telveria.lib_base.recycler.RecyclerItemMarker
import com.telveria.lib_base.recycler.SimpleAdapter
import com.telveria.qk.study.databinding.StudyItemJoinMenberBinding
import com.telveria.ykt.annotation.ItemTypeAnnotation
import com.telveria.ykt.annotation.ViewConfig

@RecyclerItemMarker
@ItemTypeAnnotation(type = 2)
@ViewConfig(scale = 15f, ratio = 15f, threshold = 15f)
class JoinMemberItem(val grade: String) : BaseRecyclerItem() {

    override fun createViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return StudyItemJoinMenberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    /**
     * Any two of these items count as equal in content, so a change of grade alone does not
     * trigger a rebind.
     */
    override fun isContentSame(item: BaseRecyclerItem): Boolean = item is JoinMemberItem

    override fun isItemSame(item: BaseRecyclerItem): Boolean = item is JoinMemberItem

    /**
     * Nothing is bound here; the layout is static and the item's only action happens in
     * onItemClick.
     */
    override fun bindViewHolder(holder: SimpleAdapter.MyViewHolder, position: Int, payloads: Bundle?,fragmentManager:FragmentManager?) {

    }

    /**
     * grade is read from this instance at tap time, so the path shows the grade the item was
     * created with.
     */
    override fun onItemClick(view: View, position: Int) {
        super.onItemClick(view, position)
        // A tap on the row opens the purchase page.
        EntryPointHolder.getEntryPoint().getWebHost().openWeb("xy/home/buy?grade=$grade")
    }
}
