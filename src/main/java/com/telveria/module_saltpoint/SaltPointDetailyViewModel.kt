/*
 * Fetches one page of point records on each call, turns them into list items, and appends them to
 * a list held in LiveData. page and hasNextPage are public and are reset by the activity when the
 * filter type changes.
 */
package com.telveria.module_saltpoint

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telveria.base.user.UserSession
import com.telveria.lib_base.ext.DateUtils
import com.telveria.lib_base.ext.launch
import com.telveria.lib_base.ext.refresh
import com.telveria.lib_base.recycler.BaseRecyclerItem
import com.telveria.module_saltpoint.item.SaltPointDetailItem
import com.telveria.module_saltpoint.data.Api
import com.telveria.network.NetworkManager

class SaltPointDetailyViewModel(val userInfoProvide: UserSession) : ViewModel() {
    /**
     * Number of the last page requested; 0 means no page has been requested yet.
     */
    var page = 0
    var hasNextPage = true

    val recordsLiveData: MutableLiveData<ArrayList<BaseRecyclerItem>> by lazy {
        MutableLiveData(ArrayList())
    }
    val typeLiveData: MutableLiveData<String?> by lazy {
        MutableLiveData(null)
    }

    fun loadRecords() {
        launch({
            page++
            val api = NetworkManager.ServiceFactory.create(Api::class.java, Api::getUserScorerecord)
            val params = HashMap<String, String>()
            params["current"] = page.toString()
            params["size"] = "30"
            // When the type is null, the parameter is left out and the request carries no type
            // filter.
            typeLiveData.value?.let { params["type"] = it}
            params["source"] = "2"
            // An empty id is sent when no user value is present.
            params["userId"] = userInfoProvide.onComplete().value?.id ?: ""
            val result = api.getUserScorerecord(
                params
            )
            // A response without data is treated as the last page.
            hasNextPage = result.data?.hasNextPage() ?: false
            result.data?.records?.let { it ->
                val list = ArrayList<SaltPointDetailItem>(it.size)
                it.forEach {
                    list.add(
                        SaltPointDetailItem(
                            it.actionName.orEmpty(),
                            it.createTime?.let {
                                // The seconds are dropped from the time. A missing or unparsable
                                // time becomes an empty string.
                                DateUtils.parse(it, "yyyy-MM-dd HH:mm:ss")?.let {
                                    DateUtils.format(it, "yyyy-MM-dd HH:mm")
                                }
                            }.orEmpty(),
                            // Expenses are shown as negative amounts
                            if (it.type == "收入") it.score ?: 0 else -(it.score ?: 0)
                        )
                    )
                }
                // The items are appended to the existing list instance, so the LiveData value
                // stays the same object across pages.
                recordsLiveData.value?.addAll(list)
            }
            // This runs even when no records came back, so observers still get the update.
            recordsLiveData.refresh()
        }, {
        })
    }
}
