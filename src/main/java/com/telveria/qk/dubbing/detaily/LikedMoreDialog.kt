/*
 * Shows the entries of the view model's like list as LikedUserItem cells in a five-column grid
 * inside a dialog. initView attaches the layout manager and adapter, initAction then feeds each
 * list emission to the adapter, and the close icon dismisses the dialog.
 */
package com.telveria.qk.dubbing.detaily

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.telveria.lib_base.base.BaseDialogFragment
import com.telveria.lib_base.ext.observe
import com.telveria.lib_base.recycler.SimpleAdapter
import com.telveria.qk.dubbing.databinding.DubbingDialogLikedMoreBinding
import com.telveria.qk.dubbing.detaily.item.LikedUserItem

class LikedMoreDialog : BaseDialogFragment<DubbingDialogLikedMoreBinding>(DubbingDialogLikedMoreBinding::inflate) {
    /**
     * Scoped to the host activity, so the dialog reads the activity's existing like list rather
     * than a fresh one.
     */
    val viewModel: DubbingDetailyViewModel by activityViewModels()

    /**
     * Built lazily, so childFragmentManager is not read during construction.
     */
    private val adapter: SimpleAdapter by lazy { SimpleAdapter(childFragmentManager) }

    override fun initData() {

    }

    override fun initView() {
        // 初始化列表
        binding?.rvRecycler?.let {
            // Five columns: six users fill one row and start a second.
            it.layoutManager = GridLayoutManager(requireContext(), 5)
            it.adapter = adapter
        }
    }

    override fun initAction() {
        observe(viewModel.likeListLive) {
            // A null avatar or nickname becomes an empty string and a null userId becomes 0, so
            // every entry still yields a cell.
            val items = it.map { dto ->
                LikedUserItem(dto.avatar ?: "", dto.nickname ?: "", dto.userId ?: 0)
            }
            // Replaces the whole list on each emission.
            adapter.setItems(items)
        }
        binding?.ivClose?.setOnClickListener { dismiss() }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


}
