/*
 * Binds each chapter row to its title and expands its children into a nested list of inflated
 * rows, each showing a name and a learned/total count. The host registers a ChildClickListener
 * through setChildClickListener, and convert reads that field while binding, so a tap on a child
 * row hands that child ChapterBean back to the host.
 */
package com.telveria.qk.exe.ui.word

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telveria.lib_base.ext.onClick
import com.telveria.qk.exe.R
import com.telveria.qk.exe.bean.ChapterBean

class WordChapterAdapter(layoutResId: Int, data: MutableList<ChapterBean>) :
    BaseQuickAdapter<ChapterBean, BaseViewHolder>(layoutResId, data) {
    /**
     * Child rows are rebuilt on every bind instead of being recycled, so binding cost grows with
     * each chapter's child count.
     */
    override fun convert(holder: BaseViewHolder, item: ChapterBean) {
        holder.setText(R.id.tv_item_speed_calc_title, item.name)
        val childContainer = holder.getView<LinearLayout>(R.id.ll_item_speed_calc_child)
        if (item.children.isNotEmpty()) {
            childContainer.visibility = View.VISIBLE
            // Clears rows left from an earlier item bound to this recycled holder; without this,
            // children would pile up on every rebind.
            childContainer.removeAllViews()
            // Each child is inflated with attachToRoot false so it takes the container's layout
            // params, then added exactly once by addView below.
            item.children.forEachIndexed { index, childData ->
                val childView = LayoutInflater.from(holder.itemView.context).inflate(
                    R.layout.exe_item_word_child,
                    childContainer as ViewGroup, false
                )
                val tvChildTitle = childView.findViewById<TextView>(R.id.tv_item_child_title)!!
                val tvChildProgress = childView.findViewById<TextView>(R.id.tv_item_child_progress)!!
                val childLine = childView.findViewById<View>(R.id.view_child_line_dash)

                tvChildTitle.text = childData.name
                tvChildProgress.text = "${childData.contentDataVO?.learnNumber}/${childData.contentDataVO?.totalNumber}"

                // The click handler is only attached when a listener is set at bind time
                childClickListener?.let { listener ->
                    childView.onClick {
                        listener.onChildClick(childData)
                    }
                }

                childContainer.addView(childView)
            }
        } else {
            // Rows from an earlier item are not removed here, but hiding the container keeps them
            // out of sight.
            childContainer.visibility = View.GONE
        }

    }

    private var childClickListener: ChildClickListener? = null

    fun setChildClickListener(childClickListener: ChildClickListener) {
        this.childClickListener = childClickListener
    }

    interface ChildClickListener {
        fun onChildClick(chapter: ChapterBean)
    }
}
