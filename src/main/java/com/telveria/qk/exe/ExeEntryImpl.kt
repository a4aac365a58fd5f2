/*
 * Implements ExeService with an ExeVersionInfo that is loaded once from the shared cache when the
 * instance is created and then kept in memory. update replaces that value and writes its JSON back
 * to the cache, so versionInfo and the stored copy stay in step. show, hide, refresh and reset
 * each start one screen: the oral calculation, word, sync and dubbing chapter activities in that
 * order.
 */
package com.telveria.qk.exe

import com.telveria.base.app.BaseApplication
import com.telveria.base.service.version.ExeVersionInfo
import com.telveria.base.service.exe.ExeService
import com.telveria.base.nav.ActivityNavigator
import com.telveria.lib_base.utils.GsonUtils
import com.telveria.lib_base.utils.SharedCacheUtils
import com.telveria.lib_base.utils.toJson
import com.telveria.qk.exe.ui.dubbing.DubbingChapterActivity
import com.telveria.qk.exe.ui.oral.OralCalcChapterActivity
import com.telveria.qk.exe.ui.sync.SyncChapterActivity
import com.telveria.qk.exe.ui.word.WordChapterActivity
import javax.inject.Inject

class ExeEntryImpl @Inject constructor() :
    ExeService {

    /**
     * If fromJson returns null for the stored string, a default ExeVersionInfo is used, so
     * settings is never null.
     */
    private var settings: ExeVersionInfo = GsonUtils.fromJson(
        SharedCacheUtils.getInstance(BaseApplication.context).exeVersionInfo,
        ExeVersionInfo::class.java
    ) ?: ExeVersionInfo()

    override val versionInfo: ExeVersionInfo
        get() = settings

    override fun update(value: ExeVersionInfo) {
        settings = value
        // Persisting the JSON means the next instance reads this value at construction.
        SharedCacheUtils.getInstance(BaseApplication.context).setExeVersionInfo(toJson(settings))
    }

    override fun show() {
        ActivityNavigator.startActivity(OralCalcChapterActivity::class.java)
    }

    override fun hide() {
        ActivityNavigator.startActivity(WordChapterActivity::class.java)
    }

    override fun refresh() {
        ActivityNavigator.startActivity(SyncChapterActivity::class.java)
    }

    override fun reset() {
        ActivityNavigator.startActivity(DubbingChapterActivity::class.java)
    }

}
