/*
 * Drives a dubbing screen. It loads a dubbing detail, turns the original and background audio into
 * PCM files, and cuts them per subtitle item. It then records the user for each item, mixes that
 * take with the item's background slice, and uploads and scores it. Finally it joins all the
 * pieces into one WAV. The item list lives in itemRoot and reaches observers through refresh,
 * while errors go to errorLiveData. mergeAndSave depends on tempFiles having been filled by
 * buildDubbingItems, and on each item's take having been mixed into its tempFileOne.
 */
package com.telveria.qk.dubbing.dubbing

import android.os.Handler
import android.os.Message
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.czt.mp3recorder.MP3Recorder
import com.telveria.lib_base.concurrent.runOnSingleThread
import com.telveria.lib_base.ext.launch
import com.telveria.lib_base.ext.refresh
import com.telveria.lib_base.recycler.RecyclerItemRoot
import com.telveria.lib_base.widget.toast.ToastManager
import com.telveria.qk.dubbing.DubbingRouter
import com.telveria.qk.dubbing.data.DubbingRepository
import com.telveria.qk.dubbing.data.dto.DubPerformDto
import com.telveria.qk.dubbing.data.dto.DubbingDetailyDto
import com.telveria.qk.dubbing.data.dto.DubbingItemDto
import com.telveria.qk.dubbing.dubbing.vo.DubbingItemVo
import com.tencent.bugly.crashreport.CrashReport
import kotlinx.coroutines.Job
import java.io.File
import java.io.IOException
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.math.min
import kotlin.math.roundToInt

class DubbingViewModel(val dubbingService: DubbingRouter) : ViewModel() {
    val errorLiveData by lazy { MutableLiveData<String?>() }
    val itemRoot: RecyclerItemRoot = RecyclerItemRoot()
    val detailLiveData by lazy { MutableLiveData<DubbingDetailyDto>() }
    val stateLiveData by lazy { MutableLiveData(DubbingMode.Default) }
    var dubbingId: Long = 0
    var performId: Long = 0
    /**
     * Ordered PCM pieces that mergeAndSave concatenates: gaps copied from the original audio
     * between items, and each item's tempFileOne.
     */
    val tempFiles: ArrayList<File> by lazy { arrayListOf() }


    var sourceAudioFile: File? = null       //原音 pcm
    var backgroundAudioFile: File? = null   //背景 pcm

    private var currentJob: Job? = null //上一次上传job
    var recorder: MP3Recorder? = null

    /**
     * Fetches the detail for dubbingId, publishes it, queues the two audio conversions and builds
     * the items. Local file names come from the URL's hashCode, so the same URL always maps to the
     * same name. The failure lambda is empty, so a failed request changes no LiveData.
     */
    fun loadDubbingDetail() {
        launch({
            DubbingRepository.getDubbingDetail(dubbingId).run {
                data?.let { detail ->
                    detailLiveData.value = detail

                    //原音 aac->pcm
                    runOnSingleThread {
                        data?.originUrl?.let {
                            sourceAudioFile = File(dubbingService.onComplete(), "${it.hashCode()}.pcm")
                            val sourceFileAac = File(dubbingService.onComplete(), "${it.hashCode()}.aac")
                            // The original track is first extracted to an AAC file and then
                            // decoded from that file to PCM; the background URL below is decoded
                            // straight to PCM.
                            AudioExtractor.extractAudio(it, sourceFileAac.absolutePath)
                            AudioPcmConverter.decodeAudioRange(sourceFileAac.absolutePath, sourceAudioFile!!.absolutePath, 0, -1)
                        }
                    }
                    //背景 -> pcm
                    runOnSingleThread {
                        data?.bgAudioUrl?.let {
                            backgroundAudioFile = File(dubbingService.onComplete(), "${it.hashCode()}.pcm")
                            val mp3 = File(dubbingService.onComplete(), "${it.hashCode()}.mp3")
                            AudioPcmConverter.decodeAudioRange(it, backgroundAudioFile!!.absolutePath, 0, -1)
                        }
                    }

                    //构造item
                    buildDubbingItems()
                }
            }
        }, {

        })
    }

