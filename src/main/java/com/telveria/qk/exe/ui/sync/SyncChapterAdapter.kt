/*
 * Renders a list of chapters where each row shows its name and builds one inflated child view per
 * entry in its children, hiding the child container when that list is empty. Taps on a child or
 * its record view go to the single ChildClickListener the adapter holds. Click handlers are
 * attached only while a row is bound, so the listener must be set before binding, or rows already
 * bound have no handlers until they are rebound.
 */
package com.telveria.qk.exe.ui.sync

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telveria.lib_base.ext.onClick
import com.telveria.qk.exe.R
import com.telveria.qk.exe.bean.ChapterBean

class SyncChapterAdapter(layoutResId: Int, data: MutableList<ChapterBean>) :
    BaseQuickAdapter<ChapterBean, BaseViewHolder>(layoutResId, data) {

    private var childClickListener: ChildClickListener? = null

    override fun convert(holder: BaseViewHolder, item: ChapterBean) {
        holder.setText(R.id.tv_item_speed_calc_title, item.name)

        val layChild = holder.getView<LinearLayout>(R.id.ll_item_speed_calc_child)
        if (item.children.isNotEmpty()) {
            layChild.visibility = View.VISIBLE
            // Recycled holders keep the child views of the previous item, so they are cleared
            // before rebuilding; otherwise children would pile up across binds.
            layChild.removeAllViews()

            for (bean in item.children) {
                val childView =
                    LayoutInflater.from(holder.itemView.context)
                        .inflate(R.layout.exe_item_oral_child, layChild, false)
                val tvTitle = childView.findViewById<TextView>(R.id.tv_item_speed_calc_child_title)!!
                childView.findViewById<View>(R.id.view_child_line_dash)

                tvTitle.text = bean.name

                childClickListener?.let {
                    childView.onClick { view ->
                        it.onChildClick(bean)
                    }
                }

                // A null contentDataVO counts as not studied, so rank and record stay hidden.
                if (bean.contentDataVO?.hasStudy == true) {
                    val tvRank =
                        childView.findViewById<TextView>(R.id.tv_item_speed_calc_rank)!!
                    tvRank.visibility = View.VISIBLE
                    // Rank is shown as the number followed by a suffix, so a rank of 3 gives "3名".
                    tvRank.text = "${bean.contentDataVO?.rank}名"

                    val tvRecord =
                        childView.findViewById<TextView>(R.id.tv_item_speed_calc_record)!!
                    tvRecord.visibility = View.VISIBLE
                    childClickListener?.let {
                        tvRecord.onClick { view ->
                            it.onRecordClick(bean)
                        }
                    }
                } else {
                    (childView.findViewById<View>(R.id.tv_item_speed_calc_rank) as TextView).visibility =
                        View.GONE
                    (childView.findViewById<View>(R.id.tv_item_speed_calc_record) as TextView).visibility =
                        View.GONE
                }


                layChild.addView(childView)
            }
        } else {
            layChild.visibility = View.GONE
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one, but only for rows bound
     * afterwards.
     */
    fun setChildClickListener(childClickListener: ChildClickListener) {
        this.childClickListener = childClickListener
    }

    interface ChildClickListener {
        fun onChildClick(data: ChapterBean)
        fun onRecordClick(data: ChapterBean)
    }
}
