/*
 * Shows one chosen image, held as a Uri, in a recycler cell with a delete control. bindViewHolder
 * loads the Uri into the image view. When the delete control is tapped, it posts the same Uri on a
 * LiveEventBus channel named by getEventKey. Removing the image is left to whoever observes that
 * channel.
 */
package com.telveria.web.bean

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telveria.lib_base.ext.onClick
import com.telveria.lib_base.recycler.BaseRecyclerItem
import com.telveria.lib_base.recycler.SimpleAdapter
import com.telveria.lib_base.utils.load
import com.telveria.web.databinding.ItemImageBinding
import com.telveria.ykt.annotation.ItemTypeAnnotation
import com.telveria.ykt.annotation.ViewConfig

/**
 * Recycler item showing a selected image with a delete button.
 */
@ItemTypeAnnotation(128)
@ViewConfig(scale = 7.5f, threshold = 7.5f, ratio = 11f, offset = 11f)
class ImageItemAdapter(val uri: Uri) : BaseRecyclerItem() {
    companion object {
        // LiveEventBus key; the image's Uri is posted on it when its delete button is tapped
        private val eventKey = "imageSelectDelete"
        /**
         * Observers must use this key with the Uri type to receive the deletions that
         * bindViewHolder posts.
         */
        fun getEventKey(): String {
            return eventKey
        }
    }

    override fun createViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return ItemImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun bindViewHolder(
        holder: SimpleAdapter.MyViewHolder, position: Int, bundle: Bundle?, fragmentManager: FragmentManager?
    ) {
        // A safe cast: if the holder has another binding type, the image load and the click
        // listener are both skipped without throwing.
        val itemViewBinding = holder.binding as? ItemImageBinding
        itemViewBinding?.image?.load(uri)
        itemViewBinding?.deleteImage?.onClick {
            // Posts the Uri stored in this item rather than anything read from the view.
            LiveEventBus.get(getEventKey(), Uri::class.java).post(uri)
        }
    }


}
