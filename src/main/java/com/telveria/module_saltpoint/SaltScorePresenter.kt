/*
 * Turns score awards into SaltPointDialog popups, whether they are fetched from the backend or
 * parsed from a JSON list. An award shows only when its amount is positive, and any {} in its
 * message is replaced by that amount. Requests run through BaseLauncher's launch, and onComplete
 * opens the point detail activity.
 */
package com.telveria.module_saltpoint

import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentManager
import com.telveria.base.nav.ActivityNavigator
import com.telveria.base.popup.PopupHost
import com.telveria.lib_base.base.BaseLauncher
import com.telveria.lib_base.utils.GsonUtils
import com.telveria.module_saltpoint.data.Api
import com.telveria.module_saltpoint.data.dto.ScoreDto
import com.telveria.network.NetworkManager
import javax.inject.Inject

/**
 * 积分弹窗相关
 */
class SaltScorePresenter @Inject constructor() : BaseLauncher(), PopupHost {

    private fun showScoreDialog(
        dto: ScoreDto?,
        manager: FragmentManager,
        @DrawableRes iconRes: Int
    ) {
        // Elvis binds tighter than the comparison, so this reads (score or 0) > 0. A null dto, a
        // null score or a score of zero or less shows nothing.
        if (dto?.score ?: 0 > 0) {
            // For example, the message "Got {} salt" with score 5 becomes "Got 5 salt", and the
            // dialog shows +5.
            val message = (dto?.message?.replace("{}", "${dto.score ?: ""}") ?: "")
            val points = dto?.score ?: 0
            SaltPointDialog.show(iconRes, message, points)
        }
    }

    /**
     * Sends the type to editUserInfoSendScore and passes the returned data to showScoreDialog with
     * the lock icon, but only when a fragment manager is given.
     */
    private fun editUserScore(type: String, fragmentManager: FragmentManager?) {
        launch(
            block = {
                val api = NetworkManager.ServiceFactory.create(Api::class.java, Api::getUserScorerecord)
                val results = api.editUserInfoSendScore(type).data
                fragmentManager?.let { showScoreDialog(results, it, R.drawable.salt_pop_pic_lock) }
            },
            error = { _ ->

            }
        )
    }

    //分享
    override fun shareSuccess(type: String, businessId: String, fragmentManager: FragmentManager) {
        // Follows the same positive-amount check and {} replacement as showScoreDialog, but reads
        // salt and msg from the share response and shows the share icon.
        launch(
            block = {
                val api = NetworkManager.ServiceFactory.create(Api::class.java, Api::shareSuccess)
                val results = api.shareSuccess(businessId, type)?.data
                val points = results?.salt ?: 0
                if (points > 0) {
                    val message = (results?.msg?.replace("{}", "${results.salt ?: ""}") ?: "")
                    SaltPointDialog.show(R.drawable.salt_ic_share, message, points)
                }
            },
            error = { _ ->

            }
        )
    }

    override fun showSaltPointDailog(infos: String, fragmentManager: FragmentManager) {
        // Each entry that passes the score check opens its own dialog, so several dialogs can
        // stack. A null list shows none.
        val scoreList = GsonUtils.instance.fromJsonList(infos, ScoreDto::class.java)
        scoreList?.forEach {
            fragmentManager?.let { fm ->
                showScoreDialog(it, fm, R.drawable.salt_pop_pic_lock)
            }
        }
    }

    override fun onComplete() {
        ActivityNavigator.startActivity(SaltPointDetailyActivity::class.java)
    }
}
