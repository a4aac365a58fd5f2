/*
 * Renders one task row with the name, the salt points or the action text, and a button labelled
 * with the status. The button is disabled for a completed status. A tap on it goes to
 * handleAction, which either opens taskUrl as a web page or reads a route from the JSON in
 * androidTaskUrl and calls the matching entry-point service.
 */
package com.telveria.task.item

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.telveria.base.session.EntryPointHolder
import com.telveria.lib_base.ext.getInflater
import com.telveria.lib_base.ext.setClickListener
import com.telveria.lib_base.recycler.BaseRecyclerItem
import com.telveria.lib_base.recycler.SimpleAdapter
import com.telveria.task.databinding.TaskLayoutItemTaskBinding
import com.telveria.ykt.annotation.ItemTypeAnnotation
import org.json.JSONObject

@ItemTypeAnnotation(1)
class TaskItem(
    val name: String,
    val saltPoint: Int,
    val taskUrl: String,
    val androidTaskUrl: String,
    val status: String,
    val actionDesc: String
) : BaseRecyclerItem() {
    override fun bindViewHolder(
        holder: SimpleAdapter.MyViewHolder,
        position: Int,
        bundle: Bundle?,
        fm: FragmentManager?
    ) {
       // A safe cast, so a holder whose binding is of another type is left untouched instead of
       // throwing.
       val binding =  holder.binding as? TaskLayoutItemTaskBinding
        binding?.apply {
            tvName.text = name
            // Zero points is the cue to show actionDesc instead: saltPoint 5 shows "5", while 0
            // shows actionDesc in #FF666666.
            if (saltPoint != 0) {
                tvSaltPoint.text = saltPoint.toString()
            } else {
                tvSaltPoint.text = actionDesc
                tvSaltPoint.setTextColor(Color.parseColor("#FF666666"))
            }
            tvBtnRecieve.text = status
            // A non-empty androidTaskUrl wins and is handled as a JSON route (type 2); only when
            // it is empty is taskUrl opened as a web page (type 1).
            tvBtnRecieve.setClickListener {
                if (androidTaskUrl.isNotEmpty()){
                    handleAction(2, androidTaskUrl)
                }else{
                    handleAction(1, taskUrl)
                }
            }
            // Only the exact status "已完成" disables the button; any other status, including an
            // empty one, leaves it tappable.
            tvBtnRecieve.isEnabled = status != "已完成"
        }
    }

    override fun createViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        // attachToParent is false because the RecyclerView adds the row itself.
        return TaskLayoutItemTaskBinding.inflate(getInflater(parent), parent, false)
    }

    // 1 打开网页链接，2 按 JSON 中的 url 字段跳转
    private fun handleAction(type: Int, data: String) {
        when (type) {
            1 -> {
                if (data.isNotEmpty()) {
                    EntryPointHolder.entryPoint.getWebHost().openWeb(data)
                }
            }

            2 ->{
                if (data.isNotEmpty()) {
                    // Malformed JSON, a "url" value not listed below, or a missing one, leads to
                    // no navigation.
                    runCatching { JSONObject(data) }.getOrNull()?.optString("url")?.apply {
                        // Example: {"url":"/exe/speedCalcActivity"} ends in
                        // getSettingProvider().show(); matching is exact and case-sensitive, so
                        // "/exe/speedcalcactivity" does nothing.
                        when (this) {
                            "/app/main" -> { // 首页
                                EntryPointHolder.entryPoint.getUpdateService().onConfirm()
                            }
                            "/exe/speedCalcActivity" -> { // 速算
                                // The four /exe/ routes share getSettingProvider and differ only
                                // in which of show, hide, refresh and reset they call.
                                EntryPointHolder.entryPoint.getSettingProvider().show()
                            }
                            "/exe/WordChapterActivity" -> {
                                EntryPointHolder.entryPoint.getSettingProvider().hide()
                            }
                            "/exe/SyncChapterActivity" -> {
                                EntryPointHolder.entryPoint.getSettingProvider().refresh()
                            }
                            "/exe/DubbingChapterActivity" -> { // 配音
                                EntryPointHolder.entryPoint.getSettingProvider().reset()
                            }
                            "/dubbing/dubbingWorksActivity" -> { // 配音作品
                                EntryPointHolder.entryPoint.getDubbingService().showDubbingWorks()
                            }
                            "/user/userInfoActivity" -> {
                                EntryPointHolder.entryPoint.getUserSession().release()
                            }
                        }
                    }
                }
            }
        }
    }
}
