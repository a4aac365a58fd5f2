/*
 * Binds each chapter row to its title and a nested column of child rows, rebuilt on every bind,
 * each child showing its name and, once studied, a star rating. Taps on child rows go to a
 * ChildClickListener registered through setChildClickListener. Register it before rows are bound,
 * because it is read while each row is bound.
 */
package com.telveria.qk.exe.ui.dubbing

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telveria.lib_base.ext.onClick
import com.telveria.qk.exe.R
import com.telveria.qk.exe.bean.ChapterBean
import com.willy.ratingbar.ScaleRatingBar

class DubbdingChapterAdapter(
    layoutResId: Int, data: MutableList<ChapterBean>
) : BaseQuickAdapter<ChapterBean, BaseViewHolder>(layoutResId, data) {
    protected override fun convert(holder: BaseViewHolder, item: ChapterBean) {
        holder.setText(R.id.tv_item_speed_calc_title, item.name)
        val childLayout: LinearLayout = holder.getView(R.id.ll_item_speed_calc_child)
        if (item.children.isNotEmpty()) {
            childLayout.visibility = View.VISIBLE
            // Holders are recycled, so child views left from the chapter previously bound here are
            // removed first; without this, children would pile up on every rebind.
            childLayout.removeAllViews()
            for (child in item.children) {
                val childView: View = LayoutInflater.from(holder.itemView.context)
                    .inflate(R.layout.exe_item_dubbing_child, childLayout, false)
                val tvTitle: TextView = childView.findViewById(R.id.tv_item_dubbing_child_title)!!
                val line: View = childView.findViewById(R.id.view_child_line_dash)!!
                val grade: ScaleRatingBar = childView.findViewById(R.id.rb_item_dubbing_star)!!
                tvTitle.text = child.name
                // A click handler is attached only if a listener exists at bind time, so a
                // listener set later affects only rows bound after that.
                childClickListener?.let { listener ->
                    childView.onClick {
                        listener.onChildClick(child)
                    }
                }
                // Stars show only when progress data is present and marked studied, and starNum is
                // passed to the rating bar unchanged.
                if (child.contentDataVO != null && child.contentDataVO!!.hasStudy) {
                    grade.visibility = View.VISIBLE
                    grade.rating = child.contentDataVO!!.starNum
                } else {
                    grade.visibility = View.GONE
                }
                childLayout.addView(childView)
            }
        } else {
            // A chapter with no children hides the container rather than leaving an empty block.
            childLayout.visibility = View.GONE
        }
    }

    interface ChildClickListener {
        fun onChildClick(chapter: ChapterBean)
    }

    private var childClickListener: ChildClickListener? = null

    fun setChildClickListener(childClickListener: ChildClickListener) {
        this.childClickListener = childClickListener
    }
}
