/*
 * Shows a finished dubbing for review before saving. initData copies the launch extras that
 * createIntent builds into the URL fields and the view model, then sets up the player in one of
 * two ways: separate dub clips laid over the original video and background audio, or one
 * pre-stitched track. initAction wires the score display, the play, re-record, save and back
 * buttons, and observers for the save result and network state. The lateinit URL fields are read
 * when a save result arrives, so initData must have set them by then.
 */
package com.telveria.qk.dubbing.preview

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.telveria.base.user.UserSession
import com.telveria.lib_base.ext.observe
import com.telveria.lib_base.ext.onClick
import com.telveria.network.NetworkManager
import com.telveria.network.NetworkType
import com.telveria.qk.dubbing.DubbingInfo
import com.telveria.qk.dubbing.DubbingPlayer
import com.telveria.qk.dubbing.data.dto.DubPerformDto
import com.telveria.qk.dubbing.databinding.DubbingActivityPreviewDubbingBinding
import com.telveria.qk.dubbing.dubbing.DubbingActivity
import com.telveria.qk.dubbing.save.DubbingSaveSuccessActivity
import com.shuyu.gsyvideoplayer.GSYVideoManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 描述:预览已完成配音的页面
 */

@AndroidEntryPoint
class PreviewDubbingActivity : Hilt_PreviewDubbingActivity<DubbingActivityPreviewDubbingBinding>(
    DubbingActivityPreviewDubbingBinding::inflate
) {

    override fun initAction() {
        // The integer score is shown as the rating, so a score of 4 gives a rating of 4.0.
        binding.srbStar.rating = viewModel.prePerformDto.performScore.toFloat()
        // A score of 5 gives Excellent and 3 or 4 gives Great. Every other value, including
        // negative scores and scores above 5, falls through to Good.
        binding.tvResult.text = when (viewModel.prePerformDto.performScore) {
            5 -> "Excellent！"
            in 3..4 -> "Great！"
            in 0..2 -> "Good！"
            else -> "Good！"
        }

        binding.ivCenterStart.onClick {
            binding.dpPlayer.startPlayLogic()
        }

        // Local flag so save runs once per screen; a failed save resets it, so save can be tapped
        // again.
        var isSaved = false

        // Every save result opens the success screen and closes this one, forwarding the same
        // extras plus the result. A failed save (no result) ends the loading instead.
        observe(viewModel.saveResultLiveData) {
            if (it == null) {
                dismissLoading()
                isSaved = false
                return@observe
            }
            // The duration is read again from the launch intent and falls back to 0 if the extra
            // was not passed.
            startActivity(
                DubbingSaveSuccessActivity.createIntent(
                    this,
                    coverUrl,
                    dubperformName,
                    viewModel.prePerformDto.performScore,
                    viewModel.prePerformDto.contentId,
                    viewModel.prePerformDto.dubOriginId,
                    originUrl,
                    stitchedAudio,
                    intent.getIntExtra(DURATION_KEY, 0),
                    bgAudioUrl,
                    viewModel.prePerformDto,
                    it
                )
            )
            finish()
        }
        // The centre play button hides while the video plays and reappears on completion. Pausing
        // or stopping leaves its visibility unchanged.
        binding.dpPlayer.setOnPlayingStatusLinsener(object : DubbingPlayer.SimplePlayingStatusListener() {
            override fun onPlaying() {
                binding.ivCenterStart.visibility = View.GONE
            }

            override fun onComplete() {
                binding.ivCenterStart.visibility = View.VISIBLE
            }

            override fun onPaused() {
            }

            override fun onStopped() {
            }
        })

        // Opens the recording screen for the same origin and content ids without finishing this
        // screen, so going back returns here.
        binding.tvReRecord.onClick {
            startActivity(
                DubbingActivity.createIntent(
                    this, viewModel.prePerformDto.dubOriginId, viewModel.prePerformDto.contentId
                )
            )
        }

        binding.tvSave.onClick {
            // isSaved is set before the save starts, so repeated taps during loading are ignored
            // until a null result resets the flag.
            if (!isSaved) {
                isSaved = true
                viewModel.save()
                showLoading()
            }
        }
        binding.ivHeaderBack.setOnClickListener {
            finish()
        }

        // The value emitted by settingProvider.isLoading() is passed straight to the player's
        // playingInGprs flag.
        observe(settingProvider.isLoading()) {
            binding.dpPlayer.playingInGprs = it
        }
        observe(NetworkManager.ServiceFactory.networkTypeLiveData()) {
            // The gprs flag is true only when the reported network type is GPRS.
            binding.dpPlayer.gprs = it == NetworkType.GPRS
        }
    }

    /**
     * Holds prePerformDto, which initData sets from the extras, and runs save(), whose outcome
     * arrives through saveResultLiveData.
     */
    val viewModel: PreviewDubbingViewModel by viewModels()

    /**
     * Each of these fields becomes an empty string when its extra is missing.
     */
    lateinit var coverUrl: String
    lateinit var bgAudioUrl: String
    lateinit var originUrl: String
    lateinit var dubperformName: String
    lateinit var stitchedAudio: String

    companion object {
        fun createIntent(
            context: Context,
            dubPerformDto: DubPerformDto,
            bgAudioUrl: String,
            coverUrl: String,
            originUrl: String,
            dubperformName: String,
            stitchedAudio: String?,
            duration: Int
        ): Intent {
            val intent =
                Intent(context, PreviewDubbingActivity::class.java)
            // The DTO travels as a Parcelable and is read back with getParcelableExtra. A null
            // stitchedAudio is turned into an empty string by initData.
            intent.putExtra(DTO_KEY, dubPerformDto)
            intent.putExtra(COVER_URL_KEY, coverUrl)
            intent.putExtra(BG_AUDIO_URL_KEY, bgAudioUrl)
            intent.putExtra(ORIGIN_URL_KEY, originUrl)
            intent.putExtra(DUBPERFORM_NAME_KEY, dubperformName)
            intent.putExtra(STITCHED_AUDIO_KEY, stitchedAudio)
            // When a stitched track is used, the duration is multiplied by 1000 to give the clip's
            // end, so 30 becomes 30000.
            intent.putExtra(DURATION_KEY, duration)
            return intent
        }

        const val DTO_KEY = "dto_key"
        const val COVER_URL_KEY = "cover_url_key"
        const val BG_AUDIO_URL_KEY = "bg_audio_url_key"
        const val ORIGIN_URL_KEY = "origin_url_key"
        const val DUBPERFORM_NAME_KEY = "dubperform_name_key"
        const val STITCHED_AUDIO_KEY = "stitched_audio_key"
        const val DURATION_KEY = "duration_key"
    }

    override fun initView() {

    }

    override fun initData() {
        coverUrl = intent.getStringExtra(COVER_URL_KEY) ?: ""
        bgAudioUrl = intent.getStringExtra(BG_AUDIO_URL_KEY) ?: ""
        originUrl = intent.getStringExtra(ORIGIN_URL_KEY) ?: ""
        dubperformName = intent.getStringExtra(DUBPERFORM_NAME_KEY) ?: ""
        stitchedAudio = intent.getStringExtra(STITCHED_AUDIO_KEY) ?: ""
        // The view model and the player are set up only when the DTO extra is present.
        val dto = intent.getParcelableExtra<DubPerformDto>(DTO_KEY)
        dto?.let {
            viewModel.prePerformDto = dto
            initDubbing(dto, originUrl, coverUrl, bgAudioUrl = bgAudioUrl, stitchedAudio)
        }

    }


    // 配置播放器：原视频、背景音及配音片段
    fun initDubbing(
        dubPerformDto: DubPerformDto,
        originUrl: String,
        coverUrl: String,
        bgAudioUrl: String,
        stitchedAudio: String
    ) {
        // Each perform item becomes one clip with its own URL and start and end values.
        val dubbingInfos = dubPerformDto.dubPerformItemVOList.map {
            DubbingInfo(
                it.performItemUrl,
                it.start,
                it.end
            )
        }
        // An empty stitched track means the clips play over the background audio. Otherwise the
        // background URL is passed as empty and one clip spans 0 to duration × 1000, so a duration
        // of 12 gives 0 to 12000.
        if (stitchedAudio.isEmpty()) {
            binding.dpPlayer.startVideo(this, originUrl, bgAudioUrl, coverUrl, true, this)
            binding.dpPlayer.loadDubbings(dubbingInfos, null)
        } else {
            // 如果拼起来的音频不为空，则直接播放并使用，把没得合成信息导入
            binding.dpPlayer.startVideo(this, originUrl, "", coverUrl, true, this)
            binding.dpPlayer.loadDubbings(
                arrayListOf(
                    DubbingInfo(
                        stitchedAudio,
                        0,
                        intent.getIntExtra(DURATION_KEY, 0) * 1000
                    )
                ),
                null
            )
        }

    }

    override fun onBackPressed() {
        binding.dpPlayer.run {
            orientationUtils?.backToProtVideo()
            // When the player is in full-window mode, this call returns true and only leaves that
            // mode, so the screen stays open.
            if (GSYVideoManager.backFromWindowFull(this@PreviewDubbingActivity)) {
                return@run
            }
            super.onBackPressed()
        }
    }

    override fun onPause() {
        // The player is paused and resumed along with the activity's lifecycle.
        binding.dpPlayer.currentPlayer.onVideoPause()
        super.onPause()
    }

    override fun onResume() {
        binding.dpPlayer.currentPlayer.onVideoResume(false)
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released only when its play flag is set, but the orientation listener is
        // released in every case.
        if (binding.dpPlayer.play) {
            binding.dpPlayer.currentPlayer.release()
        }
        binding.dpPlayer.orientationUtils?.releaseListener()
    }

    /**
     * Hilt injects this field because the activity is annotated with AndroidEntryPoint.
     */
    @Inject
    lateinit var settingProvider: UserSession
}
