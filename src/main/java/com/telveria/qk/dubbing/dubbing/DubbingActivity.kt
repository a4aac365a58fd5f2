/*
 * Runs a sentence-by-sentence video dubbing screen: it reads the dubbing and content ids, asks the
 * view model to load the details, and shows the dubbing items in a list. The view model's state
 * LiveData drives the player. Record starts an MP3 recording that stays paused until the item's
 * range is actually playing, then stops it by the server clock. PlayMine and PlayOrigin replay the
 * item's range with or without the user's recording. startDubbingItem plays an item's range for
 * all three modes and writes progress into the current item. On the last item, the action button
 * merges the recordings into a wav file and opens the preview screen.
 */
package com.telveria.qk.dubbing.dubbing

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.czt.mp3recorder.MP3Recorder
import com.telveria.lib_base.concurrent.runOnSingleThread
import com.telveria.lib_base.ext.click
import com.telveria.lib_base.ext.observe
import com.telveria.lib_base.recycler.SimpleAdapter
import com.telveria.lib_base.utils.time.ServerClock
import com.telveria.qk.dubbing.DubbingInfo
import com.telveria.qk.dubbing.DubbingRouter
import com.telveria.qk.dubbing.PlaybackListener
import com.telveria.qk.dubbing.SynchronizerType
import com.telveria.qk.dubbing.databinding.DubbingActivityDubbingBinding
import com.telveria.qk.dubbing.dubbing.vo.DubbingItemVo
import com.telveria.qk.dubbing.preview.PreviewDubbingActivity
import com.shuyu.gsyvideoplayer.GSYVideoManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class DubbingActivity
:Hilt_DubbingActivity<DubbingActivityDubbingBinding>(DubbingActivityDubbingBinding::inflate){

    companion object {
        const val ID_KEY = "idKey"
        const val CONTENT_ID_KEY = "content_id_key"
        /**
         * initData reads the ids back under the same keys: ID_KEY becomes dubbingId and
         * CONTENT_ID_KEY becomes performId.
         */
        fun createIntent(context: Context,id:Long, contentId:Long ): Intent {
            return Intent(context, DubbingActivity::class.java).apply {
                putExtra(ID_KEY,id)
                putExtra(CONTENT_ID_KEY,contentId)
            }
        }
    }

    // The directory returned by onComplete() is emptied when the screen starts and later receives
    // the merged wav file.
    @Inject
    lateinit var dubbingService: DubbingRouter
    val viewModel by viewModels<DubbingViewModel>()
    val adapter by lazy { SimpleAdapter(supportFragmentManager) }
    // Reassigned whenever the item root contains an item flagged current. Progress and
    // recording-state updates go to this item, not to the item passed into startDubbingItem.
    var currentDubbingItem:DubbingItemVo? = null
    override fun initView() {
        binding.rvDubbing.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@DubbingActivity.adapter
        }
        permissions(arrayOf(Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE), {
        })
        binding.dubbingPlayer.synchronizerType = SynchronizerType.ByAudio
    }

    override fun initData() {
        // Deletes only the direct children of the directory, so files from an earlier session are
        // cleared before loading; listFiles() is asserted non-null.
        dubbingService.onComplete().also {
            //清除之前的文件
            if (it.isDirectory){
                it.listFiles()!!.forEach { file ->
                    if (file.exists()){
                        file.delete()
                    }
                }
            }
        }
        // 处理带Uri数据的启动Intent
        intent.data?.also { uri ->
            viewModel.dubbingId = try {
                // A missing parameter or a non-numeric one, such as relateId=abc throwing
                // NumberFormatException, both yield 0L.
                uri.getQueryParameter("relateId")?.toLong() ?: 0L
            } catch (e: Exception) {
                0L
            }

            viewModel.performId = try {
                uri.getQueryParameter("contentId")?.toLong() ?: 0L
            } catch (e: Exception) {
                0L
            }

        } ?: run {
            // Without a Uri, the ids come from the extras set by createIntent and default to 0L.
            intent.also {
                viewModel.dubbingId = it.getLongExtra(ID_KEY,0L)
                viewModel.performId = it.getLongExtra(CONTENT_ID_KEY,0L)
            }
        }
        // Called only after both ids have been assigned on the view model.
        viewModel.loadDubbingDetail()
    }

    override fun initAction() {
        // These locals are captured by the observers and the click handler below, so their values
        // persist across callbacks. awaitRecord stops item-list updates from closing the loading
        // dialog while a recording is starting.
        var hasNextItem = true
        var awaitRecord = false
        observe(viewModel.detailLiveData){
            binding.dubbingPlayer.startVideo(
                this,
                it.originUrl?:"",
                it.bgAudioUrl?:"",
                it.coverUrl?:"",
                false
            )
        }
        //设置当前页面的item
        observe(viewModel.itemRoot){root ->
            adapter.setItemsFromRoot(root)
            // If the current item is the last entry in root, hasNextItem becomes false and the
            // button switches to preview. If no item is flagged current, both variables keep their
            // previous values.
            root.find {
                it is DubbingItemVo && it.current
            }?.also { found ->
                this.currentDubbingItem = found as DubbingItemVo
                hasNextItem = root.lastOrNull() != currentDubbingItem
                binding.rvDubbing.scrollToPosition(root.indexOf(found))
            }
            //控制配音按钮的状态
            binding.tvDubbingConfig.isEnabled = currentDubbingItem?.recordPath?.isNotEmpty() == true
            //修改按钮的文字
            binding.tvDubbingConfig.text = if (hasNextItem) "下一句" else "预览配音"
            // In Record mode the loading dialog stays open until onReady in startDubbingItem
            // clears awaitRecord.
            if (!awaitRecord){
                dismissLoading()
            }
        }
        observe(viewModel.errorLiveData){
            dismissLoading()
        }
        //状态处理
        observe(viewModel.stateLiveData){ state ->
            state ?:return@observe
            when (state){
                // showLoading is called before recording starts. Once the recorder reports a
                // start, it is paused at once, so no audio is kept until playback has passed the
                // item's start. onReady then unpauses it and begins the timed progress loop.
                DubbingMode.Record -> {
                    showLoading()
                    awaitRecord = true
                    state.item?.also {item ->
                        viewModel.startRecording(item,object : MP3Recorder.StartListener{
                            override fun onStart() {
                                viewModel.recorder?.setPause(true)
                                startDubbingItem(item){
                                    awaitRecord = false
                                    dismissLoadingNow()
                                    viewModel.recorder?.setPause(false)
                                    currentDubbingItem?.updateProgress(0)
                                    currentDubbingItem?.updateRecordingState(true)
                                    // The deadline is the item's length added to the current
                                    // server time. Example: start 3000 and end 7000 give a stop
                                    // time 4000 units after now.
                                    val stopTime = ServerClock.now() + item.endTime - item.startTime
                                    val updateProgress = object :Runnable{
                                        override fun run() {
                                            val now = ServerClock.now()
                                            if (now < stopTime){
                                                // The loop re-posts itself every 20 ms. Example:
                                                // with a length of 4000 and 1000 remaining, progress
                                                // is 100 - 25 = 75.
                                                binding.dubbingPlayer.postDelayed(this,20L)
                                                currentDubbingItem?.updateProgress(
                                                    100 - ((stopTime - now) * 100 / (item.endTime - item.startTime)).toInt()
                                                )
                                            }else{
                                                // Past the deadline, the recorder stops and the item
                                                // is marked finished. A loading dialog is shown, and
                                                // the next itemRoot emission closes it because
                                                // awaitRecord is already false.
                                                viewModel.recorder?.stop()
                                                currentDubbingItem?.updateRecordingState(false)
                                                currentDubbingItem?.updateProgress(100)
                                                showLoading()
                                            }
                                        }
                                    }
                                    binding.dubbingPlayer.postDelayed(updateProgress,20L)

                                }

                            }
                        })
                        // The player is muted during recording.
                        binding.dubbingPlayer.setNeedMute(true)
                    }
                }
                DubbingMode.PlayMine -> {
                    state.item?.also { item ->
                        binding.dubbingPlayer.setNeedMute(false)
                        // One DubbingInfo covers the item's time range with the recorded file; an
                        // empty url is passed when nothing was recorded.
                        binding.dubbingPlayer.loadDubbings(
                            ArrayList<DubbingInfo>().apply {
                                add(DubbingInfo(
                                    url = item.recordPath?:"",
                                    start = item.startTime,
                                    end = item.endTime
                                ))
                            },
                            null
                        )
                        startDubbingItem(item)

                    }
                }
                DubbingMode.PlayOrigin -> {
                    // Clearing the dubbings list means no recording is loaded, so only the
                    // original track plays for this range.
                    binding.dubbingPlayer.loadDubbings(ArrayList(),null)
                    state.item?.also { item ->
                        binding.dubbingPlayer.setNeedMute(false)
                        startDubbingItem(item)
                    }
                }
                else -> {}
            }

        }

        binding.tvDubbingConfig.click {
            if (hasNextItem){
                // Clearing the selection moves on to the next sentence; a playing player has its
                // tracks paused.
                viewModel.clearSelectedItem()
                if (binding.dubbingPlayer.play){
                    binding.dubbingPlayer.pauseTracksOnSeek()
                }
            }else{
                // The merge writes <dubbingId>.wav into the onComplete directory. The DTO is built
                // on a single background thread, and the work is then posted back to the player's
                // UI thread to open the preview.
                showLoading()
                val file = File(dubbingService.onComplete(),"${viewModel.dubbingId}.wav")
                val endTime = viewModel.detailLiveData.value?.originTotalSeconds ?:0
                viewModel.mergeAndSave(file)
                runOnSingleThread(Runnable {
                    val builder = viewModel.buildPerformDto()
                    binding.dubbingPlayer.post {
                        dismissLoading()
                        startActivity(PreviewDubbingActivity.createIntent(this,
                            builder,
                            viewModel.detailLiveData.value?.bgAudioUrl?:"",
                            viewModel.detailLiveData.value?.coverUrl?:"",
                            viewModel.detailLiveData.value?.originUrl?:"",
                            viewModel.detailLiveData.value?.title?:"",
                            if (file.exists()){
                                // The preview receives the file Uri only if the merge produced a
                                // file; otherwise it receives an empty string.
                                Uri.fromFile(file).toString()
                            }else{
                                ""
                            },
                            endTime
                            )
                        )
                        finish()
                    }

                })
            }

        }
        binding.ivHeaderBack.setOnClickListener {
            finish()
        }

    }

    /**
     * 开始播放
     */
    private fun startDubbingItem(
        item: DubbingItemVo,
        onReady: (() -> Unit)? = null
    ) {
        var callbackFired = false
        // callbackFired makes onReady run at most once per call. In Record mode it fires once
        // progress passes startTime + 2. In other modes it fires at the first positive percentage,
        // for example start 3000, end 7000 and progress 5000 give 50.
        binding.dubbingPlayer.playRange(item.startTime, item.endTime, object : PlaybackListener {
            override fun onProgress(progress: Int) {
                when (viewModel.stateLiveData.value) {
                    DubbingMode.Record -> {
                        if (!callbackFired && progress > item.startTime + 2) {
                            callbackFired = true
                            onReady?.invoke()
                        }
                    }
                    else -> {
                        if (progress < item.endTime) {
                            val calculatedProgress = ((progress.toFloat() - item.startTime) /
                                    (item.endTime - item.startTime) * 100).toInt()
                            if (!callbackFired && calculatedProgress > 0) {
                                callbackFired = true
                                onReady?.invoke()
                            }
                            currentDubbingItem?.updateProgress(calculatedProgress)
                        }else if (progress >= item.endTime) {
                            // At or past the end, progress is set to 100 on the UI thread and any
                            // playing background audio is paused.
                            binding.dubbingPlayer.post {
                                currentDubbingItem?.updateProgress(100)
                                //如果有背景音乐播放的话  暂停背景音乐
                                if (binding.dubbingPlayer.bgAudio?.isPlaying == true) binding.dubbingPlayer.bgAudio?.pause()
                            }
                        }
                    }
                }
            }

            // Completion also sets progress to 100, for the case where no progress report reaches
            // endTime.
            override fun onComplete() {
                currentDubbingItem?.updateProgress(100)
            }
        })
    }

    override fun onBackPressed() {
        // Orientation is restored first. If the player was in full-screen window mode, backing out
        // of it consumes the press, so the activity stays open.
        binding.dubbingPlayer.orientationUtils?.backToProtVideo();
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        // Pausing and resuming the activity are passed on to the current player.
        binding.dubbingPlayer.currentPlayer.onVideoPause();
        super.onPause()
    }

    override fun onResume() {
        binding.dubbingPlayer.currentPlayer.onVideoResume(false);
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released only while it is playing, and the orientation listener is
        // released in every case.
        if (binding.dubbingPlayer.play){
            binding.dubbingPlayer.currentPlayer.release()
        }
        binding.dubbingPlayer.orientationUtils?.releaseListener()

    }
}
