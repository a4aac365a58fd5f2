/*
 * Plays a video on top of StandardGSYVideoPlayer and keeps separate dubbing audio clips and an
 * optional background audio track in step with it, muting the video sound while dubbing or
 * range-edge audio should be heard. Video progress comes from the GSY progress listener and a
 * self-rescheduling 50 ms runnable, and both feed onProgressUpdate. That method turns queued
 * DubbingInfo entries into DubbingAudioTrack objects, drives each one through syncToPosition, and
 * stops finished tracks and returns their players to the pool. Seeks, fullscreen entry, completion
 * and a LiveEventBus message all call syncDubbingTracksInternal, which refills the queue from
 * dubbingList. playRange sets a start/end window, and synchronizerType decides whether the video
 * position or the track audio ends it.
 */
package com.telveria.qk.dubbing

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import coil.load
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telveria.base.app.BaseApplication
import com.telveria.lib_base.ext.onClick
import com.telveria.lib_base.ext.showDialog
import com.telveria.lib_base.utils.ImageRequestHolder
import com.telveria.qk.dubbing.widgets.GprsTipsDialog
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.model.VideoOptionModel
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import java.util.LinkedList
import kotlin.math.abs
import kotlin.math.max

class DubbingPlayer : StandardGSYVideoPlayer {

    /**
     * Full clip set given to loadDubbings; syncDubbingTracksInternal copies it back into
     * pendingDubbings whenever tracks must be rebuilt for a new position.
     */
    private val dubbingList: ArrayList<DubbingInfo>
    /**
     * Clips that have no player yet; onProgressUpdate removes each entry when it creates its
     * track, so a clip gets one track per sync.
     */
    private val pendingDubbings: ArrayList<DubbingInfo>
    /**
     * Tracks that own a MediaPlayer; every removal path first stops the player and then either
     * recycles or releases it.
     */
    private val activeTracks: ArrayList<DubbingAudioTrack>
    /**
     * Pool of reset players handed out by getMediaPlayer and refilled by recycleMediaPlayer.
     */
    private val idleMediaPlayers: LinkedList<MediaPlayer>
    /**
     * While true, onProgressUpdate skips every track and background-audio step, so nothing new
     * starts.
     */
    private var needMute: Boolean
    private var progressListener: PlaybackListener? = null
    private var playingStatusListener: PlayingStatusListener? = null

    /**
     * Read in onInterceptTouchEvent; only applies while not fullscreen.
     */
    private var linkScroll = false

    /**
     * Both constructors set up the same empty collections, because the fields have no
     * initializers.
     */
    constructor(context: Context?) : super(context) {
        dubbingList = arrayListOf()
        pendingDubbings = arrayListOf()
        activeTracks = arrayListOf()
        idleMediaPlayers = LinkedList()
        needMute = false
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        dubbingList = arrayListOf()
        pendingDubbings = arrayListOf()
        activeTracks = arrayListOf()
        idleMediaPlayers = LinkedList()
        needMute = false
    }


    fun setLinkScroll(linkScroll: Boolean) {
        this.linkScroll = linkScroll
    }

    /**
     * Replaced on each startVideo; the fullscreen button and lock listener dereference it with !!,
     * so startVideo must run before either is used.
     */
    var orientationUtils: OrientationUtils? = null
    /**
     * Set in onPrepared; pauseTracksOnSeek calls clickStartIcon only once this is true.
     */
    var play = false
    var bgAudio: MediaPlayer? = null
    /**
     * Cleared before a new background player is prepared; onProgressUpdate pauses the video until
     * this turns true.
     */
    var isbgAudioPrepared = false

    /**
     * Built on first use. onConfirm only leaves fullscreen, while onConfirmAndRemember sets
     * playingInGprs so the progress listener stops pausing, then resumes the manager and the UI
     * directly.
     */
    val gprsTipsDialog: GprsTipsDialog by lazy {
        GprsTipsDialog().also {
            it.callback = object : GprsTipsDialog.TipsCallback {
                override fun onConfirm() {
                    if (isIfCurrentIsFullscreen) {
                        backToNormal()
                    }
                }
                override fun onConfirmAndRemember() {
                    playingInGprs = true
                    gsyVideoManager.start()
                    setStateAndUi(CURRENT_STATE_PLAYING)
                }
            }
        }
    }


