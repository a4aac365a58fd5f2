/*
 * Fills one menu slot, made of an image view and a text view, from a Menu bean, and makes a tap
 * run a page JavaScript function through the given web view. Either view may be null, and each
 * step skips a missing view.
 */
package com.telveria.web

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.telveria.lib_base.ext.bindClick
import com.telveria.lib_base.ext.setBold
import com.telveria.lib_base.utils.loadUrl
import com.telveria.web.bean.Menu
import com.tencent.smtt.sdk.WebView

internal class MenuItemBinder(
    private val webView: WebView,
) {
    fun bindMenu(
        ivMenu: ImageView?,
        tvMenu: TextView?,
        menu: Menu
    ) {
        // An icon takes priority over text; when both icon and text are null, neither view's
        // visibility is changed.
        if (menu.icon != null) {
            ivMenu?.loadUrl(menu.icon)
            tvMenu?.isGone = true
            ivMenu?.isVisible = true
        } else if (menu.text != null) {
            tvMenu?.text = menu.text
            tvMenu?.isVisible = true
            ivMenu?.isGone = true
            // A missing or unparsable textColor falls back to dark grey, e.g. "red" parses, "#12"
            // fails and yields #FF333333.
            tvMenu?.setTextColor(runCatching { Color.parseColor(menu.textColor ?: "#FF333333") }.getOrElse { Color.parseColor("#FF333333") })
            tvMenu?.setBold(menu.isBold ?: false)
        }
        // An action "share" makes both views run "javascript:share()" when tapped; with no action,
        // no click handler is set.
        if (menu.action != null) {
            ivMenu?.bindClick {
                webView.loadUrl("javascript:${menu.action}()")
            }
            tvMenu?.bindClick {
                webView.loadUrl("javascript:${menu.action}()")
            }
        }
    }
}
