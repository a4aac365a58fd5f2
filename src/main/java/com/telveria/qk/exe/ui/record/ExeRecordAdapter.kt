/*
 * Binds each QuizBean to one row of a BaseQuickAdapter list, showing its start time, a
 * correct/completed count, the formatted answering time and a star rating.
 */
package com.telveria.qk.exe.ui.record

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telveria.lib_base.utils.TimeFormatter
import com.telveria.qk.exe.R
import com.telveria.qk.exe.bean.QuizBean
import com.willy.ratingbar.ScaleRatingBar

class ExeRecordAdapter(layoutResId: Int, data: MutableList<QuizBean>) : BaseQuickAdapter<QuizBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: QuizBean) {
        helper.setText(R.id.tv_item_speed_calc_time,item.startTime)
        // For example, rightNum 8 and progress 10 give "正确/完成题数：8/10".
        helper.setText(R.id.tv_item_speed_calc_record,"正确/完成题数："+item.rightNum+"/"+item.progress)
        helper.setText(R.id.tv_item_speed_calc_record_time,"答题时间："+ TimeFormatter.formatTime(item.costTime))
        // starNum is converted to Float because the rating bar's rating is a Float.
        helper.getView<ScaleRatingBar>(R.id.rb_item_speed_calc_star).rating=item.starNum.toFloat()
    }
}
