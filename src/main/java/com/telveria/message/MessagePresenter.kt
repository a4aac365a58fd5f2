/*
 * Holds per-type message summaries and paged message lists in one singleton. clear() fetches the
 * type list into unreadStatus, which onComplete() exposes. loadNextPage() appends pages into
 * pageCache and rebuilds listLiveData from it. The refresh and mark-read calls post a status
 * update and then call clear() again. The first access to unreadStatus starts the first fetch and
 * begins watching login status.
 */
package com.telveria.message

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.telveria.base.service.account.AccountService
import com.telveria.base.model.MessageTypeModel
import com.telveria.base.nav.ActivityNavigator
import com.telveria.base.session2.SessionStore
import com.telveria.lib_base.base.BaseLauncher
import com.telveria.lib_base.recycler.BaseRecyclerItem
import com.telveria.lib_base.utils.TimeFormatter
import com.telveria.message.model.MessageBean
import com.telveria.message.ui.MessageActivity
import com.telveria.message.ui.MessageListActivity
import com.telveria.message.ui.PaybackMessageItem
import com.telveria.message.ui.SaltPointMessageItem
import com.telveria.network.NetworkManager
import com.telveria.network.model.BaseValue
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MessagePresenter @Inject constructor() : BaseLauncher(), SessionStore {

    @Inject
    lateinit var accountService: AccountService

    /**
     * The first access starts a fetch through clear() and registers an observer that is never
     * removed.
     */
    private val unreadStatus: MutableLiveData<HashMap<String, MessageTypeModel>> by lazy {
        clear()
        // Reload and drop cached pages whenever the login status turns true
        accountService.loginStatus().observeForever {
            if (it == true) {
                clear()
                pageCache = hashMapOf()
                listLiveData.postValue(hashMapOf())
            }
        }
        MutableLiveData<HashMap<String, MessageTypeModel>>(hashMapOf())
    }

    val listLiveData: MutableLiveData<HashMap<String, List<BaseRecyclerItem>>> by lazy {
        MutableLiveData<HashMap<String, List<BaseRecyclerItem>>>(
            hashMapOf()
        )
    }

    /**
     * Keeps the pages gathered so far for each type, with current as the last page loaded and
     * records holding every record fetched up to now.
     */
    private var pageCache = HashMap<String, BaseValue<MessageBean>>()

    override fun onComplete(): MutableLiveData<HashMap<String, MessageTypeModel>> {
        return unreadStatus
    }

    override fun clear() {
        launch({
            val data = NetworkManager.ServiceFactory.create(
                Api::class.java,
                Api::getMsgTypeList
            ).getMsgTypeList().data
            val result = HashMap<String, MessageTypeModel>()
            // Each bean becomes a model keyed by its type, with createTime turned from yyyy-MM-dd
            // HH:mm:ss into MM-dd. If two beans share a type, the later one wins.
            data?.forEach {
                result[it.type] = MessageTypeModel(
                    it.type,
                    it.text,
                    TimeFormatter.changeTimeFormat(
                        it.createTime,
                        "yyyy-MM-dd HH:mm:ss",
                        "MM-dd"
                    ),
                    it.num
                )
                // A type with a positive num loses its cached pages and list entry, so the next
                // loadNextPage starts again at page 1.
                if (it.num > 0) {
                    pageCache.remove(it.type)
                    listLiveData.value?.remove(it.type)
                }
            }
            onComplete().postValue(result)
        }, { })
    }

    /**
     * Returns false without a request only when a cached page reports no next page. Otherwise it
     * starts a fetch and returns true before that fetch ends.
     */
    fun loadNextPage(type: String): Boolean {
        val typePage = pageCache[type]
        if (typePage?.hasNextPage() == false) {
            return false
        }
        launch({
            val data =
                NetworkManager.ServiceFactory.create(Api::class.java, Api::getMsgListByType)
                    .getMsgListByType(type, (pageCache[type]?.current ?: 0) + 1).data
            // An existing entry is merged: current moves to the response's page, or stays if the
            // response is null, and the new records go after the old ones.
            if (pageCache[type] != null) {
                pageCache[type]?.let {
                    it.current = data?.current ?: it.current
                    val list = arrayListOf<MessageBean>()
                    list.addAll(it.records ?: arrayListOf())
                    list.addAll(data?.records ?: arrayListOf())
                    it.records = list
                }
            } else {
                data?.let {
                    pageCache[type] = it
                }
            }
            // The type's list is rebuilt from all cached records, and the same map is posted again
            // so observers see the change.
            listLiveData.value?.set(type, pageCache[type]?.records?.map {
                createItem(it)
            } ?: emptyList())
            listLiveData.postValue(listLiveData.value)
        }, { })
        return true
    }

    /**
     * Removing the cache first means loadNextPage cannot return false and restarts at page 1.
     */
    fun reloadType(type: String) {
        pageCache.remove(type)
        loadNextPage(type)
    }

    fun refresh() {
        updateMessageStatus(null, null)
    }

    fun refreshType(type: String) {
        updateMessageStatus(null, type)
    }

    fun markRead(postId: Int) {
        updateMessageStatus(postId, null)
    }

    override fun sync() {
        ActivityNavigator.startActivity(MessageActivity::class.java)
    }

    override fun saveSession(type: String, title: String) {
        val bundle = Bundle()
        bundle.putString("type_key", type)
        bundle.putString("title_key", title)
        ActivityNavigator.startActivity(MessageListActivity::class.java, null, bundle)
    }

    /**
     * The status call ends before clear() fetches the summaries again, so the counts reflect the
     * update. If the call throws, clear() is not reached.
     */
    private fun updateMessageStatus(id: Int?, type: String?) {
        launch({
            NetworkManager.ServiceFactory.create(Api::class.java, Api::updateMessageLogStatu)
                .updateMessageLogStatu(id, type)
            clear()
        }, { })
    }

    /**
     * System messages with templateId 14 become SaltPointMessageItem, and all other beans become
     * PaybackMessageItem.
     */
    private fun createItem(bean: MessageBean): BaseRecyclerItem {
        return when (bean.type) {
            "system" -> {
                if (bean.templateId == 14L) {
                    SaltPointMessageItem.create(bean)
                } else {
                    PaybackMessageItem.create(bean)
                }
            }
            else -> PaybackMessageItem.create(bean)
        }
    }
}
