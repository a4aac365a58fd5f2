package com.telveria.framework.recycler

import androidx.lifecycle.MutableLiveData

/**
 * Items form a doubly linked chain that starts at this root, and iterating walks that chain.
 */
class RecyclerItemRoot : MutableLiveData<RecyclerItemRoot>(), ChainLink, Iterable<BaseRecyclerItemVo> {

    override var prev: ChainLink? = null
    override var next: ChainLink? = null

    /**
     * Only the forward links are set, and the last link's successor is cleared so the chain ends
     * there. An empty list empties the chain.
     */
    fun linkItems(items: List<BaseRecyclerItemVo>) {
        var current: ChainLink = this
        items.forEach {
            current.next = it
            it.prev = current
            current = it
        }
        current.next = null
    }

    fun collectItems(): List<BaseRecyclerItemVo> {
        val items = mutableListOf<BaseRecyclerItemVo>()
        var current: ChainLink = this
        // Stops at the first null next, and links that are not items are skipped. A cycle in the
        // chain would never end.
        while (current.next != null) {
            current.next?.let {
                if (it is BaseRecyclerItemVo) items.add(it)
                current = it
            }
        }
        return items
    }

    /**
     * Posts rather than sets, so observers are notified on the main thread even when called from a
     * background thread.
     */
    override fun refresh() {
        postValue(this@RecyclerItemRoot)
    }

    override fun iterator(): Iterator<BaseRecyclerItemVo> {
        return collectItems().iterator()
    }
}