    /**
     * Turns each dubOriginItemList entry into a DubbingItemVo with a 1-based index and the list
     * size as total. Start and end go from seconds to milliseconds, so startSecond 3 becomes 3000.
     * Missing ids, texts and times default to 0 or empty.
     */
    private fun buildDubbingItems() {
        detailLiveData.value?.let {
            val itemList: List<DubbingItemVo>? = it.dubOriginItemList?.mapIndexed { index, item ->
                DubbingItemVo(
                    item.dubOriginItemId ?: 0,
                    index + 1,
                    it.dubOriginItemList?.size ?: 0,
                    item.originText ?: "",
                    item.translationText ?: "",
                    (item.startSecond ?: 0) * 1000,
                    (item.endSecond ?: 0) * 1000,
                    stateLiveData,
                    dubbingService
                )
            }
            //当前切割位置(毫秒)
            var pointer = 0

            //按条目切割原音和背景音
            runOnSingleThread {
                // Clearing first keeps a repeated build from adding a second set of pieces.
                tempFiles.clear()
                val sourceArray = sourceAudioFile?.readBytes()
                val backgroundArray = backgroundAudioFile?.readBytes()
                // Cutting happens only when the source PCM exists and is non-empty; otherwise
                // tempFiles stays empty.
                if (sourceAudioFile != null && sourceArray != null && sourceArray.isNotEmpty()) {

                    //按照区间做循环切割
                    itemList?.forEach { item ->
                        if (item.startTime > pointer) {
                            // A gap before an item's start is copied from the original audio:
                            // pointer 2000 and start 5000 copy bytes 64000 to 160000.
                            val normalFile = File(dubbingService.onComplete(), "${UUID.randomUUID()}.pcm")
                            tempFiles.add(normalFile)
                            val sourcePart = sourceArray.copyOfRange(millisToBytes(pointer), millisToBytes(item.startTime))
                            normalFile.writeBytes(sourcePart)
                        }
                        // The item's slot is its tempFileOne, which the mixing step in
                        // startRecording writes once the item is recorded.
                        tempFiles.add(item.tempFileOne)

                        if (backgroundArray != null) {
                            // The background for the item's own span goes to tempFileTwo, which
                            // the mixing step reads.
                            val backgroundPart = backgroundArray.copyOfRange(millisToBytes(item.startTime), millisToBytes(item.endTime))
                            item.tempFileTwo.writeBytes(backgroundPart)
                        }

                        // A gap is cut only when the next start lies past this pointer, so items
                        // are taken as running in list order.
                        pointer = item.endTime
                    }
                    //处理尾部
                    val endSplit = detailLiveData.value?.originTotalSeconds ?: 0
                    // The tail after the last item is added only when the total length, in ms,
                    // lies past the pointer; it is copied up to the array's last index.
                    if (pointer < endSplit * 1000) {
                        val normalFile = File(dubbingService.onComplete(), "${UUID.randomUUID()}.pcm")
                        tempFiles.add(normalFile)
                        val sourcePart = sourceArray.copyOfRange(millisToBytes(pointer), sourceArray.lastIndex)
                        normalFile.writeBytes(sourcePart)
                    }
                }
            }

            //设置第一个
            itemList?.firstOrNull()?.current = true
            // The first item is marked current before the list is appended and refreshed.
            itemList?.let {
                itemRoot.appendAll(it)
                refresh(itemRoot)
            }
        }
    }

    private fun millisToBytes(ms: Int): Int {
        // 16 kHz mono 16-bit PCM is 32 bytes per millisecond, so 1500 ms gives 48000 bytes. The
        // product is taken in Long, as ms * 16000 passes Int's range after about 134 seconds.
        val bytes = (ms * 16000L / 1000 * 2).toInt() //16k 采样, 16位单声道, 每毫秒32个字节
        return bytes / 2 * 2 //按采样对齐
    }


