/*
 * Base for list items that sit in a doubly linked chain through next and prev, each supplying its
 * own binding, binding logic, span size, offsets and click handling, with do-nothing, zero, null
 * or false defaults. A change is passed back along prev links to the head of the chain, and
 * insertCopy swaps a copy into the chain in this item's place. isItemSame and isContentSame return
 * false unless overridden, so no two items count as the same by default.
 */
package com.telveria.lib_base.recycler

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

abstract class BaseRecyclerItem : RecyclerItemNode {
    
    /**
     * With prev null, notifyChanged on this item does nothing.
     */
    override var next: RecyclerItemNode? = null
    override var prev: RecyclerItemNode? = null

    /**
     * Passes the change back along prev links until it reaches the root, which publishes it.
     */
    override fun notifyChanged() {
        this.prev?.notifyChanged()
    }

    /**
     * The default ignores item and always returns a new empty Bundle.
     */
    open fun createBundle(item: BaseRecyclerItem): Bundle = Bundle()

    /**
     * Puts createCopy() in this item's place: its neighbours are relinked to the copy and this
     * item is dropped from the list. With the default createCopy the copy is this same object, so
     * the links stay as they were and only block runs.
     */
    fun <T : BaseRecyclerItem> insertCopy(block: (T) -> Unit) {
        // T is not checked at run time: a copy of another type fails only where block uses it as
        // T.
        @Suppress("UNCHECKED_CAST")
        val item = createCopy() as T
        // The links must be rewired before block runs, so block sees the copy already in the list.
        this.prev?.next = item
        // This item keeps its own prev and next, so it still points into the chain though nothing
        // there points to it any more.
        item.prev = this.prev
        item.next = this.next
        this.next?.prev = item
        // The change is not published here; call notifyChanged on the copy to bring it to
        // observers.
        block(item)
    }

    /**
     * The default span size is 0; a subclass must override it to take any span.
     */
    open fun getSpanSize(spanCount: Int): Int {
        return 0
    }

    /**
     * null means the item supplies no binding of its own.
     */
    open fun createViewBinding(parent: ViewGroup, viewType: Int): ViewBinding? {
        return null
    }

    open fun getItemOffsets2(outRect: Rect) {

    }

    open fun onItemClick(view: View, position: Int) {

    }

    open fun onViewRecycled(holder: SimpleAdapter.MyViewHolder) {

    }

    abstract fun bindViewHolder(
        holder: SimpleAdapter.MyViewHolder,
        position: Int,
        payloads: Bundle?,
        manager: FragmentManager?
    )

    /**
     * With false as the default, an item counts as a different item from every other, itself
     * included.
     */
    open fun isItemSame(other: BaseRecyclerItem): Boolean {
        return false
    }

    open fun onItemLongClick(view: View, pos: Int): Boolean {
        return false
    }

    open fun isContentSame(other: BaseRecyclerItem): Boolean {
        return false
    }

    /**
     * Returns this by default. Override it to return a new instance so insertCopy really makes a
     * copy.
     */
    open fun createCopy(): BaseRecyclerItem? {
        return this
    }
}
