/*
 * Shows a paginated list of point records with a filter. The RecyclerView's adapter is fed from
 * the view model's records list, and each update also ends the load-more state. Scrolling to the
 * end requests the next page. A change of filter type resets paging, empties the shared list and
 * loads again, so each new filter starts its list from the first page.
 */
package com.telveria.module_saltpoint

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.telveria.lib_base.ext.observe
import com.telveria.lib_base.ext.showDialog
import com.telveria.lib_base.recycler.SimpleAdapter
import com.telveria.module_saltpoint.databinding.SaltActivitySaltPointDetailyBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SaltPointDetailyActivity :
    Hilt_SaltPointDetailyActivity<SaltActivitySaltPointDetailyBinding>(SaltActivitySaltPointDetailyBinding::inflate) {

    val viewModel by viewModels<SaltPointDetailyViewModel>()

    val adapter by lazy {
        SimpleAdapter()
    }

    override fun initView() {
        adapter.setEmptyLayoutRes(R.layout.salt_layout_list_emtpy)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        initStatusBarWhite()
        binding.toolbar.tvToolbarTitle.text = "明细"
    }

    override fun initAction() {
        observe(viewModel.recordsLiveData) {
            binding.refreshLayout.finishLoadMore()
            // hasNextPage is set by loadRecords before the list is refreshed, so its value here
            // matches the page just received.
            binding.refreshLayout.setNoMoreData(!viewModel.hasNextPage)
            adapter.setItems(it)
        }

        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadRecords()
        }

        // Changing the filter type restarts paging from the first page
        observe(viewModel.typeLiveData) {
            // "1" and "2" are the only types with their own label; null and any other value show
            // the all-records label.
            binding.filterButton.text = when (it) {
                "1" -> "收入明细"
                "2" -> "支出明细"
                else -> "全部明细"
            }
            // loadRecords increments page before it sends the request, so resetting to 0 makes the
            // next request ask for page 1.
            viewModel.page = 0
            viewModel.hasNextPage = true
            // The list is cleared in place because loadRecords appends to this same instance.
            viewModel.recordsLiveData.value?.clear()
            viewModel.loadRecords()
        }

        binding.filterButton.setOnClickListener {
            showDialog(DetailyFilterDialog(), supportFragmentManager)
        }

        binding.toolbar.ivToobarBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {

    }
}
