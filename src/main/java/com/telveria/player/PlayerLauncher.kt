/*
 * Packs the nine report arguments into a Bundle under the companion's keys and starts
 * PlayerActivity through ActivityNavigator. Despite the StatsReporter interface, report sends
 * nothing elsewhere and only launches the screen.
 */
package com.telveria.player

import android.os.Bundle
import com.telveria.base.nav.ActivityNavigator
import com.telveria.base.stats.StatsReporter
import com.telveria.player.ui.PlayerActivity
import javax.inject.Inject

/**
 * 播放器入口
 */
class PlayerLauncher @Inject constructor() : StatsReporter {

    /**
     * 开始播放
     */
    override fun report(
        id: Int,
        url: String,
        title: String,
        contentId: Int,
        quizId: Int,
        interactQuizId: Int,
        limitTime: Int,
        examFlag: Boolean,
        stack: String
    ) {
        // A fresh Bundle is built on each call, so no values carry over between launches.
        val bundle = Bundle()

        bundle.putInt(KEY_ID, id)
        bundle.putString(KEY_URL, url)
        bundle.putString(KEY_TITLE, title)
        bundle.putInt(KEY_CONTENT_ID, contentId)
        bundle.putInt(KEY_QUIZ_ID, quizId)
        bundle.putInt(KEY_INTERACT_QUIZ_ID, interactQuizId)
        bundle.putInt(KEY_LIMIT_TIME, limitTime)
        bundle.putBoolean(KEY_EXAM_FLAG, examFlag)
        bundle.putString(KEY_STACK, stack)

        ActivityNavigator.startActivity(PlayerActivity::class.java, null, bundle)
    }

    /**
     * These keys are shared by report and any code that reads the bundle.
     */
    companion object LauncherMarker {
        const val KEY_ID = "ID"
        const val KEY_URL = "URL"
        const val KEY_TITLE = "TITLE"
        const val KEY_CONTENT_ID = "CONTENT_ID"
        const val KEY_QUIZ_ID = "QUIZ_ID"
        const val KEY_INTERACT_QUIZ_ID = "INTERACT_QUIZ_ID"
        const val KEY_LIMIT_TIME = "LIMIT_TIME"
        const val KEY_EXAM_FLAG = "EXAM_FLAG"
        /**
         * Unlike the other keys its value is lowercase, so readers must use this constant rather
         * than retyping the string.
         */
        const val KEY_STACK = "stack"
    }
}