    /**
     * Only files larger than 100 bytes are uploaded. On success the returned URL is scored. On a
     * failed response or an exception, the message is toasted, reported to the crash reporter and
     * posted to errorLiveData. The local file is deleted on success and on either failure. A
     * CancellationException takes none of these steps.
     */
    fun uploadRecording(file: File, item: DubbingItemVo) {
        if (file.exists() && file.length() > 100) {
            // Keeping the job lets cancelUpload stop it; each call replaces the stored reference.
            currentJob = launch({
                DubbingRepository.uploadOssFile(file, "qk", "2").run {
                    if (isSuccess()) {
                        data?.url?.let { scoreRecording(item, it) }
                        file.takeIf { it.exists() }?.delete()
                    } else {
                        ToastManager.show(msg)
                        CrashReport.postCatchedException(RuntimeException("录音文件上传失败$msg"))
                        errorLiveData.postValue(msg)
                        file.takeIf { it.exists() }?.delete()
                    }
                }
            }, {
                //上传失败,提示报错
                if (it !is CancellationException) {
                    ToastManager.show(it.message)
                    CrashReport.postCatchedException(RuntimeException("录音文件上传失败${it.message}"))
                    errorLiveData.postValue(it.message)
                    file.takeIf { it.exists() }?.delete()
                }
            })
        }
    }


    //评分
    private fun scoreRecording(item: DubbingItemVo, remoteFile: String) {
        // Sends the item's english text and the uploaded URL for scoring. A returned result sets
        // the item's rating, defaulting to 0 when the score is null, and its recordPath, then
        // refreshes the list. Missing data, a failed response or an exception each show the same
        // toast and post an error.
        launch({
            DubbingRepository.giveScore(item.english, remoteFile).run {
                data?.let {
                    val score = it.score?.toFloat() ?: 0f
                    item.rating = score
                    item.recordPath = it.url
                    refresh(itemRoot)
                } ?: run {
                    ToastManager.show("声音较小，大点声再录一次吧~")
                    errorLiveData.postValue(msg)
                }
                if (!isSuccess()) {
                    ToastManager.show("声音较小，大点声再录一次吧~")
                    errorLiveData.postValue(msg)
                }
            }
        }, {
            ToastManager.show("声音较小，大点声再录一次吧~")
            errorLiveData.postValue(it.message)
            CrashReport.postCatchedException(it)
        })

    }

    //取消上传
    private fun cancelUpload() {
        // Only an active job is cancelled. The upload's failure lambda then sees a
        // CancellationException and skips its error path.
        if (currentJob?.isActive == true) {
            currentJob?.cancel()
        }
    }

