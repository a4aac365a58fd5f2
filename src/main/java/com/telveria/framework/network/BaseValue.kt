/*
 * Holds one page of records with its paging counters; hasNextPage is true only while pages exceeds
 * current, so pages 3 and current 3 gives false.
 */
package com.telveria.framework.network

class BaseValue<T> {
    var total = 0
    var size = 0
    var current = 0
    var isSearchCount = false
    var pages = 0
    var records: List<T>? = null

    fun hasNextPage(): Boolean = pages > current
}
