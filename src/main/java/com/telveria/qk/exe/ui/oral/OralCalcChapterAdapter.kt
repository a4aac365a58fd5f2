/*
 * Renders chapter rows with their children listed beneath them, built the same way as in the
 * dubbing chapter list. The difference is that each studied child shows its rank and a record
 * button instead of stars. OralChildClickListener has two callbacks, so a tap on the child row is
 * kept apart from a tap on its record button. Both are wired only if the listener was set before
 * the row is bound.
 */
package com.telveria.qk.exe.ui.oral

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telveria.lib_base.ext.onClick
import com.telveria.qk.exe.R
import com.telveria.qk.exe.bean.ChapterBean

class OralCalcChapterAdapter(
    layoutResId: Int, data: MutableList<ChapterBean>
) : BaseQuickAdapter<ChapterBean, BaseViewHolder>(layoutResId, data) {
    interface OralChildClickListener {
        fun onChildClick(chapter: ChapterBean)
        fun onChildRecordClick(chapter: ChapterBean)
    }

    private var childClickListener: OralChildClickListener? = null

    fun setChildClickListener(childClickListener: OralChildClickListener) {
        this.childClickListener = childClickListener
    }

    protected override fun convert(holder: BaseViewHolder, item: ChapterBean) {
        holder.setText(R.id.tv_item_speed_calc_title, item.name)
        val childLayout: LinearLayout = holder.getView(R.id.ll_item_speed_calc_child)
        if (item.children.isNotEmpty()) {
            childLayout.visibility = View.VISIBLE
            // Clears children left from the chapter previously bound to this recycled holder, so
            // the loop below starts from an empty container.
            childLayout.removeAllViews()
            for (child in item.children) {
                val childView: View = LayoutInflater.from(holder.itemView.context)
                    .inflate(R.layout.exe_item_oral_child, childLayout, false)
                val tvTitle: TextView = childView.findViewById(R.id.tv_item_speed_calc_child_title)!!
                val line: View = childView.findViewById(R.id.view_child_line_dash)!!
                tvTitle.text = child.name
                childClickListener?.let { listener ->
                    childView.onClick {
                        listener.onChildClick(child)
                    }
                }
                // Rank and record appear only for children whose progress data is present and
                // marked studied; for rank 3 the label reads 3 followed by the 名 suffix.
                if (child.contentDataVO != null && child.contentDataVO!!.hasStudy) {
                    val tvRank: TextView = childView.findViewById(R.id.tv_item_speed_calc_rank)!!
                    tvRank.visibility = View.VISIBLE
                    tvRank.text = child.contentDataVO!!.rank.toString() + "名"
                    val tvRecord: TextView = childView.findViewById(R.id.tv_item_speed_calc_record)!!
                    tvRecord.visibility = View.VISIBLE
                    // The record button gets its own handler, so taps on it go to
                    // onChildRecordClick and not to the row's onChildClick.
                    childClickListener?.let { listener ->
                        tvRecord.onClick {
                            listener.onChildRecordClick(child)
                        }
                    }
                } else {
                    // Visibility is set explicitly in both branches, so neither view depends on
                    // the default in the child layout.
                    childView.findViewById<TextView>(R.id.tv_item_speed_calc_rank)!!.visibility =
                        View.GONE
                    childView.findViewById<TextView>(R.id.tv_item_speed_calc_record)!!.visibility =
                        View.GONE
                }
                childLayout.addView(childView)
            }
        } else {
            // With no children the container is hidden, so no stale or empty block shows under the
            // title.
            childLayout.visibility = View.GONE
        }
    }
}
