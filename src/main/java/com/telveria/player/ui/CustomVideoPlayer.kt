/*
 * A video player view, built on the GSY standard player, that blocks seeking past the furthest
 * point watched until the course counts as fully watched. It also places question markers along
 * the timeline and shows each question as playback reaches it, and it pauses on mobile data behind
 * a confirm dialog. init inflates the layout, sets accurate seeking and registers a progress
 * listener. That listener records the furthest position reached, and onStopTrackingTouch uses it
 * to snap refused drags back. The overridden UI state callbacks send visibility through
 * forceDisplayControls or hideControls. Questions may be set before or after onPrepared.
 */
package com.telveria.player.ui

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telveria.base.app.BaseApplication
import com.telveria.lib_base.ext.setOnClick
import com.telveria.lib_base.ext.show
import com.telveria.lib_base.ext.toPx
import com.telveria.lib_base.utils.load
import com.telveria.lib_base.widget.toast.ToastManager
import com.telveria.player.R
import com.telveria.player.model.AbsQuestion
import com.telveria.player.ui.dialog.GprsTipsDialog
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener
import com.shuyu.gsyvideoplayer.model.VideoOptionModel
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer

class CustomVideoPlayer : StandardGSYVideoPlayer {
    /**
     * Stays false until applyFullCourseState(true). While false, the skip buttons do nothing,
     * swipe seeking is cancelled and seek-bar drags past mMaxProgress are refused.
     */
    private var fullCourseWatched = false

    private var handler: Handler? = null

    private var topMask: ImageView? = null
    private var bottomMask: ImageView? = null

    private var diagonalText: TextView? = null

    private var forwardLayout: LinearLayout? = null
    private var backLayout: LinearLayout? = null
    private var toExamLayout: LinearLayout? = null

    private var questionsLayout: ConstraintLayout? = null

    /**
     * Read only when the course is fully watched, so set it before applyFullCourseState or
     * forceDisplayControls for the exam button to appear.
     */
    private var examExist = false
    /**
     * When true and isPlayingInGprs is false, the next progress tick during playback pauses the
     * video and shows the data dialog.
     */
    var isGprs = false

    var isPlayingInGprs = false

    /**
     * Seek-bar progress at the furthest position reached, on the 0 to 100 scale that
     * onStopTrackingTouch also computes. It changes only when the position grows.
     */
    var mMaxProgress: Int = 0

    var mCurrentPosi: Int = 0

    /**
     * Furthest position in milliseconds reported by the progress listener. It never decreases.
     */
    var mMaxPosition: Int = 0

    var mQuestions: List<AbsQuestion>? = null

    /**
     * Set on the first onPrepared and never cleared here, so markers are built once unless
     * setQuestions rebuilds them.
     */
    var isPrepared = false

    constructor(context: Context, fullFlag: Boolean) : super(context, fullFlag)
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun setExamExist(hasExam: Boolean) {
        examExist = hasExam
    }

    // 处理全量播放状态改变
    fun applyFullCourseState(full: Boolean) {
        fullCourseWatched = full
        // Uses GONE, while hideControls uses INVISIBLE, which keeps the buttons' space.
        if (fullCourseWatched == false) {
            toExamLayout?.visibility = View.GONE
            forwardLayout?.visibility = View.GONE
            backLayout?.visibility = View.GONE
        } else {
            if (examExist) {
                toExamLayout?.visibility = View.VISIBLE
            }
            forwardLayout?.visibility = View.VISIBLE
            backLayout?.visibility = View.VISIBLE
        }
    }


    override fun init(context: Context?) {
        super.init(context)
        handler = Handler()

        val list: MutableList<VideoOptionModel> = ArrayList()
        val videoOptionModel = VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "enable-accurate-seek", 1)
        list.add(videoOptionModel)

        // Replaces the option list on the shared GSYVideoManager instance, so seeks land on the
        // requested millisecond instead of a nearby keyframe.
        GSYVideoManager.instance().optionModelList = list
        IjkPlayerManager.setLogLevel(IjkMediaPlayer.IJK_LOG_SILENT)

