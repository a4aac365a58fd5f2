/*
 * Shows one training camp as a recycler row. bindViewHolder fills a StudyItemCoursePackageBinding
 * with the name, opened and studied progress, an optional message and an end time, toggling each
 * view by its flag or by whether msg is empty. The message gets its own click handler, chosen by
 * clickType, which either opens a reward rule page or asks couponProvider to show a time range. A
 * tap on the row itself opens a page keyed by campId. isItemSame compares the shown fields, and
 * getItemOffsets2 sets spacing from the previous item's type.
 */
package com.telveria.qk.study.vo

import android.annotation.SuppressLint
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.text.toSpannable
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.telveria.base.callback.TimeRangeListener
import com.telveria.base.session.EntryPointHolder
import com.telveria.lib_base.ext.DimensExt
import com.telveria.lib_base.ext.inflater
import com.telveria.lib_base.recycler.BaseRecyclerItem
import com.telveria.lib_base.recycler.RecyclerItemMarker
import com.telveria.lib_base.recycler.SimpleAdapter
import com.telveria.qk.study.R
import com.telveria.qk.study.databinding.StudyItemCoursePackageBinding
import com.telveria.ykt.annotation.ItemTypeAnnotation

/**
 * 训练营item
 * @param courseTotalNum 课程总数
 * @param openNum 开放课程数
 * @param studyNum 学习完成课程数
 * @param showStudy 是否显示学习进度
 * @param clickType ==1则跳转xy/rewardrule；==2则弹出时间
 */

@RecyclerItemMarker
@ItemTypeAnnotation(5)
class CoursePackageItem2(
    val campId: Long,
    val courseName: String,
    val courseTotalNum: Int = 0,
    val openNum: Int = 0,
    val studyNum: Int = 0,
    val msg: String = "",
    val rewardId: Long = 0,
    val endTime: String = "",
    val couponProvider: TimeRangeListener,
    val showStudy:Boolean = false,
    val showEndTime:Boolean = false,
    val clickType:Int=0
    ) : BaseRecyclerItem(){

    /**
     * parent only gives layout params; attachToRoot false leaves attaching the view to the list.
     */
    override fun createViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return StudyItemCoursePackageBinding.inflate(parent.inflater(), parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun bindViewHolder(
        holder: SimpleAdapter.MyViewHolder,
        position: Int,
        payloads: Bundle?,
        fragmentManager: FragmentManager?
    ) {
        // Bindings of any other type are skipped, leaving the row as it was.
        if(holder.binding is StudyItemCoursePackageBinding){
            val binding = holder.binding as StudyItemCoursePackageBinding

            val adouble = binding.tvCourseProgress.context.resources.getColor(R.color.blue)
            val blueSpan = ForegroundColorSpan(adouble)
            val boldSpan = StyleSpan(Typeface.BOLD)
            binding.tvCourseName.text = courseName
            // Example: openNum 2 and courseTotalNum 8 yield "开放至 2/8" with "2" blue and bold. The
            // spans cover the number only, and their exclusive end keeps the appended "/8"
            // unstyled.
            binding.tvCourseProgress.text = SpannableString.valueOf(SpannableStringBuilder().run {
                append("开放至 ").run {
                    append(openNum.toString().toSpannable().run {
                        setSpan(blueSpan, 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        setSpan(boldSpan, 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        this
                    })
                }
                this
            }.append("/$courseTotalNum"))
            // Same construction from studyNum, reusing the same two span objects.
            binding.tvLearningProgress.text = SpannableString.valueOf(SpannableStringBuilder().run {
                append("学习至 ").run {
                    append(studyNum.toString().toSpannable().run {
                        setSpan(blueSpan, 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        setSpan(boldSpan, 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        this
                    })
                }
                this
            }.append("/$courseTotalNum"))
            // Only the progress text follows showStudy here; no label view is toggled with it.
            binding.tvLearningProgress.visibility=if (showStudy) View.VISIBLE else View.GONE
            binding.tvCourseName.text = courseName
            // An empty msg hides both the icon and the text, so the message click handler below
            // cannot be reached; a non-empty msg shows both.
            binding.ivMessageIcon.visibility= if(msg.isEmpty()) View.GONE else View.VISIBLE
            binding.tvMessage.visibility=if(msg.isEmpty()) View.GONE else View.VISIBLE
            binding.tvMessage.text=msg
            binding.tvEndtime.text=endTime
            binding.tvEndtime.visibility=if(showEndTime) View.VISIBLE else View.GONE
            // A new listener is set on every bind, replacing the one left by the view's previous
            // item, so a tap always uses this item's clickType, ids and fragmentManager.
            binding.tvMessage.setOnClickListener(object :View.OnClickListener{
                override fun onClick(view: View?) {
                    // Any clickType other than 1 or 2, including the default 0, makes the tap do
                    // nothing.
                    when (clickType){
                        1->{
                            // rewardId goes into the query, so rewardId 7 gives
                            // /xy/rewardrule?id=7.
                            EntryPointHolder.entryPoint.getWebHost().openWeb("/xy/rewardrule?id=$rewardId")
                        }
                        2->{
                            // Uses the fragmentManager captured from this bind call. When it is
                            // null the tap does nothing, since showTimeRange is handed a non-null
                            // one.
                            fragmentManager?.let {
                                couponProvider.showTimeRange(campId,rewardId,it)
                            }
                        }
                    }

                }
            })
        }

    }

    /**
     * Opens the web page when the row is tapped.
     */
    override fun onItemClick(view: View, position: Int) {
        super.onItemClick(view, position)
        // campId 42 opens xy/home/course/chapter/TrainingCampList/42.
        EntryPointHolder.entryPoint.getWebHost()
                .openWeb("xy/home/course/chapter/TrainingCampList/$campId")
    }

    /**
     * Returns true only for another CoursePackageItem2 with equal campId, name, the three counts,
     * msg and showStudy; any other item type returns false.
     */
    override fun isItemSame(item: BaseRecyclerItem): Boolean {
        return if (item is CoursePackageItem2) {
             campId ==  item.campId
                     && courseName == item.courseName
                     && courseTotalNum == item.courseTotalNum
                     && openNum == item.openNum
                     && studyNum == item.studyNum
                     && msg==item.msg
                    && showStudy==item.showStudy

        } else false
    }

    /**
     * After super, sets 15dp on both sides and 12dp above, replacing what the base class wrote for
     * those three sides.
     */
    override fun getItemOffsets2(outRect: Rect) {
        super.getItemOffsets2(outRect)
        outRect.left = DimensExt.dpToPx(15f)
        outRect.right = DimensExt.dpToPx(15f)
        outRect.top = DimensExt.dpToPx(12f)
        //如果上一个是课程item,则减少上间距
        prev?.let {
            // Only a preceding CourseItem shrinks the top gap to 5dp. A preceding
            // CoursePackageItem2, another type or a null prev keeps 12dp.
            if (it is CourseItem) {
                outRect.top = DimensExt.dpToPx(5f)
            }
        }
    }
}