    /**
     * Last progress in ms seen by onProgressUpdate; pauseAllTracks passes it to each track as its
     * pause target.
     */
    var position: Int = 0
    /**
     * When true and playingInGprs is false, the progress listener pauses playback and shows
     * gprsTipsDialog.
     */
    var gprs: Boolean = false
    var playingInGprs = false
    var positionRunnable: Runnable? = null
    /**
     * Created on the first findCachedView call.
     */
    private var viewCache: HashMap<Int, View?>? = null

    override fun init(context: Context?) {
        super.init(context)

        // Replaces the option list of the shared GSYVideoManager instance with this single option,
        // which affects every player using that manager.
        val option = VideoOptionModel(4, "enable-accurate-seek", 1)
        val optionModelList: MutableList<VideoOptionModel> = ArrayList()
        optionModelList.add(option)
        GSYVideoManager.instance().optionModelList = optionModelList

        // The detector is assigned on a later pass of the UI loop, after super.init has returned.
        post {
            val gd = GestureDetector(getContext().applicationContext, object : GestureDetector.SimpleOnGestureListener() {
                override fun onDoubleTap(e: MotionEvent): Boolean {
                    // Double tap toggles play/pause only while controls are shown.
                    if (showController) {
                        touchDoubleUp()
                    }
                    return super.onDoubleTap(e)
                }

                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    // Single tap toggles the controls only when no seek, volume or brightness drag
                    // is in progress.
                    if (!mChangePosition && !mChangeVolume && !mBrightness) {
                        onClickUiToggle()
                    }
                    return super.onSingleTapConfirmed(e)
                }

            })
            gestureDetector = gd
        }
    }

    /**
     * Sets up a new source: it recycles any previous background player and prepares the new one
     * asynchronously. It then builds the cover, orientation helper and player options. When owner
     * is given, it subscribes to "initDubbing" for that owner's lifecycle.
     */
    fun startVideo(
        activity: Activity,
        url: String,
        bgAudioUrl: String,
        coverUrl: String,
        showController: Boolean = true,
        owner: LifecycleOwner? = null
    ) {
        // 背景音频
        this.showController = showController
        // Cleared first so onProgressUpdate never seeks or starts a player that is still
        // preparing.
        isbgAudioPrepared = false
        bgAudio?.let { recycleMediaPlayer(it) }
        bgAudio = null
        // With an empty URL bgAudio stays null, and every later bgAudio?. call does nothing.
        if (bgAudioUrl.isNotEmpty()) {
            bgAudio = getMediaPlayer().apply {
                setAudioStreamType(AudioManager.STREAM_MUSIC)
                setDataSource(bgAudioUrl)
                setOnPreparedListener { isbgAudioPrepared = true }
                prepareAsync()
            }
        }
        //****************************** 封面设置 ******************************
        //增加封面
        val imageView = ImageView(getContext())
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        val holder = ImageRequestHolder()
        imageView.load(coverUrl){
            holder.setImageRequestBuilder(this)
        }
        titleTextView.visibility = GONE
        backButton.visibility = GONE
        //外部辅助的旋转，帮助全屏
        orientationUtils = OrientationUtils(activity, this);
        //初始化不打开外部的旋转
        orientationUtils!!.isEnable = false;

        val gsyVideoOption = GSYVideoOptionBuilder();
        gsyVideoOption.setThumbImageView(imageView)
            .setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setAutoFullWithSize(false)
            .setShowFullAnimation(true)
            .setNeedLockFull(true)
            .setUrl(url)
            .setCacheWithPlay(false)
            .setVideoTitle("测试视频")
            .setReleaseWhenLossAudio(false)
            .setVideoAllCallBack(PlayerEventCallback())
            .setLockClickListener { view, lock ->
                orientationUtils!!.setEnable(!lock)
            }.setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                if (gprs && !playingInGprs && gsyVideoManager.isPlaying) {
                    // The pause is skipped for 3000 ms after the dialog was last dismissed. For
                    // example, dismissed at 10000 with a tick at 12000 gives 2000, which is not
                    // more than 3000, so playback goes on.
                    val lastDismiss = GprsTipsDialog.lastDismissTime
                    val now = System.currentTimeMillis()
                    if (now - lastDismiss > 3000) {
                        gsyVideoManager.pause()
                        changeUiToPauseShow()
                        setStateAndUi(CURRENT_STATE_PAUSE)
                        // Guards against stacking a second copy of the dialog on the next tick.
                        if (gprsTipsDialog.dialog?.isShowing != true) {
                            showDialog(gprsTipsDialog, BaseApplication.activityContext)
                        }
                    }
                }
                // Runs on every tick, including the one that just paused for mobile data.
                onProgressUpdate(currentPosition);
            }.build(this)

        // Replaces the default fullscreen handling so the orientation helper rotates first.
        fullscreenButton.onClick {
            orientationUtils!!.resolveByClick()
            startWindowFullscreen(context, true, true)
        }

         // mStartButton is set to null here, and updateStartImage checks for null, so the play
         // icon and onPlaying callbacks stop for this player.
         if (!showController) {
             mStartButton.visibility = GONE
             mStartButton = null
             mProgressBar.visibility = GONE
             mCurrentTimeTextView.visibility = GONE
             // Needs a view with id sepa in the current layout, or the !! throws.
             findViewById<TextView>(R.id.sepa)!!.visibility = GONE
             mTotalTimeTextView.visibility = GONE
             fullscreenButton.visibility = GONE
        }
        owner?.let { lo ->
            //监听配音初始化事件
            LiveEventBus.get<String>("DubbingPlayer")
                .observe(lo, Observer {
                    // syncDubbingTracksInternal posts this event when dubbingList is empty; the
                    // handler rebuilds only if clips have been loaded since.
                    if (it == "initDubbing") {
                        if (dubbingList.isNotEmpty()) {
                            syncDubbingTracksInternal()
                        }
                    }
                })
        }

    }

    var showController = true

    /**
     * Period in ms of the position runnable, and the step used for the final report on cancel.
     */
    private val POSITION_UPDATE_INTERVAL = 50
    var nextPositionTime = 20L

    // 获取媒体播放器
    private fun getMediaPlayer(): MediaPlayer {
        // Takes a pooled player first and creates a new one only when the pool is empty.
        return idleMediaPlayers.removeFirstOrNull() ?: MediaPlayer()
    }

    // 回收媒体播放器
    private fun recycleMediaPlayer(player: MediaPlayer) {
        // reset puts the player back in its idle state so the next owner can call setDataSource
        // again.
        player.reset()
        idleMediaPlayers.add(player)
    }

    /**
     * Removes any earlier runnable first so only one loop runs. Each tick reports the position and
     * then aligns the next run to the next 50 ms mark of video time. For example, position 1230
     * gives 1230 % 50 = 30, so the next delay is 20 ms. A position of 0 is not reported.
     */
    private fun schedulePositionUpdatesInternal() {
        positionRunnable?.let { removeCallbacks(it) }
        nextPositionTime = POSITION_UPDATE_INTERVAL.toLong()
        positionRunnable = Runnable {
            val currentPos = getCurrentPositionWhenPlaying()
            if (currentPos > 0) {
                onProgressUpdate(currentPos)
            }
            nextPositionTime = POSITION_UPDATE_INTERVAL - currentPos % POSITION_UPDATE_INTERVAL.toLong()
            positionRunnable?.let { postDelayed(it, nextPositionTime) }
        }
        positionRunnable?.let { postDelayed(it, nextPositionTime) }
    }

    /**
     * After any seek completes, all tracks are torn down and recreated from the next progress
     * tick.
     */
    override fun onSeekComplete() {
        super.onSeekComplete()
        syncDubbingTracksInternal()
    }

    /**
     * Stops the loop and reports one last position 50 ms ahead. For example, with end 5000 and a
     * pause at 4980, the report is 5030, which is past end.
     */
    private fun cancelPositionUpdatesInternal() {
        removeCallbacks(positionRunnable)
        positionRunnable = null
        onProgressUpdate(getCurrentPositionWhenPlaying() + POSITION_UPDATE_INTERVAL);
    }

    /**
     * Tracks and background audio pause while the video buffers, so they do not run ahead of it.
     */
    override fun changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow()
        pauseAllTracks()
        playingStatusListener?.onBuffering()
    }

    override fun onVideoPause() {
        super.onVideoPause()
        cancelPositionUpdatesInternal()
        pauseAllTracks()
        playingStatusListener?.onPaused()
    }

    /**
     * In ByAudio mode a track pauses only once it reaches the video position; in ByVideo mode it
     * pauses at once. Background audio pauses on the next pass of the UI loop.
     */
    private fun pauseAllTracks() {
        for (t in activeTracks) {
            if (t.audioPlayer.isPlaying) {
                t.pauseAtPosition(position)
            }
        }
        post {
            if (bgAudio?.isPlaying == true) {
                bgAudio?.pause()
            }
        }
    }

    override fun getLayoutId(): Int {
        // The fullscreen instance inflates the landscape layout, and the inline player uses the
        // normal one.
        return if (mIfCurrentIsFullscreen) {
            R.layout.dubbing_video_land
        } else {
            R.layout.dubbing_video_normal
        }
    }


    override fun updateStartImage() {
        if (mStartButton != null) {
            val imageView: ImageView = this.mStartButton as ImageView
            // onPlaying fires each time the icon is refreshed in the playing state, so listeners
            // can see it more than once.
            when (mCurrentState) {
                CURRENT_STATE_PLAYING -> {
                    imageView.setImageResource(R.drawable.dubbing_ic_pause)
                    playingStatusListener?.onPlaying()

                }

                CURRENT_STATE_ERROR -> imageView.setImageResource(R.drawable.dubbing_ic_play)
                else -> imageView.setImageResource(R.drawable.dubbing_ic_play)
            }
        }
    }

    /**
     * Enlarge and shrink use the same icon.
     */
    override fun getEnlargeImageRes(): Int {
        return R.drawable.dubbing_ic_full
    }

    override fun getShrinkImageRes(): Int {
        return R.drawable.dubbing_ic_full
    }


    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Keeps a scrolling parent from taking the gesture while the inline player is handling it.
        if (linkScroll && !isIfCurrentIsFullscreen) {
            parent.requestDisallowInterceptTouchEvent(true)
        }
        return super.onInterceptTouchEvent(ev)
    }


    override fun resolveNormalVideoShow(
        oldF: View?,
        vp: ViewGroup?,
        gsyVideoPlayer: GSYVideoPlayer
    ) {
        (gsyVideoPlayer as DubbingPlayer).also {
            it.dismissProgressDialog()
            it.dismissVolumeDialog()
            it.dismissBrightnessDialog()
        }
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer)
    }

    override fun changeUiToCompleteClear() {
        // Both completion UIs reset the shown time and progress to 0 and go back to the normal UI.
        super.changeUiToCompleteClear()
        setTextAndProgress(0, true)
        changeUiToNormal()
    }

    override fun changeUiToCompleteShow() {
        super.changeUiToCompleteShow()
        setTextAndProgress(0, true)
        changeUiToNormal()
    }

    // 加载配音资源
    fun loadDubbings(dubbingList: List<DubbingInfo>, videoUrl: String? = null) {
        if (!videoUrl.isNullOrEmpty()) {
            setUp(videoUrl, false, "")
        } else {
            this.dubbingList.clear()
            pendingDubbings.clear()
            for (t in activeTracks) {
                t.pendingRunnable?.let { removeCallbacks(it) }
                t.audioPlayer.stop()
                recycleMediaPlayer(t.audioPlayer)
            }
            activeTracks.clear()
            this.dubbingList.addAll(dubbingList)
            syncDubbingTracksInternal()
        }

    }

    /**
     * Range bounds in ms set by playRange; -1 leaves the range off, since the checks need start >
     * 0 and end >= 1.
     */
    var start = -1
    var end = -1

    // 同步配音轨道
    private fun syncDubbingTracksInternal() {
        if (dubbingList.isNotEmpty()) {
            pendingDubbings.clear()
            pendingDubbings.addAll(dubbingList)
            for (t in activeTracks) {
                t.audioPlayer.stop()
                recycleMediaPlayer(t.audioPlayer)
                t.pendingRunnable?.let { removeCallbacks(it) }
            }
            activeTracks.clear()
        } else {
            LiveEventBus.get<String>("DubbingPlayer").post("initDubbing")
        }
    }

    /**
     * Mutes the video, records the range and starts it on the next pass of the UI loop. position
     * is set to start so that onPrepared sees position == start and pushes an immediate progress
     * update at start + 1.
     */
    fun playRange(start: Int, end: Int, listener: PlaybackListener? = null) {
        GSYVideoManager.instance().setNeedMute(true)
        this.synchronizerType = synchronizerType
        this.progressListener = listener
        this.start = start

        this.position = start
        this.end = end
        // The first seek lands 1 ms past start, for example 3001 for start 3000.
        setSeekOnStart(start + 1L)
        post {
            startPlayLogic()
        }
    }

    //设置静音，静音时暂停背景音和配音
    fun setNeedMute(needMute: Boolean) {
        // Unmuting resumes nothing here; the next progress tick restarts tracks and background
        // audio.
        this.needMute = needMute
        if (needMute) {
            if (bgAudio?.isPlaying == true) {
                bgAudio?.pause()
            }
            activeTracks.forEach {
                if(it.audioPlayer.isPlaying){
                    it.audioPlayer.pause()
                }
            }
        }
        GSYVideoManager.instance().setNeedMute(needMute)
    }

    fun pauseTracksOnSeek() {
        post {
            // clickStartIcon toggles the player's state, and it runs whenever onPrepared has set
            // play.
            if (play) {
                clickStartIcon()
            }
            for (t in activeTracks) {
                if (t.audioPlayer.isPlaying) {
                    t.audioPlayer.pause()
                }
            }
            if (bgAudio?.isPlaying == true) {
                bgAudio?.pause()
            }
        }
    }

    /**
     * Counts only the playing state, so buffering or preparing players do not trigger range-end
     * toggles or the delayed restart in syncToPosition.
     */
    public override fun isInPlayingState(): Boolean {
        return mCurrentState == CURRENT_STATE_PLAYING
    }

    /**
     * Chooses how range ends, track pauses, track windows and track removal are judged.
     */
    var synchronizerType = DubbingMode.ByVideo

    // 根据进度更新播放状态
    private fun onProgressUpdate(p: Int) {
        position = p
        progressListener?.onProgress(p)
        // For example, with start 8000 and p 6500, the gap is 1500, which is more than 1000, so
        // the player seeks back to start.
        if (start > 0 && start - p > 1000) {
            seekTo(start.toLong())
        }
        when (synchronizerType) {
            DubbingMode.ByVideo -> {
                if (end >= 1 && p > end && isInPlayingState()) {
                    clickStartIcon()
                }
            }

            DubbingMode.ByAudio -> {
                // In ByAudio mode the video pauses past the end only when no track's own position
                // has run past end, so trailing dubbing audio can finish.
                if (end >= 1 && position > end) {
                    //判断是否还有音轨在播放
                    if (activeTracks.isEmpty()
                        || activeTracks.none { end < it.computeTrackPosition() }
                    ) {
                        if (isInPlayingState()) {
                            clickStartIcon()
                        }
                    }
                }
            }
        }
        //播放到最后
        if (end >= 1 && p > end && synchronizerType == DubbingMode.ByVideo) {
            // The isInPlayingState check keeps this from toggling a video that the ByVideo branch
            // above has already paused.
            if (isInPlayingState()) {
                clickStartIcon()
            }
        }
        if (!needMute) {
            // Tracks are created up to 20000 ms early so preparing is done before the clip starts.
            // For example, a clip spanning 30000–34000 gets its track once p is between 10000 and
            // 34000.
            val toRemove = pendingDubbings.filter { it.start - 20000 <= p && it.end >= p }
            pendingDubbings.removeAll(toRemove)
            for (d in toRemove) {
                // The DubbingAudioTrack constructor starts prepareAsync, so the data source must
                // be set here first.
                activeTracks.add(DubbingAudioTrack(getMediaPlayer().apply {
                    setAudioStreamType(AudioManager.STREAM_MUSIC)
                    setDataSource(d.url)
                }, d))
            }
            val isPlaying = activeTracks.firstOrNull {
                // A clip counts once p is within 50 ms of its start. For example, a clip starting
                // at 5000 counts from p = 4950.
                if (it.dubbingInfo.start - 50 > p) return@firstOrNull false
                when (synchronizerType) {
                    DubbingMode.ByVideo -> it.dubbingInfo.end + 50 >= p
                    // ByAudio keeps a clip counted up to 2000 ms past its end, until its player
                    // completes.
                    DubbingMode.ByAudio -> it.dubbingInfo.end + 2000 >= p && !it.completed
                }
            } != null
            //是否需要静音视频并播放背景音
            val pass = if (isPlaying) true else (start > 0 && end > 0 && dubbingList.isNotEmpty() && (start + 200 > p || end - 200 < p))
            if (pass) {
                GSYVideoManager.instance().setNeedMute(true)
                bgAudio?.also {
                    if (isbgAudioPrepared) {
                        // Background audio is corrected only when it drifts more than 300 ms from
                        // the video, and it is then set 200 ms ahead.
                        if (abs(p - it.currentPosition) > 300) {
                            bgAudio?.seekTo(p + 200)
                            if (bgAudio?.isPlaying != true) {
                                bgAudio?.start()
                            }
                        }
                    } else {
                        //为准备完成情况下，先暂停，待准备完成再播放
                        clickStartIcon()
                        // This replaces the prepared listener from startVideo so the flag, the
                        // background start and the second video toggle happen together.
                        bgAudio?.setOnPreparedListener {
                            isbgAudioPrepared = true
                            bgAudio?.start()
                            clickStartIcon()
                        }
                    }
                }
            } else {
                // With no dubbing in range the video sound returns and the background audio pauses
                // on the next pass of the UI loop.
                GSYVideoManager.instance().setNeedMute(false)
                //清除背景音
                post {
                    bgAudio?.pause()
                }
            }
            activeTracks.forEach { it.syncToPosition(p) }
            // These are the tracks to drop. ByVideo drops a track 1000 ms after its clip end.
            // ByAudio drops a track once its player has completed and computeTrackPosition is past
            // the clip end.
            val keep = when (synchronizerType) {
                DubbingMode.ByVideo -> {
                    activeTracks.filter { it.dubbingInfo.end + 1000 < p }
                }

                DubbingMode.ByAudio -> {
                    activeTracks.filter {
                        it.dubbingInfo.end < it.computeTrackPosition() && it.completed
                    }

                }
            }
            for (t in keep) {
                t.audioPlayer.stop()
                recycleMediaPlayer(t.audioPlayer)
                t.pendingRunnable?.let { removeCallbacks(it) }
            }
            activeTracks.removeAll(keep)
        }
    }

    /**
     * Connects GSY lifecycle callbacks to track handling; startVideo installs it through
     * setVideoAllCallBack.
     */
    private inner class PlayerEventCallback : GSYSampleCallBack() {
        override fun onStartPrepared(url: String?, vararg objects: Any?) {
            super.onStartPrepared(url, *objects)
            // Tracks and background audio pause while a new source prepares.
            pauseAllTracks()
        }

        override fun onPrepared(url: String, vararg objects: Any?) {
            // Reads objects[0] and objects[1], so the callback needs at least two arguments.
            Debuger.printfError("***** onPrepared **** " + objects[0]);
            Debuger.printfError("***** onPrepared **** " + objects[1]);
            super.onPrepared(url, *objects)
            play = true
            // Sets the manager mute back to needMute, which overrides the mute that playRange set.
            GSYVideoManager.instance().setNeedMute(needMute)
            // Covers a range start whose seek happens before any progress tick, so tracks near
            // start are created at once.
            if (start > 0 && position == start) {
                onProgressUpdate(start + 1)
            }
            schedulePositionUpdatesInternal()
        }

        override fun onEnterFullscreen(url: String, vararg objects: Any) {
            super.onEnterFullscreen(url, *objects)
            Debuger.printfError("***** onEnterFullscreen **** " + objects[0]);
            Debuger.printfError("***** onEnterFullscreen **** " + objects[1]);
            // Tracks are rebuilt when the fullscreen view takes over.
            syncDubbingTracksInternal()
        }

        override fun onQuitFullscreen(url: String, vararg objects: Any?) {
            super.onQuitFullscreen(url, *objects)
            Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);
            Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);
            // Returns the screen to portrait after leaving fullscreen.
            orientationUtils?.backToProtVideo()
        }

        /**
         * ByVideo finishes at once. ByAudio waits for the largest remaining clip time, clip end
         * minus track position; for tracks with 1200 and 400 ms left it finishes after 1200 ms,
         * and with no tracks it finishes at once.
         */
        override fun onAutoComplete(url: String?, vararg objects: Any?) {
            super.onAutoComplete(url, *objects)
            cancelPositionUpdatesInternal()


            // Reports completion, frees every track, leaves fullscreen and requeues all clips for
            // the next play.
            fun onfinish(){
                progressListener?.onComplete()
                for (t in activeTracks) {
                    if (t.audioPlayer.isPlaying) {
                        t.audioPlayer.stop()
                    }
                    // These players are released rather than pooled, because a released
                    // MediaPlayer cannot be reset for reuse.
                    t.audioPlayer.release()
                    t.pendingRunnable?.let { removeCallbacks(it) }
                }
                activeTracks.clear()

                if (mIfCurrentIsFullscreen) {
                    backToNormal()
                }
                playingStatusListener?.onComplete()
                pauseAllTracks()
                syncDubbingTracksInternal()
            }
            when(synchronizerType){
                DubbingMode.ByAudio->{
                    activeTracks.maxOfOrNull { it.dubbingInfo.end - it.computeTrackPosition() }
                        ?.let {
                            postDelayed({
                             onfinish()
                            },it.toLong())
                        }?:onfinish()
                }
                DubbingMode.ByVideo->{
                    onfinish()
                }
            }

        }

        /**
         * Seekbar taps, inline or fullscreen, rebuild the tracks for the new position.
         */
        override fun onClickSeekbar(url: String?, vararg objects: Any?) {
            super.onClickSeekbar(url, *objects)
            syncDubbingTracksInternal()
        }

        override fun onClickSeekbarFullscreen(url: String?, vararg objects: Any?) {
            super.onClickSeekbarFullscreen(url, *objects)
            syncDubbingTracksInternal()
        }
    }

    // 按 id 查找视图并缓存
    fun findCachedView(id: Int): View? {
        // The map is created on first use and kept until clearViewCache.
        val map =
            viewCache ?: HashMap<Int, View?>().also {
                viewCache = it
            }
        // A cached null is found again on the next call, because the ?: falls through to
        // findViewById.
        return map[id] ?: findViewById<View>(id).also {
            map[id] = it
        }
    }

    // 清除缓存
    fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * Set through setOnPlayingStatusLinsener; this class calls it from updateStartImage,
     * onVideoPause, buffering and completion.
     */
    interface PlayingStatusListener {
        fun onPlaying()
        fun onPaused()
        fun onBuffering()
        fun onComplete()
    }

    /**
     * No-op adapter, so callers override only the callbacks they need.
     */
    open class SimplePlayingStatusListener : PlayingStatusListener {
        override fun onPlaying() {}
        override fun onPaused() {}
        override fun onBuffering() {}
        override fun onComplete() {}
        open fun onStopped() {}
    }

    fun setOnPlayingStatusLinsener(listener: PlayingStatusListener?) {
        playingStatusListener = listener
    }

    /**
     * Binds one clip to one player and aligns that player to video time; the player must already
     * have its data source, because init calls prepareAsync.
     */
    inner class DubbingAudioTrack(
        val audioPlayer: MediaPlayer,
        val dubbingInfo: DubbingInfo
    ) {
        var prepared: Boolean = false
        /**
         * Set by the completion listener; a completed track is never restarted by syncToPosition.
         */
        var completed: Boolean = false

        /**
         * Delayed resync posted for a clip that starts within 3000 ms; it is cancelled whenever
         * the clip leaves that window or the track is torn down.
         */
        var pendingRunnable: Runnable? = null

        init {
            audioPlayer.setOnPreparedListener {
                prepared = true
            }
            audioPlayer.setOnCompletionListener {
                completed = true
                // Background audio pauses only when no other track is still playing.
                if (activeTracks.none { it.audioPlayer.isPlaying }
                    ) {
                    post {
                        if (bgAudio?.isPlaying == true) {
                            bgAudio?.pause()
                        }
                    }
                }
            }
            audioPlayer.prepareAsync()
        }

        // 计算轨道位置
        fun computeTrackPosition(): Int {
            // Maps the player to video time: clip start plus player offset while playing,
            // otherwise just the clip start. For example, start 5000 plus 1200 ms played gives
            // 6200.
            var position = dubbingInfo.start
            if (prepared && audioPlayer.isPlaying) {
                position += audioPlayer.currentPosition
            }
            return position
        }

        // 同步到指定位置
        fun syncToPosition(globalPosition: Int) {
            // When the clip starts within the next 3000 ms, a resync is scheduled for its start.
            // For example, start 12000 and global 10500 give a delay of 1500, and the task then
            // calls syncToPosition(12020) if the video is playing.
            val delay = dubbingInfo.start - globalPosition
            if (delay in 0..3000) {
                // 取消之前的任务
                pendingRunnable?.let { removeCallbacks(it) }
                // 创建新的延迟任务
                pendingRunnable = Runnable {
                    if(isInPlayingState()){
                        syncToPosition(dubbingInfo.start + 20)
                    }
                }
                // 延迟执行任务
                postDelayed(
                    pendingRunnable,
                    (dubbingInfo.start - globalPosition).toLong()
                )
            } else {
                // 取消之前的任务
                pendingRunnable?.let { removeCallbacks(it) }
            }
            val tPosition = computeTrackPosition()

            // Playback changes only while video time is inside the clip and the player has not
            // completed.
            if (dubbingInfo.start <= globalPosition && dubbingInfo.end >= globalPosition && !completed
            ) {
                when(synchronizerType){
                    DubbingMode.ByVideo->{
                        if (prepared) {
                            // When the track is paused, tPosition equals the clip start, so any
                            // position inside the clip starts it.
                            if (globalPosition > tPosition && !audioPlayer.isPlaying) {
                                with(audioPlayer) {
                                    start()
                                    GSYVideoManager.instance().setNeedMute(true)
                                }
                            }
                            // Audio more than 40 ms ahead pauses, and the video catches up.
                            if (tPosition - globalPosition >= 40) {
                                audioPlayer.pause()
                            }
                            if (globalPosition - tPosition >= 40) {
                                // 仅在配音时长超过 1 秒时校正进度
                                if (dubbingInfo.end - dubbingInfo.start > 1000) {
                                    audioPlayer.seekTo(globalPosition - dubbingInfo.start + 80)
                                }
                            }
                        } else {
                            // If the player is not prepared, the video is paused; the replaced
                            // prepared listener then starts the audio and toggles the video back
                            // on.
                            if (globalPosition > tPosition && isInPlayingState()) {
                                clickStartIcon()
                                audioPlayer.setOnPreparedListener {
                                    this@DubbingAudioTrack.prepared = true
                                    audioPlayer.start()
                                    GSYVideoManager.instance().setNeedMute(true)
                                    clickStartIcon()
                                }
                            }
                        }
                    }
                    DubbingMode.ByAudio->{
                        // ByAudio only starts a track once the video is more than 50 ms past it;
                        // it never seeks or pauses a running track here.
                        if (globalPosition > tPosition+50) {
                            if (prepared) {
                                if (!audioPlayer.isPlaying) {
                                    audioPlayer.start()
                                }
                            }else{
                                clickStartIcon()
                                audioPlayer.setOnPreparedListener {
                                    this@DubbingAudioTrack.prepared = true
                                    audioPlayer.start()
                                    clickStartIcon()
                                }
                            }
                        }
                    }
                }
            }
        }

        fun pauseAtPosition(position: Int) {
            when(synchronizerType){
                DubbingMode.ByAudio->{
                    // For example, with position 7000 and the track at 6800, the pause runs in 200
                    // ms. A track already past position pauses at once because of max with 0.
                    val delay = max(0,position - computeTrackPosition())
                    this@DubbingPlayer.postDelayed({
                        audioPlayer.pause()
                    },delay.toLong())
                }
                DubbingMode.ByVideo->{
                    audioPlayer.pause()
                }
            }
        }
    }

}
