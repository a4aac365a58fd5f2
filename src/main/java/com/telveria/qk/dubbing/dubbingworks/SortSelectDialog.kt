/*
 * Dialog that lets the user pick one of four sort options and hands the choice to a view model
 * shared with the hosting activity. When the view is set up, it highlights the option equal to the
 * current selection. Tapping another option posts that option to the shared LiveData and closes
 * the dialog.
 */
package com.telveria.qk.dubbing.dubbingworks

import android.graphics.Typeface
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.telveria.lib_base.base.BaseDialogFragment
import com.telveria.qk.dubbing.databinding.DubbingDialogSortSelectBinding

class SortSelectDialog : BaseDialogFragment<DubbingDialogSortSelectBinding>(
        DubbingDialogSortSelectBinding::inflate
) {
    /**
     * Activity scope gives this dialog the same instance as the hosting activity, so a posted
     * selection reaches that instance's observers.
     */
    val viewModel: DubbingWorksViewModel by activityViewModels()

    /**
     * The array order must match viewModel.sortList, since the same index picks the view and
     * the option.
     */
    private val sortViews: Array<TextView?> by lazy {
        // Lazy, so it reads binding on first use; if binding is null then, every entry stays null.
        arrayOf(
        binding?.tvTimeDesc,
        binding?.tvTimeAsc,
        binding?.tvMostPlay,
        binding?.tvMostLiked
    )
    }

    override fun initView() {
        // 设置初始选中状态
        val selectedIndex = viewModel.sortList.indexOf(viewModel.selectedSortLiveData.value)
        if (selectedIndex >= 0) {
            sortViews[selectedIndex]?.apply {
                isSelected = true
                typeface = Typeface.DEFAULT_BOLD
            }
        }
    }

    override fun initData() {
    }

    override fun initAction() {
        sortViews.forEachIndexed { index, textView ->
            textView?.setOnClickListener {
                // Tapping the already selected option does nothing and leaves the dialog open.
                if (it.isSelected) return@setOnClickListener

                viewModel.selectedSortLiveData.postValue(viewModel.sortList[index])
                dismiss()
            }
        }

        binding?.ivClose?.setOnClickListener {
            dismiss()
        }
    }
}
