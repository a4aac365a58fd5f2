/*
 * Holds one page of records, and check passes only when every Checkable record passes, or when
 * records is null.
 */
package com.telveria.network.model

class BaseValue<T> : Checkable {

    var total = 0
    var size = 0
    var current = 0
    var isSearchCount = false
    var pages: Int = 0
    var records: List<T>? = null

    /**
     * With pages 3 and current 3, it returns false.
     */
    fun hasNextPage() = pages > current

    override fun check(): Boolean {
        records?.forEach { data ->
            if (data is Checkable && !data.check()) {
                return false
            }
        }
        return true;
    }

}
