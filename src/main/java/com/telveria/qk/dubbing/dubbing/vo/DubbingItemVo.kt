/*
 * One dubbing sentence in the list: it binds its texts, stars and button states into its row, and
 * a tap on a button hands the item to the page through the shared MutableLiveData of DubbingMode.
 * It remembers the binding it was last bound to and tags the row root with itself. Later updates
 * from the page, such as progress or recording state, therefore reach the row only while that row
 * still shows this item.
 */
package com.telveria.qk.dubbing.dubbing.vo

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import com.telveria.lib_base.recycler.BaseRecyclerItem
import com.telveria.lib_base.recycler.SimpleAdapter
import com.telveria.qk.dubbing.DubbingRouter
import com.telveria.qk.dubbing.databinding.DubbingItemDubbingItemBinding
import com.telveria.qk.dubbing.dubbing.DubbingMode
import com.telveria.ykt.annotation.ItemTypeAnnotation
import java.io.File

/**
 * 配音句子：原文、译文、在视频中的区间(毫秒)，以及这一句录音用到的三个文件。
 * 按钮把页面切到播放原音、录音或播放我的配音，并把自己交给那个状态。
 */
@ItemTypeAnnotation(1)
class DubbingItemVo(
    val index: Int, // dubOriginItemId
    val number: Int,
    val total: Int,
    val english: String,
    val chinese: String,
    val startTime: Int,
    val endTime: Int,
    private val stateLiveData: MutableLiveData<DubbingMode>,
    dubbingService: DubbingRouter
) : BaseRecyclerItem() {

    /**
     * Only the current item shows the menu or recording groups; for all others both groups stay
     * hidden.
     */
    var current = false
    /**
     * null hides the star bar.
     */
    var rating: Float? = null
    /**
     * null or empty disables the play-mine button.
     */
    var recordPath: String? = null

    // 录音与背景音混合后的 pcm
    val tempFileOne = File(dubbingService.onComplete(), "$index-mix.pcm")
    // 本句区间的背景音 pcm
    val tempFileTwo = File(dubbingService.onComplete(), "$index-bg.pcm")
    // 录音 pcm
    val tempFileThree = File(dubbingService.onComplete(), "$index-record.pcm")

    /**
     * The row last bound; after recycling it may show another item, which is why boundBinding
     * checks the tag.
     */
    private var binding: DubbingItemDubbingItemBinding? = null
    /**
     * Kept so a rebind restores the same menu or recording group.
     */
    private var recording = false

    override fun createViewBinding(parent: ViewGroup, viewType: Int): ViewBinding =
        DubbingItemDubbingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    @SuppressLint("SetTextI18n")
    override fun bindViewHolder(
        holder: SimpleAdapter.MyViewHolder,
        position: Int,
        bundle: Bundle?,
        manager: FragmentManager?
    ) {
        // A holder with another binding type is left untouched.
        val binding = holder.binding as? DubbingItemDubbingItemBinding ?: return
        this.binding = binding
        // Binding another item retags the row, after which this item's boundBinding returns null.
        binding.root.tag = this
        binding.tvEnglish.text = english
        binding.tvChinese.text = chinese
        binding.tvLength.text = "$number/$total"
        binding.groupCurrent.isVisible = current
        // 评分即星数 0-5，与预览页的总分一致
        binding.rbItemSpeedCalcStar.isVisible = rating != null
        binding.rbItemSpeedCalcStar.rating = rating ?: 0f
        binding.ivPlayMysound.isEnabled = !recordPath.isNullOrEmpty()
        // Reapplied on every bind because current may have changed since the last one.
        updateRecordingState(recording)
        binding.ivPlayOriginal.setOnClickListener { changeState(DubbingMode.PlayOrigin) }
        binding.ivStartMic.setOnClickListener { changeState(DubbingMode.Record) }
        binding.ivPlayMysound.setOnClickListener { changeState(DubbingMode.PlayMine) }
    }

    private fun boundBinding(): DubbingItemDubbingItemBinding? = binding?.takeIf { it.root.tag === this }

    private fun changeState(mode: DubbingMode) {
        // item is set before the value, so observers read this item from the mode they receive;
        // the same mode object keeps only the latest item.
        mode.item = this
        stateLiveData.value = mode
    }

    @SuppressLint("SetTextI18n")
    fun updateProgress(progress: Int) {
        boundBinding()?.pbProgressBar?.progress = progress
        // A progress of 42 shows "42%".
        boundBinding()?.tvProgress?.text = "$progress%"
    }

    fun updateRecordingState(recording: Boolean) {
        this.recording = recording
        // current and not recording shows the menu; current and recording shows the recording
        // group.
        boundBinding()?.groupDubbingMenu?.isVisible = current && !recording
        boundBinding()?.groupDubbingRecording?.isVisible = current && recording
    }

    /**
     * Identity rests on index alone; isContentSame stays false, so content always counts as
     * changed.
     */
    override fun isItemSame(item: BaseRecyclerItem): Boolean = item is DubbingItemVo && item.index == index
}
