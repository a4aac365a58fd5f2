/*
 * Provides the fixed "add image" cell for a BaseRecyclerItem list: createViewBinding inflates its
 * layout and bindViewHolder sets no data on the view, so every position shows the layout as
 * inflated.
 */
package com.telveria.web.bean

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.telveria.lib_base.recycler.BaseRecyclerItem
import com.telveria.lib_base.recycler.SimpleAdapter
import com.telveria.web.R
import com.telveria.web.databinding.WebItemImageAddBinding
import com.telveria.ykt.annotation.ItemTypeAnnotation
import com.telveria.ykt.annotation.ViewConfig

/**
 * Recycler item showing the "add image" cell.
 */
@ItemTypeAnnotation(64)
@ViewConfig(scale = 7.5f, threshold = 7.5f, ratio = 11f, offset = 11f)
class ImageAddAdapter : BaseRecyclerItem() {
    /**
     * Inflates with attachToRoot false so the recycler, not the inflater, adds the view to parent;
     * parent is passed only so the root's layout params resolve.
     */
    override fun createViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return WebItemImageAddBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun bindViewHolder(
        holder: SimpleAdapter.MyViewHolder, position: Int, bundle: Bundle?, fragmentManager: FragmentManager?
    ) {
        val layoutId: Int = R.layout.web_item_image_add

    }

}