    /**
     * Stops any earlier recorder, then records into the item's tempFileThree. The item's duration
     * in ms is passed to start, so an item from 3000 to 7500 passes 4500.
     */
    fun startRecording(item: DubbingItemVo, l: MP3Recorder.StartListener) {
        recorder?.stop()
        recorder = MP3Recorder(item.tempFileThree, true)
        recorder?.setStartListener(l)
        // The no-argument Handler constructor binds the handler to the Looper of the thread that
        // calls startRecording.
        recorder?.setHandler(object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                //-1 或 22 表示录音失败
                if (msg.what == 22 || msg.what == -1) {
                    ToastManager.show("录音失败，请重试")
                    releaseRecorder()
                }
                //0 录音完成
                if (msg.what == 0) {
                    //现将录制的音频转换成 wav
                    runOnSingleThread {
                        // Each take gets a fresh random WAV name, which uploadRecording deletes
                        // after a successful or failed upload.
                        val tempTwo = File(dubbingService.onComplete(), "${UUID.randomUUID()}.wav")
                        AudioPcmConverter.pcmToWav(item.tempFileThree.absolutePath, tempTwo.absolutePath, 16000, 1, 16)
                        uploadRecording(tempTwo, item)
                    }
                    //现将背景音和录音进行融合
                    runOnSingleThread {
                        val recordBytes = item.tempFileThree.readBytes()
                        // Without a background slice, the raw recording is written to tempFileOne
                        // unchanged.
                        if (item.tempFileTwo.exists()) {
                            val backgroundBytes = item.tempFileTwo.readBytes()
                            // Stopping one short of the shorter length keeps i + 1 in bounds when
                            // that length is odd: with 5 bytes, i takes only 0 and 2.
                            for (i in 0 until min(recordBytes.size, backgroundBytes.size) - 1 step 2) {
                                // Averages the recording and the background one 16-bit
                                // little-endian sample at a time, over the shorter of the two
                                // arrays. Any recorded bytes past the background's length are kept
                                // unchanged.
                                val sample = ((recordBytes[i].toInt() and 0xFF or (recordBytes[i + 1].toInt() shl 8)) +
                                        (backgroundBytes[i].toInt() and 0xFF or (backgroundBytes[i + 1].toInt() shl 8))) / 2
                                // Both inputs are signed 16-bit values, so half their sum stays
                                // within 16-bit range and can be written back as low and high
                                // bytes without clipping.
                                recordBytes[i] = sample.toByte()
                                recordBytes[i + 1] = (sample shr 8).toByte()
                            }
                        }
                        item.tempFileOne.writeBytes(recordBytes)
                    }


                }
            }
        })
        try {
            // If start throws, the user sees a toast, the recorder is stopped and the message is
            // posted.
            recorder?.start(item.endTime - item.startTime)
        } catch (e: IOException) {
            e.printStackTrace()
            ToastManager.show("录音失败，请重试")
            releaseRecorder()
            errorLiveData.postValue(e.message)
        }
    }

    /**
     * The reference is kept after stopping; startRecording stops it again before replacing it.
     */
    private fun releaseRecorder() {
        recorder?.stop()
    }


    /**
     * Moves the current marker to the item's next link. On the last item nothing moves, but the
     * list still refreshes.
     */
    fun clearSelectedItem() {
        //跳到下一条
        val current = itemRoot.firstOrNull { (it as? DubbingItemVo)?.current == true }
        if (current is DubbingItemVo && current.next != null) {
            current.current = false
            (current.next as? DubbingItemVo)?.apply {
                this.current = true
            }
        }
        refresh(itemRoot)
    }

    /**
     * 生成配音母版
     */
    fun mergeAndSave(resultFile: File) {
        // Concatenates tempFiles in order into a PCM named by dubOriginId, deleting each piece as
        // it goes, then wraps it as a 16 kHz mono 16-bit WAV in resultFile. This runs only if the
        // pieces total at least 90% of the source length, so a 1,000,000-byte source needs 900,000
        // bytes. Otherwise the old files are still deleted and nothing new is written.
        runOnSingleThread {
            if (sourceAudioFile == null || !sourceAudioFile!!.exists()) return@runOnSingleThread

            val output = File(dubbingService.onComplete(), "${detailLiveData.value?.dubOriginId}.pcm")
            // Old files are removed first, since appendBytes would otherwise add to an earlier
            // result.
            if (output.exists()) output.delete()
            if (resultFile.exists()) resultFile.delete()

            val tempFileLength: Long = tempFiles.fold(0L) { current, file -> current + file.length() }
            if (tempFileLength >= sourceAudioFile!!.length() * 0.9) {
                tempFiles.forEach {
                    // Pieces that do not exist, such as an item's tempFileOne that was never
                    // written, are skipped, and the output then lacks that span.
                    if (it.exists() && it.isFile) {
                        output.appendBytes(it.readBytes())
                        it.delete()
                    }
                }
                AudioPcmConverter.pcmToWav(output.absolutePath, resultFile.absolutePath, 16000, 1, 16)
            }
        }
    }

    /**
     * 构造配音母版Dto
     */
    fun buildPerformDto(): DubPerformDto {
        // Builds the payload from the list items. Ratings are truncated to Int and unrated items
        // count as 0. The score is the rounded mean, so 80.6, 90 and no rating give 80, 90 and 0
        // and a score of 57. With no items the mean is NaN, and roundToInt throws.
        val itemList = itemRoot.filterIsInstance<DubbingItemVo>()
        val dubItemDtoList = itemList.map {
            DubbingItemDto(
                dubbingId,
                it.index,
                it.rating?.toInt() ?: 0,
                it.recordPath ?: "",
                it.startTime,
                it.endTime
            )
        }
        val score = itemList.map { it.rating?.toInt() ?: 0 }.average()
        return DubPerformDto(
            performId,
            detailLiveData.value?.dubOriginId ?: 0,
            dubItemDtoList,
            score.roundToInt(),
            ""
        )
    }
}
