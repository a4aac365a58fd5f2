/*
 * A recycler row showing an image banner above a set of tappable controls. bindViewHolder fills
 * the header binding: it gives the banner an adapter whose per-page binding goes to bindImage,
 * adds a circle indicator and wires each control to an entry-point provider call. bindImage loads
 * each page's image with Coil and opens the page's link on tap. createViewBinding supplies the
 * layout, and the two comparison methods let the list adapter treat any header as the same row,
 * rebinding it only when the banner list changes.
 */
package com.telveria.qk.study.vo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import coil.Coil
import coil.request.ImageRequest
import com.telveria.base.session.EntryPointHolder
import com.telveria.lib_base.ext.DimensExt
import com.telveria.lib_base.ext.setOnClick
import com.telveria.lib_base.recycler.BaseRecyclerItem
import com.telveria.lib_base.recycler.SimpleAdapter
import com.telveria.lib_base.utils.ImageRequestHolder
import com.telveria.lib_base.utils.RoundedCornersTransformer
import com.telveria.qk.study.R
import com.telveria.qk.study.databinding.StudyItemHeaderBinding
import com.telveria.ykt.annotation.ItemTypeAnnotation
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

@ItemTypeAnnotation(type = 1)
class BannerHeaderItem(val banner: List<BannerVo>) : BaseRecyclerItem() {
    override fun bindViewHolder(holder: SimpleAdapter.MyViewHolder, position: Int, payloads: Bundle?,fragmentManager:FragmentManager?) {
        (holder.binding as? StudyItemHeaderBinding)?.apply {
            // Inside apply, plain `banner` is the binding's banner view, so the item's list must
            // be reached through this@BannerHeaderItem.
            banner.setAdapter(object : BannerImageAdapter<BannerVo>(this@BannerHeaderItem.banner) {
                override fun onBindView(
                    holder: BannerImageHolder?,
                    data: BannerVo?,
                    position: Int,
                    size: Int
                ) {
                    bindImage(holder, data, position, size)
                }

            })
            banner.setIndicator(CircleIndicator(banner.context))
            // An empty list leaves the banner with no pages, so a placeholder drawable is set as
            // its background instead.
            if (this@BannerHeaderItem.banner.isEmpty()) {
                banner.setBackgroundResource(R.drawable.study_ic_banner_place)
            }

            // Each control calls one method on a provider taken from EntryPointHolder at tap time,
            // not at bind time.
            setOnClick(wordText) {
                EntryPointHolder.getEntryPoint().getSettingProvider().hide()

            }
            setOnClick(countText) {
                EntryPointHolder.getEntryPoint().getSettingProvider().show()

            }
            setOnClick(micText) {
                EntryPointHolder.getEntryPoint().getSettingProvider().reset()

            }
            setOnClick(exerciseText) {
                EntryPointHolder.getEntryPoint().getSettingProvider().refresh()

            }
            setOnClick(taskIcon) {
                EntryPointHolder.getEntryPoint().getFragmentService().reset()
            }
        }
    }


    private fun bindImage(
        holder: BannerImageHolder?,
        data: BannerVo?,
        position: Int,
        size: Int
    ) {
        // Banner image loaded through Coil with 10dp rounded corners
        holder?.imageView?.let { imageView ->
            val imageUrl = data?.imgUrl
            // The request is built only after the builder is attached to the holder and the corner
            // transformer added.
            val options = ImageRequestHolder()
            val builder = ImageRequest.Builder(imageView.context).data(imageUrl).target(imageView)
            options.attachBuilder(builder)
            options.addTransformer(RoundedCornersTransformer(DimensExt.dp(10f)))
            val request = builder.build()
            Coil.imageLoader(imageView.context).enqueue(request)
        }
        // The listener is reset on every page bind; a null or empty linkUrl makes the tap do
        // nothing.
        holder?.imageView?.setOnClickListener {
            data?.linkUrl?.let {
                if (it.isNotEmpty()) {
                    EntryPointHolder.getEntryPoint().getWebHost().openWeb(it)
                }
            }
        }


    }

    override fun createViewBinding(parent: ViewGroup, viewType: Int): ViewBinding =
        StudyItemHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    /**
     * Any two headers count as the same row, so a list holds one header identity.
     */
    override fun isItemSame(item: BaseRecyclerItem): Boolean = item is BannerHeaderItem

    /**
     * Lists are compared with ==, which checks the elements in order, so a reordered banner list
     * counts as changed.
     */
    override fun isContentSame(item: BaseRecyclerItem): Boolean = (item is BannerHeaderItem) && banner == item.banner
}
