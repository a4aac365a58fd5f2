/*
 * Shows the message center screen by observing the presenter's per-type completion data. The
 * "system" entry fills the system-notification row, and the unread control is enabled when any
 * type has unread messages. Tapping the system row opens the list screen for that type, and
 * tapping the unread control asks the presenter to refresh.
 */
package com.telveria.message.ui

import android.text.TextUtils
import android.view.View
import com.telveria.lib_base.ext.observe
import com.telveria.lib_base.ext.setOnSafeClick
import com.telveria.message.MessagePresenter
import com.telveria.message.databinding.MsgActivityMessageBinding
import com.telveria.message.model.MessageEntity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MessageActivity : Hilt_MessageActivity<MsgActivityMessageBinding>(MsgActivityMessageBinding::inflate) {

	@Inject
	lateinit var messageProvider: MessagePresenter

	private val messages: List<MessageEntity> by lazy {
		ArrayList<MessageEntity>()
	}

	override fun initView() {
		initStatusBarWhite()
		binding.toolbar.tvToolbarTitle.text = "消息中心"
	}

	override fun initAction() {
		// The emitted map is keyed by message type; only its "system" entry drives the row
		// widgets, while the unread control below looks at every entry.
		observe(messageProvider.onComplete()) {
			it["system"]?.let { info ->
				val visibility = if (info.num > 0) View.VISIBLE else View.GONE
				binding.systemNum.run {
					text = info.num.toString()
					setVisibility(visibility)
				}
				binding.systemTimeLatest.run {
					text = info.lastMessageTime
					setVisibility(visibility)
				}
				binding.systemLatest.run {
					// Falls back to the placeholder text when lastMsgInfo is null or empty, and
					// stays visible whatever the count is.
					text =
						if (!TextUtils.isEmpty(info.lastMsgInfo)) info.lastMsgInfo else "暂无消息"
				}
			}
			// Enabled only when at least one type has a positive count; an empty map leaves it
			// disabled.
			binding.unreadCount.isEnabled = it.values.any { info -> info.num > 0 }
		}
		binding.toolbar.ivToobarBack.setOnSafeClick {
			finish()
		}
		binding.systemLayout.setOnClickListener {
			MessageListActivity.createIntent(this, "system", "系统通知").run(this::startActivity)
		}
		binding.unreadCount.setOnClickListener {  messageProvider.refresh() }
	}

	override fun initData() {

	}

}
