/*
 * A doubly linked list node; notifyChanged defaults to doing nothing.
 */
package com.telveria.lib_base.recycler

interface RecyclerItemNode {

    var prev: RecyclerItemNode?

    var next: RecyclerItemNode?

    fun notifyChanged() {

    }
}
