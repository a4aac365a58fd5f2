/*
 * Renders one row of a score-history list. The item inflates its own view binding, then on bind
 * fills in the name, the time and signed point text, and colours the points by their sign.
 */
package com.telveria.module_saltpoint.item

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.telveria.lib_base.ext.inflater
import com.telveria.lib_base.recycler.BaseRecyclerItem
import com.telveria.lib_base.recycler.SimpleAdapter
import com.telveria.module_saltpoint.databinding.SaltLayoutItemSaltPointDetailyBinding
import com.telveria.ykt.annotation.ItemTypeAnnotation
import android.view.ViewGroup

@ItemTypeAnnotation(1)
class SaltPointDetailItem(val name: String, val time: String, val point: Int) : BaseRecyclerItem() {


    /**
     * Passing parent supplies layout params, and false leaves attaching the view to the
     * RecyclerView.
     */
    override fun createViewBinding(parent: ViewGroup, viewType: Int): ViewBinding =
        SaltLayoutItemSaltPointDetailyBinding.inflate(
            inflater(parent),
            parent,
            false
        )

    /**
     * The cast is nullable, so a holder whose binding is another type is skipped rather than
     * throwing.
     */
    override fun bindViewHolder(
        holder: SimpleAdapter.MyViewHolder,
        pos: Int,
        bundle: Bundle?,
        manager: FragmentManager?,
    ) {
        (holder.binding as? SaltLayoutItemSaltPointDetailyBinding)?.apply {
            nameText.text = name
            timeText.text = time
            // Positive values get an explicit plus sign
            pointText.text = point.let {
                // Zero counts as non-negative: 0 shows "+0" and 5 shows "+5". For -3 the minus
                // sign comes from the number itself, giving "-3".
                if (it >= 0) {
                    "+$it"
                } else {
                    "$it"
                }
            }
            // This uses the same >= 0 test as the text, so the sign and the colour always match.
            pointText.setTextColor(
                Color.parseColor(point.let {
                    if (it >= 0) {
                        "#FF333333"
                    } else {
                        "#FFFFC40D"
                    }
                })
            )
        }
    }
}
