/*
 * Lets the user choose the all, in or out menu entry and shares that choice with the host activity
 * through the activity-scoped SaltPointDetailyViewModel. The current selection is read from
 * typeLiveData when the dialog opens, and each click writes the new value back, so whatever
 * observes that LiveData reacts once the dialog dismisses.
 */
package com.telveria.module_saltpoint

import androidx.fragment.app.activityViewModels
import com.telveria.lib_base.base.BaseDialogFragment
import com.telveria.module_saltpoint.databinding.SaltDailogDetailyFilterBinding

class DetailyFilterDialog : BaseDialogFragment<SaltDailogDetailyFilterBinding>(
    SaltDailogDetailyFilterBinding::inflate
) {

    private val filterViewModel by activityViewModels<SaltPointDetailyViewModel>()

    override fun initView() {
        // null maps to all, "1" to in and "2" to out; any other value leaves no entry selected.
        when (filterViewModel.typeLiveData.value) {
            null -> binding?.allMenuText?.isSelected = true
            "1" -> binding?.inMenuText?.isSelected = true
            "2" -> binding?.outMenuText?.isSelected = true
        }
    }

    override fun initAction() {
        binding?.closeIcon?.setOnClickListener { dismiss() }
        binding?.allMenuText?.setOnClickListener {
            // Clicking the entry that is already selected does nothing and keeps the dialog open.
            if (!it.isSelected) {
                filterViewModel.typeLiveData.postValue(null)
                dismiss()
            }
        }
        binding?.inMenuText?.setOnClickListener {
            if (!it.isSelected) {
                filterViewModel.typeLiveData.postValue("1")
                dismiss()
            }
        }
        binding?.outMenuText?.setOnClickListener {
            if (!it.isSelected) {
                filterViewModel.typeLiveData.postValue("2")
                dismiss()
            }
        }
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