        // The views exist only after super.init has inflated getLayoutId. A missing id gives null,
        // and the null-safe calls elsewhere then skip that view.
        forwardLayout = (findViewById<View>(R.id.ll_play_forward)) as LinearLayout?
        backLayout = (findViewById<View>(R.id.ll_play_back)) as LinearLayout?
        toExamLayout = (findViewById<View>(R.id.ll_to_exam)) as LinearLayout?

        diagonalText = (findViewById<View>(R.id.diagonal)) as TextView?

        topMask = (findViewById<View>(R.id.iv_mask_top)) as ImageView?
        bottomMask = (findViewById<View>(R.id.iv_mask_bottom)) as ImageView?

        questionsLayout = (findViewById<View>(R.id.cl_questions)) as ConstraintLayout?

        setupListeners()
    }

    override fun getLayoutId(): Int = R.layout.layout_player

    private fun setupListeners() {
        // 快进
        forwardLayout?.setOnClick {
            // Taps before the course is fully watched are ignored without any message.
            if (fullCourseWatched == true) {
                seekForward10()
            }
        }

        // 快退
        backLayout?.setOnClick {
            if (fullCourseWatched == true) {
                seekBackward10()
            }
        }

        GSYVideoOptionBuilder()
            .setGSYVideoProgressListener(ProgressListener())
            .build(this)
    }

    //重写拖动进度条逻辑，防止未完整学习时拖动进度条
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        val progress = seekBar?.progress ?: 0
        // Only drags beyond the furthest progress are refused. Drags back, or up to mMaxProgress,
        // go to the base handler.
        if (fullCourseWatched != true && progress > mMaxProgress) {
            showWholeCourseToast()
            //重置时间和进度
            var playPosition = currentPositionWhenPlaying
            // A refused drag lands at the furthest point, not at the current one. For example,
            // with mMaxPosition at 120 s and the video at 60 s, a drag to 300 s seeks to 120 s.
            if (mCurrentPosi <= mMaxPosition) {
                getGSYVideoManager().seekTo(mMaxPosition.toLong())
                playPosition = mMaxPosition
            }

            // Avoids dividing by zero while the duration is still unknown.
            val duration = if (duration == 0) 1 else duration
            // For example, playPosition 120000 with duration 600000 gives progress 20.
            val realProgress =  (playPosition * 100 / duration)
            seekBar?.progress = realProgress
            // Clears the base drag flag here, since super.onStopTrackingTouch is skipped on this
            // path.
            mHadSeekTouch = false
        } else {
            super.onStopTrackingTouch(seekBar)
        }
    }

    //重写左右滑动全屏拖动进度条逻辑，防止未完整学习时拖动进度条
    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        // Clearing mChangePosition after the base call cancels horizontal swipe seeking in both
        // directions, not just past the furthest point.
        if (fullCourseWatched != true) { // 未完整学习
            mChangePosition = false
        }
    }

    //提示完整学习课程
    fun showWholeCourseToast() {
        ToastManager.show("首次学习要完整听课哦～")
    }

    /**
     * Every tap shows the controls rather than toggling them off.
     */
    override fun onClickUiToggle() {
        super.onClickUiToggle()
        //点击视频时 强制显示控制栏
        forceDisplayControls()
    }

    /**
     * 获取“去考试”按钮
     */
    fun getToExam(): LinearLayout = toExamLayout!!

    override fun updateStartImage() {
        val startButton = mStartButton

        if (startButton is ImageView) {
            // Buffering keeps the previous icon, and every state other than playing shows the play
            // icon.
            when (mCurrentState) {
                CURRENT_STATE_PLAYING -> {
                    startButton.setImageResource(R.drawable.ic_pause)
                }

                CURRENT_STATE_PAUSE -> {
                    startButton.setImageResource(R.drawable.ic_play)
                }
                CURRENT_STATE_PLAYING_BUFFERING_START -> {
                    // 缓冲时保持当前图标
                }
                else -> {
                    startButton.setImageResource(R.drawable.ic_play)
                }
            }
        }
    }

    //显示返回按钮，底部播放按钮和进度条，和上下的渐变遮罩
    fun forceDisplayControls() {
        // 基础控制显示
        setViewShowState(backButton, View.VISIBLE)
        // The skip and exam buttons are only ever made visible below, never hidden. Their hidden
        // state comes from applyFullCourseState or hideControls.
        setViewShowState(mStartButton, View.VISIBLE)
        setViewShowState(titleTextView, View.VISIBLE)
        setViewShowState(mProgressBar, View.VISIBLE)
        setViewShowState(diagonalText, View.VISIBLE)
        setViewShowState(mCurrentTimeTextView, View.VISIBLE)
        setViewShowState(mTotalTimeTextView, View.VISIBLE)
        setViewShowState(topMask, View.VISIBLE)
        setViewShowState(bottomMask, View.VISIBLE)
        setViewShowState(questionsLayout, View.VISIBLE)

        // 根据课程状态显示图标
        if (fullCourseWatched == true) {
            if (examExist == true) {
                setViewShowState(toExamLayout, View.VISIBLE)
            }
            setViewShowState(backLayout, View.VISIBLE)
            setViewShowState(forwardLayout, View.VISIBLE)
        }
        //底部播放按钮的图标更新
        updateStartImage()
    }

    //隐藏所有控制
    override fun hideAllWidget() {
        // Adds this class's extra views to whatever the base hides.
        super.hideAllWidget()
        hideControls()
    }

    //隐藏所有 包括播放暂停按钮 返回按钮 考试 快进快退的图标 底部进度条和遮罩
    fun hideControls() {
        setViewShowState(backButton, View.INVISIBLE)
        setViewShowState(mStartButton, View.INVISIBLE)
        setViewShowState(titleTextView, View.INVISIBLE)
        setViewShowState(toExamLayout, View.INVISIBLE)
        setViewShowState(backLayout, View.INVISIBLE)
        setViewShowState(forwardLayout, View.INVISIBLE)
        setViewShowState(mProgressBar, View.INVISIBLE)

        setViewShowState(topMask, View.INVISIBLE)
        setViewShowState(bottomMask, View.INVISIBLE)

        setViewShowState(diagonalText, View.INVISIBLE)
        setViewShowState(mCurrentTimeTextView, View.INVISIBLE)
        setViewShowState(mTotalTimeTextView, View.INVISIBLE)

        setViewShowState(questionsLayout, View.INVISIBLE)
    }

    override fun changeUiToPlayingShow() {
        // The base playing UI is applied here, and then the controls are forced visible.
        super.changeUiToPlayingShow()
        forceDisplayControls()
    }

    /**
     * 加载中,缓冲中
     */
    override fun changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow()
        forceDisplayControls()
    }

    /**
     * 暂停
     */
    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()
        forceDisplayControls()
    }

    /**
     * 完成播放
     */
    override fun changeUiToCompleteShow() {
        super.changeUiToCompleteShow()
        forceDisplayControls()
    }

    override fun changeUiToClear() {
        super.changeUiToClear()
        hideControls()
    }

    /**
     * Unlike changeUiToClear, this clear state shows the controls.
     */
    override fun changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear()
        forceDisplayControls()
    }

    /**
     * 完成播放状态
     */
    override fun changeUiToCompleteClear() {
        super.changeUiToCompleteClear()
        forceDisplayControls()
    }

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        forceDisplayControls()
    }



    /**
     * The fully-watched check lives in the click handlers, so callers of seekBySeconds bypass it.
     */
    private fun seekBackward10() {
        seekBySeconds(false, 10)
    }

    private fun seekForward10() {
        seekBySeconds(true, 10)
    }

    /**
     * @param forward true 快进，false 快退
     */
    fun seekBySeconds(forward: Boolean, seconds: Int) {
        // Both values are in milliseconds, so seconds are multiplied by 1000.
        val duration = duration
        val currentPosition = currentPositionWhenPlaying
        var newPosition: Int
        if (forward) {
            newPosition = currentPosition + seconds * 1000
            // For example, at 595000 of 600000 a 10 s forward step gives 605000, which seeks to
            // 600000.
            if (newPosition in 0..duration) {
                seekTo(newPosition.toLong())
            } else if (newPosition > duration) {
                // 快进超过总时长，直接跳到视频末尾
                seekTo(duration.toLong())
            }
        } else {
            // For example, at 4000 a 10 s back step gives -6000, which seeks to 0.
            newPosition = currentPosition - seconds * 1000
            if (newPosition in 0..duration) {
                seekTo(newPosition.toLong())
            } else if (newPosition < 0) {
                seekTo(0L)
            }
        }
    }

    override fun onPrepared() {
        super.onPrepared()
        // Only the first preparation builds markers, since getDuration is needed for their
        // placement.
        if (!isPrepared) {
            isPrepared = true
            addQuestionMarkers()
        }
    }

    private fun addQuestionMarkers() {
        val layout = questionsLayout ?: return
        // Removing old markers first keeps rebuilds from duplicating them.
        layout.removeAllViews()
        mQuestions?.forEach { question ->
            val marker = ImageView(context).apply {
                load(R.drawable.play_answer)
            }

            // Each marker is 26 units converted with toPx, constrained to both parent edges so the
            // bias places it across the width.
            val params = ConstraintLayout.LayoutParams(toPx(26f),
                toPx(26f)
            ).apply {
                leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                horizontalBias = 0.5f
            }
            // The bias is the question time over duration. For example, time 30000 with duration
            // 600000 gives 0.05, near the left edge.
            params.horizontalBias = question.time.toFloat() * 1 / getDuration()
            layout.addView(marker, params)
        }
    }

    /**
     * If the player is already prepared, the markers are rebuilt at once; otherwise onPrepared
     * builds them.
     */
    fun setQuestions(questions: List<AbsQuestion>) {
        this.mQuestions = questions
        if (isPrepared) {
            addQuestionMarkers()
        }
    }

    private inner class ProgressListener : GSYVideoProgressListener {
        /**
         * The previous tick's position, which bounds the window in which questions may fire.
         */
        private var lastPosition: Int = 0

        override fun onProgress(progress: Int, secProgress: Int, currentPosition: Int, duration: Int) {
            mCurrentPosi = currentPosition
            if (currentPosition > mMaxPosition) {
                mMaxProgress = progress
                mMaxPosition = currentPosition
            }

            // A question fires only on a forward step under 2000 ms, so a seek jump does not fire
            // skipped questions. A backward step leaves the range lastPosition+1..currentPosition
            // empty. For example, with last at 10000 and current at 10500, a question at 10200
            // shows. Only the first match per tick is shown.
            if (currentPosition - lastPosition < 2000) {
                mQuestions?.firstOrNull { lastPosition + 1 <= it.time && currentPosition >= it.time }?.showQuestion(this@CustomVideoPlayer)
            }
            // Updated on every tick, including after jumps, so the next window starts from here.
            lastPosition = currentPosition

            // 处理流量提醒
            if (isGprs && !isPlayingInGprs) {
                if (isInPlayingState()) {
                    // clickStartIcon toggles, so calling it while playing pauses.
                    clickStartIcon()

                    with(GprsTipsDialog()){
                        setListener(object : PlayerDialogCallback{
                            override fun onPrimaryAction() {
                                // The primary action finishes the activity hosting the dialog.
                                this@with.activity?.finish()
                            }
                            override fun onSecondaryAction() {
                                    // Setting this first stops the dialog from reappearing, then
                                    // clickStartIcon resumes playback.
                                    isPlayingInGprs = true
                                    clickStartIcon()
                                }
                        })
                        show(this, BaseApplication.activityContext)
                    }

                }
            }
        }
    }
}
