/*
 * Sets process-wide defaults at startup: every SmartRefreshLayout created afterwards gets
 * DefaultHeader and ClassicsFooter, and Typeface.MONOSPACE is pointed at a font loaded from
 * assets. initialize must run before the first refresh layout is built, because the initializer
 * only applies to layouts created later.
 */
package com.telveria.base.app

import android.app.Application
import android.graphics.Typeface
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 应用初始化器
 */
object AppInitializer {

    /**
     * 初始化应用相关配置
     */
    fun initialize(app: Application) {
        // 初始化刷新组件默认配置
        setupRefreshDefaults()
        setupTypeface(app)
    }

    /**
     * 设置刷新组件默认配置
     */
    private fun setupRefreshDefaults() {
        SmartRefreshLayout.setDefaultRefreshInitializer { context, layout ->
            layout.setRefreshHeader(DefaultHeader(context))
            layout.setRefreshFooter(ClassicsFooter(context))
        }
    }

    /**
     * 将系统 MONOSPACE 字体替换为 STYuanti
     */
    private fun setupTypeface(application: Application) {
        val customFont:Typeface = Typeface.createFromAsset(application.assets, "STYuanti.ttf")

        // 获取Typeface类的成员变量MONOSPACE并设置可访问
        try {
            // If the field cannot be found or written, the exception is caught and ignored, so
            // MONOSPACE then stays the system font.
            val field = Typeface::class.java.getDeclaredField("MONOSPACE")
            field.isAccessible = true
            //利用反射设置MONOSPACE为要替换的字体
            field.set(null, customFont)
        } catch (e: Exception) {
        }
    }
}
