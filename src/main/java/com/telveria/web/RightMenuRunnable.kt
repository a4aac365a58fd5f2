/*
 * Configures the toolbar's right-hand menu from a JSON string sent by the page. The JSON is parsed
 * into a RightMenuBean, which decides whether the right icon, the subtitle text or neither is
 * shown, and both views get click listeners that post the bean's targetAction back through the
 * view model. The runnable passes itself to those listeners so they can reach the handler's
 * activity.
 */
package com.telveria.web

import com.telveria.web.WebViewActivity.JsMessageHandler
import androidx.core.view.isVisible
import com.telveria.lib_base.ext.parseHexColor
import com.telveria.lib_base.utils.GsonUtils
import com.telveria.lib_base.utils.loadUrl
import com.telveria.web.bean.RightMenuBean

/**
 * 设置右菜单：图标/标题
 */
internal class RightMenuRunnable(
    val handler: JsMessageHandler,
    private val json: String?,
) : Runnable {
    override fun run() {
        json?.let {
            // A null JSON string or a parse result of null leaves the toolbar untouched.
            GsonUtils.instance.fromJson(it, RightMenuBean::class.java)?.let { bean ->
                if (bean.imageUrl?.isNotEmpty() == true) {
                    handler.activity.binding.toolbar.tvToolbarSubTitle.isVisible = false
                    handler.activity.binding.toolbar.ivToolbarRightIcon.isVisible = true
                    handler.activity.binding.toolbar.ivToolbarRightIcon.loadUrl(bean.imageUrl)
                    handler.activity.binding.toolbar.ivToolbarRightIcon.setOnClickListener(
                        RightMenuImageClickListener(bean, this))
                } else {
                    handler.activity.binding.toolbar.ivToolbarRightIcon.isVisible = false
                }
                // This check runs after the image one, so a bean with both imageUrl and itemTitle
                // ends with the icon hidden and only the title shown.
                if (bean.itemTitle?.isNotEmpty() == true) {
                    handler.activity.binding.toolbar.ivToolbarRightIcon.isVisible = false
                    handler.activity.binding.toolbar.tvToolbarSubTitle.isVisible = true
                    handler.activity.binding.toolbar.tvToolbarSubTitle.text = bean.itemTitle
                    handler.activity.binding.toolbar.tvToolbarSubTitle.setOnClickListener(RightMenuTitleClickListener(bean = bean, this))
                } else {
                    handler.activity.binding.toolbar.tvToolbarSubTitle.isVisible = false
                }
                // The subtitle colour is set even when the subtitle is hidden, falling back to
                // #FF666666 when itemTitleColor is null.
                handler.activity.binding.toolbar.tvToolbarSubTitle.setTextColor(parseHexColor(bean.itemTitleColor ?: "#FF666666"))
            }
        }
    }
}
