/*
 * Shows the versions of one group from the activity-scoped StudyViewModel in a three-column grid
 * and applies the one chosen. versionType must be set before initData runs, or group 0 is loaded.
 * A VersionItem posted on the "version_change" bus closes the dialog and passes its type and
 * version to changeVersion.
 */
package com.telveria.qk.ui.study.dialog

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bralatia.framework.base.BaseDialogFragment
import com.telveria.framework.ext.onClick
import com.telveria.framework.recycler.SimpleAdapter
import com.telveria.qk.databinding.DialogVersionChangeBinding
import com.telveria.qk.ui.study.StudyViewModel

class VersionChangeDialog :
    BaseDialogFragment<DialogVersionChangeBinding>(DialogVersionChangeBinding::inflate) {

    /**
     * Scoped to the host activity, so this dialog and the activity share one StudyViewModel
     * instance.
     */
    val studyViewModel by activityViewModels<StudyViewModel>()

    var versionType: Int = 0
    lateinit var list: List<VersionItem>
    private val adapter by lazy {
        SimpleAdapter(childFragmentManager)
    }

    override fun initView() {
        binding.rvDialogChangeVersionList.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvDialogChangeVersionList.adapter = adapter
    }

    override fun initData() {
        val groupName = studyViewModel.getGroupName(versionType)
        // The entry equal to the current name starts out selected
        list = studyViewModel.getVersionsByGroup(versionType).map { version ->
            VersionItem(version, versionType, version == groupName)
        }
        adapter.replaceItems(list)
    }

    override fun initListener() {
        binding.ivVersionChangeClose.onClick {
            dismiss()
        }
        // Observing with this fragment as owner ties the subscription to the dialog's lifecycle.
        LiveEventBus.get("version_change", VersionItem::class.java).observe(this) {
            dismiss()
            studyViewModel.changeVersion(it.type, it.version)
        }
    }
}
