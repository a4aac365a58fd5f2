/*
 * Annotations on list item types; RecyclerItemMarkers holds several RecyclerItemMarker entries in
 * one.
 */
package com.telveria.lib_base.recycler

/**
 * Marks an item type whose taps go to the item's onItemClick.
 */
annotation class RecyclerItemMarker(val type: Int = 0, val value: Boolean = true)

annotation class RecyclerItemMarkers(val value: Array<RecyclerItemMarker>)
