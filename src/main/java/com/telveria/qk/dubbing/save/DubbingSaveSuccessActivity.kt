/*
 * Shows the screen that follows a saved dubbing. It replays the performance over the source video,
 * shows the title, the star rating and any points earned, and offers a share dialog. Callers build
 * the launch Intent with createIntent. initView reads the extras back into fields and configures
 * the player, and initAction wires the buttons, the player status listener and two LiveData
 * observers. The player is paused, resumed and released along with the activity lifecycle.
 */
package com.telveria.qk.dubbing.save

import android.content.Context
import android.content.Intent
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telveria.base.social.ShareDialogHost
import com.telveria.base.user.UserSession
import com.telveria.lib_base.data.DataContext
import com.telveria.lib_base.ext.observe
import com.telveria.lib_base.ext.onClick
import com.telveria.network.NetworkManager
import com.telveria.network.NetworkType
import com.telveria.qk.dubbing.DubbingInfo
import com.telveria.qk.dubbing.DubbingPlayer
import com.telveria.qk.dubbing.data.dto.DubPerformDto
import com.telveria.qk.dubbing.data.dto.SaveResultDto
import com.telveria.qk.dubbing.databinding.DubbingActivityDubbingSaveSuccessBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DubbingSaveSuccessActivity :
    Hilt_DubbingSaveSuccessActivity<DubbingActivityDubbingSaveSuccessBinding>(DubbingActivityDubbingSaveSuccessBinding::inflate) {

    @Inject
    lateinit var settingProvider: UserSession

    @Inject
    lateinit var shareProvider: ShareDialogHost

    /**
     * Each of these is assigned in initView, with an empty string when the extra is absent.
     * Reading one before initView runs throws UninitializedPropertyAccessException.
     */
    lateinit var cover: String
    lateinit var dubbingName: String
    lateinit var originUrl: String
    lateinit var stitchedAudio: String
    lateinit var bgAudioUrl: String
    var contentId = 0L
    var dubOriginId = 0L
    /**
     * When this is null, initView skips the whole player setup, so nothing is loaded into
     * dpPlayer.
     */
    var dto: DubPerformDto? = null
    var saveResultDto: SaveResultDto? = null

    override fun initView() {
        cover = intent.getStringExtra(COVER_KEY) ?: ""
        dubbingName = intent.getStringExtra(DUBBINGNAME_KEY) ?: ""
        originUrl = intent.getStringExtra(ORIGINURL_KEY) ?: ""
        stitchedAudio = intent.getStringExtra(STITCHEDAUDIO_KEY) ?: ""
        bgAudioUrl = intent.getStringExtra(BGAUDIOURL_KEY) ?: ""
        contentId = intent.getLongExtra(CONTENT_ID_KEY, 0L)
        dubOriginId = intent.getLongExtra(DUB_ORIGIN_ID_KEY, 0L)
        val star = intent.getIntExtra(STAR_KEY, 0)
        dto = intent.getParcelableExtra(DTO_KEY)
        saveResultDto = intent.getParcelableExtra(SAVE_RESULT_KEY)

        // The player runs in one of two modes. With no stitched audio, the video plays with the
        // background track and each performance item becomes its own DubbingInfo segment with its
        // own start and end. Otherwise one segment holding the stitched audio covers the whole
        // take.
        dto?.apply {
            if (stitchedAudio.isEmpty()) {
                binding.dpPlayer.startVideo(this@DubbingSaveSuccessActivity, originUrl, bgAudioUrl, cover, true, this@DubbingSaveSuccessActivity)

                val dubbingList: MutableList<DubbingInfo> = ArrayList()
                dubPerformItemVOList.forEach {
                    dubbingList.add(DubbingInfo(it.performItemUrl, it.start, it.end))
                }
                binding.dpPlayer.loadDubbings(dubbingList)
                binding.dpPlayer.loadDubbings(dubbingList, null)
            } else {
                binding.dpPlayer.startVideo(this@DubbingSaveSuccessActivity, originUrl, "", cover, true, this@DubbingSaveSuccessActivity)
                // The end is the duration extra times 1000, so a duration of 12 gives 12000. A
                // missing extra defaults to 0, which makes the segment end at 0.
                binding.dpPlayer.loadDubbings(mutableListOf(DubbingInfo(stitchedAudio, 0, intent.getIntExtra(DURATION_KEY,0) * 1000)), null)
            }
            binding.dpPlayer.fullscreenButton.visibility = View.GONE
        }


        binding.tvDubbingName.text = dubbingName
        binding.srbStar.rating = star.toFloat()

        // Points appear as "+N" only when saltScore is non-null and above zero, so 5 shows "+5",
        // while 0 or null hides clAddPoint. A null saveResultDto leaves the points area as laid
        // out.
        saveResultDto?.let {
            if (it.saltScore != null && it.saltScore!! > 0) {
                binding.tvPointNum.text = "+${it.saltScore}"
            } else {
                binding.clAddPoint.visibility = View.GONE
            }
        }
    }

    override fun initAction() {
        //      刷新一下这个 webView
        LiveEventBus.get("webview", String::class.java).post("reload")
        binding.tvBack.onClick { finish() }
        // The share link and the last argument both carry dubPerformId, and fall back to 0 when
        // the save result or its id is missing.
        binding.tvShare.onClick {
            shareProvider.showShareDialog(
                "${DataContext.getInstance().baseUrl}xy/dubbing/dubbingshare?dubPerformId=${saveResultDto?.dubPerformId ?: 0}",
                "我家宝贝完成了《${dubbingName}》配音",
                "快来听听吧，你也可以试试哦！",
                cover,
                "4",
                saveResultDto?.dubPerformId?.toString() ?: "0"
            )
        }

        binding.ivCenterStart.setOnClickListener {
            binding.dpPlayer.startPlayLogic()
        }
        // The centre start icon hides once playback starts and reappears on completion. Pause and
        // buffering leave it as it is.
        binding.dpPlayer.setOnPlayingStatusLinsener(object : DubbingPlayer.PlayingStatusListener {
            override fun onPaused() {
            }

            override fun onBuffering() {
            }

            override fun onPlaying() {
                binding.ivCenterStart.visibility = View.GONE
            }

            override fun onComplete() {
                binding.ivCenterStart.visibility = View.VISIBLE
            }

        })

        // dpPlayer.playingInGprs mirrors the isLoading LiveData, and gprs turns true only while
        // the reported network type is GPRS.
        observe(settingProvider.isLoading()){
            binding.dpPlayer.playingInGprs = it
        }
        observe(NetworkManager.ServiceFactory.networkTypeLiveData()){
            binding.dpPlayer.gprs = it == NetworkType.GPRS
        }
    }

    /**
     * Any orientation helper first returns the player to portrait. If
     * GSYVideoManager.backFromWindowFull handles the press, the method returns early and the
     * activity stays open. Otherwise it finishes as normal.
     */
    override fun onBackPressed() {
        if (binding.dpPlayer.orientationUtils != null) {
            binding.dpPlayer.orientationUtils!!.backToProtVideo()
        }

        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    /**
     * Forwarding the pause to the current player stops playback while the activity is hidden.
     * onResume below resumes it with false.
     */
    override fun onPause() {
        binding.dpPlayer.currentPlayer.onVideoPause()
        super.onPause()
    }

    override fun onResume() {
        binding.dpPlayer.currentPlayer.onVideoResume(false)
        super.onResume()
    }

    /**
     * The player is released only when its play flag is set, and the orientation helper's listener
     * is released whenever one exists.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (binding.dpPlayer.play) {
            binding.dpPlayer.currentPlayer.release()
        }
        if (binding.dpPlayer.orientationUtils != null) {
            binding.dpPlayer.orientationUtils!!.releaseListener()
        }
    }

    override fun initData() {

    }

    companion object {
        const val COVER_KEY = "cover_key"
        const val DUBBINGNAME_KEY = "dubbingName_key"
        const val STAR_KEY = "star_key"
        const val CONTENT_ID_KEY = "content_id_key"
        const val DUB_ORIGIN_ID_KEY = "dub_origin_id_key"
        const val ORIGINURL_KEY = "originUrl_key"
        const val STITCHEDAUDIO_KEY = "stitchedAudio_key"
        const val DURATION_KEY = "duration_key"
        const val BGAUDIOURL_KEY = "bgAudioUrl_key"
        const val DTO_KEY = "dto_key"
        const val SAVE_RESULT_KEY = "save_result_key"
        /**
         * Stores each argument under the key that initView reads, so the two must change together.
         */
        fun createIntent(
            context: Context,
            cover: String,
            dubbingName: String,
            star: Int,
            contentId: Long,
            dubOriginId: Long,
            originUrl: String,
            stitchedAudio: String,
            duration: Int,
            bgAudioUrl: String,
            dto: DubPerformDto,
            saveResultDto: SaveResultDto
        ) = Intent(
            context, DubbingSaveSuccessActivity::class.java
        ).apply {
            putExtra(COVER_KEY, cover)
            putExtra(DUBBINGNAME_KEY, dubbingName)
            putExtra(STAR_KEY, star)
            putExtra(CONTENT_ID_KEY, contentId)
            putExtra(DUB_ORIGIN_ID_KEY, dubOriginId)
            putExtra(ORIGINURL_KEY, originUrl)
            putExtra(STITCHEDAUDIO_KEY, stitchedAudio)
            putExtra(DURATION_KEY, duration)
            putExtra(ORIGINURL_KEY, originUrl)
            putExtra(BGAUDIOURL_KEY, bgAudioUrl)
            putExtra(DTO_KEY, dto)
            putExtra(SAVE_RESULT_KEY, saveResultDto)
        }
    }
}
