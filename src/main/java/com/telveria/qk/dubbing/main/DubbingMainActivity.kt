/*
 * Shows a fixed, code-built list of header and content rows in a RecyclerView. The adapter is
 * created lazily on first use, attached to the list in initView, and filled in initData, so the
 * content comes from the item classes rather than from loaded data.
 */
package com.telveria.qk.dubbing.main

import androidx.recyclerview.widget.LinearLayoutManager
import com.telveria.lib_base.base.BaseActivity
import com.telveria.lib_base.recycler.BaseRecyclerItem
import com.telveria.lib_base.recycler.SimpleAdapter
import com.telveria.qk.dubbing.databinding.DubbingActivityDubbingMainBinding
import com.telveria.qk.dubbing.main.item.ContentItem
import com.telveria.qk.dubbing.main.item.HeaderItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DubbingMainActivity : BaseActivity<DubbingActivityDubbingMainBinding>(
    DubbingActivityDubbingMainBinding::inflate
) {

    /**
     * Built from the activity's fragment manager; lazy, so the first access in initView creates
     * it.
     */
    val adapter by lazy { SimpleAdapter(supportFragmentManager) }

    override fun initView() {
        binding.rvDubbing.run {
            layoutManager = LinearLayoutManager(this@DubbingMainActivity)
            // The qualified name is needed because inside run a plain adapter would mean the
            // RecyclerView's own property.
            adapter = this@DubbingMainActivity.adapter
        }

    }

    override fun initData() {
        // Fifteen rows in this order: five HeaderItem and ten ContentItem, each header starting a
        // group of zero or more content rows below it.
        val items = mutableListOf<BaseRecyclerItem>()
        items.add(HeaderItem())
        items.add(ContentItem())
        items.add(ContentItem())
        items.add(HeaderItem())
        items.add(ContentItem())
        items.add(ContentItem())
        items.add(ContentItem())
        items.add(ContentItem())
        items.add(HeaderItem())
        items.add(ContentItem())
        items.add(HeaderItem())
        items.add(ContentItem())
        items.add(ContentItem())
        items.add(HeaderItem())
        items.add(ContentItem())
        adapter.setItems(items)
    }

    /**
     * The screen has no actions to bind.
     */
    override fun initAction() = Unit
}
