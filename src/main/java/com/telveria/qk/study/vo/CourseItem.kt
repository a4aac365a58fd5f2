/*
 * Shows one course as a row in a recycler list built on BaseRecyclerItem, filling its name, opened
 * and studied progress and end time. The study and end-time views are shown or hidden from its two
 * flags. bindViewHolder only fills a StudyItemCourseBinding, which is the type createViewBinding
 * inflates. isItemSame lets the list tell whether the shown data changed. A tap passes a path
 * containing courseId to the web host, and getItemOffsets2 sets the row's spacing from the type of
 * the previous item.
 */
package com.telveria.qk.study.vo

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
import com.telveria.base.session.EntryPointHolder
import com.telveria.lib_base.ext.DimensExt
import com.telveria.lib_base.ext.inflater
import com.telveria.lib_base.recycler.BaseRecyclerItem
import com.telveria.lib_base.recycler.RecyclerItemMarker
import com.telveria.lib_base.recycler.SimpleAdapter
import com.telveria.qk.study.R
import com.telveria.qk.study.databinding.StudyItemCourseBinding
import com.telveria.ykt.annotation.ItemTypeAnnotation

@RecyclerItemMarker
@ItemTypeAnnotation(4)
class CourseItem(
    val courseId: Long,
    val courseName: String,
    val courseTotalNum:Int = 0,
    val openNum:Int = 0,
    val studyNum:Int = 0,
    val lable:Int = 0,
    val  endTime: String = "",
    val isShowStudy:Boolean = false,
    val isShowEndTime:Boolean = false
) : BaseRecyclerItem() {


    /**
     * parent only supplies layout params; attachToRoot false leaves attaching the view to the
     * list.
     */
    override fun createViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return StudyItemCourseBinding.inflate(parent.inflater(), parent, false)
    }

    override fun bindViewHolder(
        holder: SimpleAdapter.MyViewHolder,
        position: Int,
        payloads: Bundle?,
        fragmentManager: FragmentManager?
    ) {
        // Any other binding type is skipped silently, so the row keeps whatever it showed before.
        if(holder.binding is StudyItemCourseBinding){
            val binding = holder.binding as StudyItemCourseBinding
            // The blue color and bold style are built once per bind and shared by both progress
            // texts.
            val adouble = binding.tvCourseProgress.context.resources.getColor(R.color.blue)
            val blueSpan = ForegroundColorSpan(adouble)
            val boldSpan = StyleSpan(Typeface.BOLD)
            binding.tvCourseName.text = courseName
            // Example: openNum 3 and courseTotalNum 10 give "开放至 3/10" with only "3" blue and
            // bold. The spans cover the number alone and are copied when it is appended, and their
            // exclusive end keeps the later "/10" plain.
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
            // Built the same way from studyNum, so studyNum 7 of 10 reads "学习至 7/10". The text is
            // set even when the view is hidden below.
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
            // GONE rather than INVISIBLE, so a hidden progress line and its label take no space in
            // the layout.
            binding.tvLearningProgress.visibility=if (isShowStudy) View.VISIBLE else View.GONE
            binding.ivLearnLabel.visibility=if (isShowStudy) View.VISIBLE else View.GONE
            // endTime is shown exactly as given, with no formatting.
            binding.tvEndtime.text=endTime
            binding.tvEndtime.visibility=if (isShowEndTime) View.VISIBLE else View.GONE

        }

    }

    /**
     * Opens the course material page when the row is tapped.
     */
    override fun onItemClick(view: View, position: Int) {
        super.onItemClick(view, position)
        // courseId is appended to a relative path, so courseId 42 gives
        // xy/home/course/chapter/TeachingMaterialList/42.
        EntryPointHolder.entryPoint.getWebHost()
            .openWeb("xy/home/course/chapter/TeachingMaterialList/$courseId")
    }

    /**
     * Returns true only when item is a CourseItem whose id, name, three counts, lable and
     * isShowStudy all equal this one's; any other item type returns false.
     */
    override fun isItemSame(item: BaseRecyclerItem): Boolean {
        return if (item is CourseItem) {
            courseId ==  item.courseId
                    && courseName == item.courseName
                    && courseTotalNum == item.courseTotalNum
                    && openNum == item.openNum
                    && studyNum == item.studyNum
                    && lable==item.lable
                    && isShowStudy==item.isShowStudy

        } else false
    }

    /**
     * The values set after super replace what the base class wrote for left, right and top: 11dp
     * on each side and 10dp above.
     */
    override fun getItemOffsets2(outRect: Rect) {
        super.getItemOffsets2(outRect)
        outRect.left = DimensExt.dpToPx(11f)
        outRect.right = DimensExt.dpToPx(11f)
        outRect.top = DimensExt.dpToPx(10f)
        //如果上一个是课程item,则减少上间距
        prev?.let {
            // Two course rows in a row get 3dp between them instead of 10dp; a null prev or any
            // other item type keeps 10dp.
            if (it is CourseItem) {
                outRect.top = DimensExt.dpToPx(3f)
            }
        }
    }
}
