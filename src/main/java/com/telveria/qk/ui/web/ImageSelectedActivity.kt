/*
 * Lets the user pick up to nine images from the system gallery and hands them back to the caller.
 * The picker opens as soon as data loads, and onActivityResult merges the returned Uris into
 * imgeList. refreshItems then rebuilds the three-column grid from that list. Removal events posted
 * under the ImageItem key also update the list, and submit returns it only when it is non-empty.
 */
package com.telveria.qk.ui.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telveria.framework.base.BaseActivity
import com.telveria.framework.ext.click
import com.telveria.framework.recycler.RecyclerItem
import com.telveria.framework.recycler.SimpleAdapter
import com.telveria.framework.widget.ToastUtils
import com.telveria.qk.databinding.ActivityImageSelectedBinding
import java.io.Serializable

class ImageSelectedActivity : BaseActivity<ActivityImageSelectedBinding>(ActivityImageSelectedBinding::inflate) {


    companion object {

        fun createIntent(context: Context): Intent = Intent(context, ImageSelectedActivity::class.java)

    }

    /**
     * Lets onActivityResult tell the picker's result apart from other results.
     */
    private val pickRequestCode = 9901
    /**
     * Selected Uris in pick order, the only state that the grid renders and submit returns.
     */
    val imgeList: ArrayList<Uri> by lazy { ArrayList<Uri>() }
    val itemDatas: ArrayList<RecyclerItem> by lazy { ArrayList<RecyclerItem>() }
    val adatpter: SimpleAdapter by lazy { SimpleAdapter(supportFragmentManager) }

    override fun initView() {
        binding.imageList.apply {
            layoutManager = GridLayoutManager(this@ImageSelectedActivity, 3)
            adapter = this@ImageSelectedActivity.adatpter
        }
    }

    override fun initData() {
        openImagePicker()
    }

    //打开系统的图库
    private fun openImagePicker() {
        val intent = Intent(Intent.ACTION_PICK, null)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        // Lets pickers that honour this extra return several images in clipData, while others
        // return one Uri in data.
        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true)
        startActivityForResult(intent, pickRequestCode)
    }

    override fun initAction() {
        binding.ivCancel.click { finish() }
        binding.tvSubmit.click {
            val submitResult = imgeList.isNotEmpty()
            if (submitResult) {
                val intent = Intent()
                // ArrayList is Serializable, so the whole list goes out under "imageList".
                intent.putExtra("imageList", imgeList as Serializable)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            if (!submitResult) ToastUtils.show("请先上传图片")
        }
        // Bound to this activity's lifecycle, so the list and grid stay in sync when an image's
        // remove control posts its Uri.
        LiveEventBus.get(ImageItem.removeEventKey(), Uri::class.java).observe(this) {
            imgeList.remove(it)
            refreshItems()
        }
        // Reopens the picker, and new picks are appended to the current list.
        adatpter.setItemClickListener(64) { _, _ -> openImagePicker() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (pickRequestCode == requestCode) {
            var filterSize = 0
            data?.let {
                if (null != it.clipData) {
                    val count = it.clipData!!.itemCount
                    for (i in 0 until count) {
                        val imageUri = it.clipData!!.getItemAt(i).uri
                        //限制选择图片的数量
                        if (imgeList.size < 9) {
                            // The cap is checked before the duplicate test. A repeated Uri is
                            // removed and re-added, which moves it to the end and counts it. For
                            // example, with 8 images and 3 new picks, only the first is added and
                            // the other two are dropped.
                            if (imgeList.remove(imageUri)) filterSize++
                            imgeList.add(imageUri)
                        }
                    }
                }
                if (imgeList.size < 9) {
                    it.data?.let { imageUri ->
                        if (imgeList.remove(imageUri)) {
                            filterSize++
                        }
                        imgeList.add(imageUri)
                    }
                }
                if (filterSize > 0) {
                    ToastUtils.show("${filterSize}张图片选重复啦～")
                }

            }
            // Also runs when the picker is cancelled and data is null, which only redraws the
            // current list.
            refreshItems()
        }
    }

    private fun refreshItems() {
        itemDatas.clear()
        itemDatas.addAll(imgeList.map { ImageItem(it) })
        // The add tile shows only below nine images, so a full list offers no more picking.
        if (itemDatas.size < 9) itemDatas.add(AddImageItem())
        adatpter.replaceItems(itemDatas)
        adatpter.notifyDataSetChanged()
    }


}
