/*
 * Lets the user pick gallery images, shows them in a three-column grid and returns them to the
 * caller. The picker opens as soon as the screen starts, and each result is merged into imgeList,
 * which holds at most nine URIs. After each merge or removal, refreshItems rebuilds the grid from
 * imgeList, with an add tile at the end while there is room. Submit returns the list as the
 * result, but only when it is not empty.
 */
package com.telveria.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telveria.lib_base.base.BaseActivity
import com.telveria.lib_base.ext.onClick
import com.telveria.lib_base.recycler.BaseRecyclerItem
import com.telveria.lib_base.recycler.SimpleAdapter
import com.telveria.lib_base.widget.toast.ToastManager
import com.telveria.web.bean.ImageAddAdapter
import com.telveria.web.bean.ImageItemAdapter
import com.telveria.web.databinding.WebActivityImageSelectedBinding

/**
 * 支持相册选择图片
 */
class ImageSelectedActivity : BaseActivity<WebActivityImageSelectedBinding>(WebActivityImageSelectedBinding::inflate) {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, ImageSelectedActivity::class.java)
        }
    }

    /**
     * Matched in onActivityResult so that only this picker's results are merged.
     */
    private val pickRequestCode = 9901

    /**
     * Ordered, with no duplicates. It backs both the grid and the returned result.
     */
    val imgeList by lazy { ArrayList<Uri>() }

    val itemDatas by lazy { ArrayList<BaseRecyclerItem>() }
    val adatpter by lazy {
        SimpleAdapter(supportFragmentManager)
    }

    override fun initView() {
        binding.imageList.layoutManager = GridLayoutManager(this, 3)
        binding.imageList.adapter = adatpter
    }

    /**
     * The picker opens straight away, so the grid is first filled from its result.
     */
    override fun initData() {
        openPicker()
    }

    private fun openPicker() {
        val intent = Intent(Intent.ACTION_PICK, null).apply {
            setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        }
        // With several picks the URIs arrive in clipData; with one pick the URI may come only in
        // data, and both are handled below.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        startActivityForResult(intent, pickRequestCode)
    }

    override fun initAction() {
        binding.cancelImage.onClick {
            finish()
        }
        binding.submitText.onClick {
            if (imgeList.isNotEmpty()) {
                setResult(RESULT_OK, Intent().apply {
                    // Passed as a Parcelable ArrayList under "imageList"; the caller reads it
                    // back with the same key.
                    putParcelableArrayListExtra("imageList", imgeList)
                })
                finish()
            } else {
                ToastManager.show("请先上传图片")
            }
        }
        // An image tile posts its URI on this key to ask for removal, and the grid is then rebuilt
        // without it.
        LiveEventBus.get(ImageItemAdapter.getEventKey(), Uri::class.java)
            .observe(this) { uri ->
                imgeList.remove(uri)
                refreshItems()
            }
        // A click passed to the adapter here reopens the picker so more images can be added.
        adatpter.setClickListener(64) { _, _ ->
            openPicker()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (pickRequestCode == requestCode) {
            data?.let {
                var count = 0
                // 选择多个
                data.clipData?.run {
                    for (i in 0 until itemCount) {
                        val uri = getItemAt(i).uri
                        // The limit is checked before each add, so extra picks are dropped without
                        // a message. For example, with 8 images held and 3 new ones picked, only
                        // the first is kept.
                        if (imgeList.size < 9) {
                            // 重复选择的移到末尾
                            if (imgeList.remove(uri)) {
                                count++
                            }
                            imgeList.add(uri)
                        }
                    }
                }

                if (imgeList.size < 9) {
                    // 选择单个
                    data.data?.let { uri ->
                        if (imgeList.remove(uri)) {
                            count++
                        }
                        imgeList.add(uri)
                    }
                }

                if (count > 0) {
                    ToastManager.show("${count}张图片选重复啦～")
                }
            }
            // This runs even when data is null, such as on a cancelled pick, so the grid still
            // shows the add tile.
            refreshItems()
        }
    }

    private fun refreshItems() {
        itemDatas.clear()
        val uris = imgeList.map { ImageItemAdapter(it) }
        itemDatas.addAll(uris)
        // The add tile appears only below nine images: 8 images give 9 tiles, while 9 images give
        // no add tile.
        if (itemDatas.size < 9) {
            itemDatas.add(ImageAddAdapter())
        }
        adatpter.setItems(itemDatas)
        adatpter.notifyDataSetChanged()
    }
}
