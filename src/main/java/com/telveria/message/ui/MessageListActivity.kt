/*
 * Shows one message type as a paged list, taking its type and title from the intent built by
 * createIntent. It requests pages from the presenter on start and on load-more, and asks for a
 * full reload on pull-to-refresh. Each emission of the presenter's list data replaces the adapter
 * items with this type's entry and ends both spinners. On destroy, the presenter is asked to
 * refresh this type.
 */
package com.telveria.message.ui

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.telveria.lib_base.ext.observe
import com.telveria.lib_base.recycler.SimpleAdapter
import com.telveria.message.MessagePresenter
import com.telveria.message.R
import com.telveria.message.databinding.MsgActivityMessageListBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MessageListActivity :
	Hilt_MessageListActivity<MsgActivityMessageListBinding>(MsgActivityMessageListBinding::inflate) {

	@Inject
	lateinit var messageProvider: MessagePresenter

	/**
	 * Null when the intent lacks the extra, and then passed as is to every presenter call and map
	 * lookup.
	 */
	val type by lazy { intent.getStringExtra(TYPE_KEY) }

	val adapter by lazy { SimpleAdapter(supportFragmentManager) }

	override fun initView() {
		initStatusBarWhite()
		binding.toolbar.tvToolbarTitle.text = intent.getStringExtra(TITLE_KEY)
		binding.recyclerView.layoutManager = LinearLayoutManager(this)
		binding.recyclerView.adapter = adapter
		adapter.setEmptyLayoutRes(R.layout.msg_layout_empty_msg)
	}

	override fun initData() {
		// The first page loads here; no more data when loadNextPage returns false.
		binding.refreshLayout.setNoMoreData(messageProvider.loadNextPage(type).not())
	}

	override fun initAction() {
		// Entries for other types are ignored; a missing key hands null to setItems.
		observe(messageProvider.listLiveData) { map ->
			adapter.setItems(map[type])
			// Both finish calls run on every emission because the update may answer either a
			// refresh or a load-more.
			binding.refreshLayout.finishRefresh(true)
			binding.refreshLayout.finishLoadMore(true)
		}
		binding.toolbar.ivToobarBack.setOnClickListener { finish() }
		binding.refreshLayout.setOnRefreshListener {
			// No-more-data is cleared before the reload so the reload starts from a reset state.
			binding.refreshLayout.setNoMoreData(false)
			messageProvider.reloadType(type)
		}
		binding.refreshLayout.setOnLoadMoreListener {
			// The Boolean is inverted: false from loadNextPage means no further page, which turns
			// off further load-more.
			binding.refreshLayout.setNoMoreData(messageProvider.loadNextPage(type).not())
		}

	}

	override fun onDestroy() {
		super.onDestroy()
		messageProvider.refreshType(type)
	}

	companion object {
		private const val TYPE_KEY = "type_key"

		private const val TITLE_KEY = "title_key"

		/**
		 * Builds the only intent this screen reads, setting both extras so that the title and the
		 * type are non-null.
		 */
		fun createIntent(context: Context, type: String, title: String): Intent =
			Intent(context, MessageListActivity::class.java).apply {
				putExtra(TITLE_KEY, title)
				putExtra(TYPE_KEY, type)
			}
	}
}
