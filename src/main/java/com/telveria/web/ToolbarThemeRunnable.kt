/*
 * Applies a page-supplied colour theme, parsed from JSON into a ToolbarThemeBean, to the status
 * bar and toolbar. The background colour paints both the status bar and the toolbar background,
 * while the front colour tints the title text and the back arrow. Status bar icons are always set
 * dark, so a light background is expected. A null JSON string or null parse result changes
 * nothing.
 */
package com.telveria.web

import com.telveria.web.WebViewActivity.JsMessageHandler
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import com.gyf.immersionbar.ImmersionBar
import com.telveria.lib_base.ext.parseHexColor
import com.telveria.lib_base.utils.GsonUtils
import com.telveria.web.bean.ToolbarThemeBean

/**
 * 设置toolbar背景颜色、标题颜色、返回键颜色
 */
internal class ToolbarThemeRunnable(
    private val handler: JsMessageHandler,
    private val json: String?,
) : Runnable {
    override fun run() {
        json?.let {
            // getBgColor is a local function, so every use re-checks the bean's backgroundColor
            // and all places share the same fallback.
            GsonUtils.instance.fromJson(it, ToolbarThemeBean::class.java)?.let { bean ->
                //设置状态栏字体颜色为黑色及背景颜色
                // A colour that Color.parseColor can't read falls back to white as well.
                fun getBgColor(): String {
                    // For example "#1E88E5" is returned unchanged, while null becomes "#FFFFFFFF".
                    return bean.backgroundColor?.takeIf { runCatching { Color.parseColor(it) }.isSuccess } ?: "#FFFFFFFF"
                }

                // From Android M, the light status bar flag makes the status bar icons dark, and
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint statusBarColor.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    handler.activity.window.decorView.systemUiVisibility =
                        (handler.activity.window.decorView.systemUiVisibility
                                or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                    handler.activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    handler.activity.window.statusBarColor =
                        Color.parseColor(getBgColor())
                } else {
                    // Below M the same result is requested through ImmersionBar, which also sets
                    // fitsSystemWindows and dark navigation icons; init() must come last to apply
                    // the settings.
                    with(
                        ImmersionBar.with(handler.activity)
                            .fitsSystemWindows(true)
                    ) {
                        statusBarColor(getBgColor())
                        statusBarDarkFont(true)
                            .navigationBarDarkIcon(true)
                            .autoDarkModeEnable(true)
                        init()
                    }

                }
                // The toolbar divider line is hidden whenever a theme is applied.
                handler.activity.binding.toolbarLine.isVisible = false
                //设置toolbar背景颜色
                handler.activity.binding.toolbarBack.setBackgroundColor(parseHexColor(getBgColor()))
                //设置toolbar标题颜色
                handler.activity.binding.toolbar.tvToolbarTitle.setTextColor(
                    parseHexColor(
                        bean.frontColor ?: "#FF333333"
                    )
                )
                //获取Toolbar返回按钮
                ContextCompat.getDrawable(handler.activity, R.drawable.ic_back_web)!!.let {
                    // mutate() gives this drawable its own state, so tinting it does not recolour
                    // other uses of ic_back_web that share the same constant state.
                    DrawableCompat.wrap(it.mutate())
                }.let {
                    //设置toolbar
                    DrawableCompat.setTint(
                        it,
                        parseHexColor(bean.frontColor ?: "#FF333333")
                    )
                    // The tinted arrow uses frontColor, falling back to #FF333333 like the title.
                    handler.activity.binding.toolbar.ivToobarBack.setImageDrawable(it)
                }
                //清除返回按钮原图标的着色
                ContextCompat.getDrawable(handler.activity, R.drawable.ic_back_web)!!.let {
                    // A second copy of ic_back_web is fetched, unwrapped and has its tint list set
                    // to null.
                    DrawableCompat.unwrap<Drawable>(it)
                }.let {
                    DrawableCompat.setTintList(it, null)
                }

            }
        }
    }
}
