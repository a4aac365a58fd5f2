/*
 * Acts both as the head of a doubly linked chain of recycler items and as LiveData whose value is
 * that head itself. appendAll links items after the head, collectItems and iteration walk the next
 * links, and notifyChanged posts the same object again so observers run again.
 */
package com.telveria.lib_base.recycler

import androidx.lifecycle.MutableLiveData

class RecyclerItemRoot : MutableLiveData<RecyclerItemRoot>, RecyclerItemNode, Iterable<BaseRecyclerItem> {

    override var prev: RecyclerItemNode? = null
    override var next: RecyclerItemNode? = null


    constructor() {
        value = this
    }

    /**
     * Linking starts at the root, so the given items become the whole chain and any earlier
     * successors are cut off; an empty list leaves the chain unchanged.
     */
    fun appendAll(items: List<BaseRecyclerItem>): RecyclerItemRoot {
        var last: RecyclerItemNode = this
        items.forEach {
            last.next = it
            it.prev = last
            last = it
        }
        if (items.isNotEmpty()) last.next = null
        return this
    }

    /**
     * Walks from the root to the end, keeping only BaseRecyclerItem nodes. The result is a
     * snapshot, so later relinking does not change it.
     */
    fun collectItems(): List<BaseRecyclerItem> {
        val res = mutableListOf<BaseRecyclerItem>()
        var head: RecyclerItemNode = this
        while (head.next != null) {
            if (head.next is BaseRecyclerItem) {
                res.add(head.next as BaseRecyclerItem)
            }
            head = head.next!!
        }
        return res
    }

    override fun notifyChanged() {
        postValue(this)
    }

    override fun iterator(): Iterator<BaseRecyclerItem> {
        return collectItems().iterator()
    }
}
