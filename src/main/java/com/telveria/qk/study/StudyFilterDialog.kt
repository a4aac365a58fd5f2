/*
 * Shows a dialog for choosing a grade, a term and one textbook version per subject, and writes
 * those choices into the activity-scoped StudyViewModel's filterParameter. Grade and term taps
 * call applyFilter at once and set dirty. Whenever viewModel.subjectVersions emits, the version
 * grids are rebuilt, with labels and values translated through RemoteService. On confirm, each
 * grid's selected label is turned back into a value, then refresh or rebuildRecyclerItems runs and
 * the dialog closes. The dirty flag, the filterParameter fields and the grids' selection state are
 * shared by initView, the click handlers and the observer.
 */
package com.telveria.qk.study

import android.view.Gravity
import android.view.View
import android.widget.GridLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.telveria.base.dict.RemoteService
import com.telveria.lib_base.ext.dp
import com.telveria.lib_base.ext.observe
import com.telveria.lib_base.ext.showDialog
import com.telveria.qk.study.databinding.StudyDialogStudyFilterBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class StudyFilterDialog : Hilt_StudyFilterDialog<StudyDialogStudyFilterBinding>(
    StudyDialogStudyFilterBinding::inflate
) {

    companion object {
        /**
         * Reuses a StudyFilterDialog already held by the manager instead of adding a second one,
         * and only shows it when its dialog is not already showing.
         */
        fun show(fragmentManager: FragmentManager) {
            var studyFilterDialog =
                fragmentManager.fragments.firstOrNull { it is StudyFilterDialog }
            if (studyFilterDialog == null) {
                studyFilterDialog = StudyFilterDialog()
            }
            studyFilterDialog as StudyFilterDialog
            if (studyFilterDialog.dialog?.isShowing != true) {
                studyFilterDialog.showDialog(fragmentManager)
            }
        }
    }

    @Inject
    lateinit var dictService: RemoteService

    val viewModel by activityViewModels<StudyViewModel>()

    /**
     * Built on first access from the binding at that moment; list position 0 to 5 is the index
     * that the tvGrade1 to tvGrade6 click handlers pass to selectSubject.
     */
    private val subjectViews by lazy {
        listOf(
            binding?.tvGrade1,
            binding?.tvGrade2,
            binding?.tvGrade3,
            binding?.tvGrade4,
            binding?.tvGrade5,
            binding?.tvGrade6
        )
    }

    private val semesterViews by lazy {
        listOf(
            binding?.tvTerm1,
            binding?.tvTerm2
        )
    }

    // Set once a filter option is picked; the confirm button then refreshes instead of submitting
    var dirty = false

    override fun initView() {
        // Restores the saved grade by comparing each grade view's text with the label for
        // filterParameter.grade, and -1 (no match) is dropped by takeIf. The restore goes through
        // selectSubject and selectSemester, so it also calls applyFilter and sets dirty.
        launch {
            dirty = false
            subjectViews.indexOfFirst {
                it?.text == dictService.fetchGradeLabel(viewModel.filterParameter.grade)
            }.takeIf { it >= 0 }?.let {
                selectSubject(it)
            }
            // Only the labels "上册" and "下册" select a term; any other label leaves both term views
            // unselected.
            when (dictService.fetchVolumeLabel(viewModel.filterParameter.volume)) {
                "上册" -> selectSemester(0)
                "下册" -> selectSemester(1)
            }
        }
    }

    override fun initData() {

    }

    override fun initAction() {
        binding?.tvGradeTitle?.isSelected = true
        binding?.tvGrade1?.setOnClickListener {
            selectSubject(0)
        }
        binding?.tvGrade2?.setOnClickListener {
            selectSubject(1)
        }
        binding?.tvGrade3?.setOnClickListener {
            selectSubject(2)
        }
        binding?.tvGrade4?.setOnClickListener {
            selectSubject(3)
        }
        binding?.tvGrade5?.setOnClickListener {
            selectSubject(4)
        }
        binding?.tvGrade6?.setOnClickListener {
            selectSubject(5)
        }
        binding?.tvTerm1?.setOnClickListener {
            selectSemester(0)
        }
        binding?.tvTerm2?.setOnClickListener {
            selectSemester(1)
        }
        binding?.ivClose?.setOnClickListener {
            dismiss()
        }
        // Each grid's selected label is stored back through fetchTextbookValue; a grid with no selection
        // stores an empty string.
        binding?.tvBtnConfig?.setOnClickListener {
            launch {
                binding?.glVersionChinese?.children?.firstOrNull {
                    it.isSelected && it is TextView
                }?.apply {
                    // The apply block returns its non-null receiver, so the elvis branch runs only
                    // when no child is selected.
                    viewModel.filterParameter.chineseVersion = dictService.fetchTextbookValue((this as TextView).text.toString()).orEmpty()
                } ?: let {
                    viewModel.filterParameter.chineseVersion = ""
                }
                binding?.glVersionMathematics?.children?.firstOrNull {
                    it.isSelected && it is TextView
                }?.apply {
                    viewModel.filterParameter.mathVersion = dictService.fetchTextbookValue((this as TextView).text.toString()).orEmpty()
                } ?: let {
                    viewModel.filterParameter.mathVersion = ""
                }
                binding?.glVersionEnglish?.children?.firstOrNull {
                    it.isSelected && it is TextView
                }?.apply {
                    viewModel.filterParameter.englishVersion = dictService.fetchTextbookValue((this as TextView).text.toString()).orEmpty()
                } ?: let {
                    viewModel.filterParameter.englishVersion = ""
                }
                // Once a grade or term has been tapped since initView, this calls refresh.
                // Otherwise only the version fields changed, so the items are rebuilt without a
                // refresh.
                if (dirty) {
                    viewModel.refresh()
                } else {
                    viewModel.rebuildRecyclerItems()
                }
                dismiss()
            }
        }
        var addVersionjob: Job? = null
        observe(viewModel.subjectVersions) { versions ->
            // a newer version list replaces the one still being laid out
            addVersionjob?.cancel()
            addVersionjob = null
            // All three grids are cleared before repopulating, so a version list never adds to
            // options left by an earlier emission.
            addVersionjob = launch {
                binding?.glVersionChinese?.removeAllViews()
                binding?.glVersionMathematics?.removeAllViews()
                binding?.glVersionEnglish?.removeAllViews()

                versions.forEach { version ->
                    val view: GridLayout? = when (version.subjectValue) {
                        dictService.fetchSubjectValue("语文") -> binding?.glVersionChinese
                        dictService.fetchSubjectValue("数学") -> binding?.glVersionMathematics
                        dictService.fetchSubjectValue("英语") -> binding?.glVersionEnglish
                        else -> null
                    }
                    // This is the value stored earlier for this subject. It is used below to
                    // reselect the matching option.
                    val name: String? = when (version.subjectValue) {
                        dictService.fetchSubjectValue("语文") -> viewModel.filterParameter.chineseVersion
                        dictService.fetchSubjectValue("数学") -> viewModel.filterParameter.mathVersion
                        dictService.fetchSubjectValue("英语") -> viewModel.filterParameter.englishVersion
                        else -> null
                    }
                    // Versions whose subjectValue matches none of the three subjects are skipped.
                    view ?: return@forEach

                    version.versionValues?.forEach {
                        TextView(view.context).also { item ->
                            item.width = binding?.tvGrade1?.width ?: 0
                            item.height = 44f.dp

                            val lp = GridLayout.LayoutParams()
                            lp.setMargins(9f.dp, 0, 9f.dp, 16f.dp)
                            item.layoutParams = lp

                            item.text = dictService.fetchTextbookLabel(it)

                            item.setPadding(8f.dp, 0, 8f.dp, 0)
                            item.gravity = Gravity.CENTER
                            item.setBackgroundResource(R.drawable.study_bg_button_select_44)
                            item.setTextAppearance(item.context, R.style.study_bg_tv_radio)

                            // Text wider than the button shrinks its size in proportion. For
                            // example, a 200px button with text measuring 250px gives 16 × 200 /
                            // 250 = 12.8.
                            val length = item.paint.measureText(item.text.toString())
                            val maxLength = (binding?.tvGrade1?.width ?: -20f.dp).toFloat()
                            if (length > maxLength) {
                                item.textSize = 16f * maxLength / length
                            }
                            // Clearing every sibling first keeps at most one option selected per
                            // grid.
                            item.setOnClickListener {
                                view.children.forEach { child -> child.isSelected = false }
                                it.isSelected = true
                            }
                            view.addView(item)
                        }
                    }

                    // Restores the previously saved choice by mapping each label back through
                    // fetchTextbookValue and comparing with the stored value; if none matches, the first
                    // option is selected so a non-empty grid always has exactly one selection.
                    var select = view.children.firstOrNull {
                        dictService.fetchTextbookValue((it as TextView).text.toString()) == name
                    }
                    (select ?: view.children.firstOrNull())?.isSelected = true
                }

                // A grid with no options is hidden together with its title.
                binding?.glVersionChinese?.also {
                    it.visibility = if (it.childCount > 0) View.VISIBLE else View.GONE
                    binding?.tvVersionChineseTitle?.visibility = it.visibility
                }
                binding?.glVersionMathematics?.also {
                    it.visibility = if (it.childCount > 0) View.VISIBLE else View.GONE
                    binding?.tvVersionMathematicsTitle?.visibility = it.visibility
                }
                binding?.glVersionEnglish?.also {
                    it.visibility = if (it.childCount > 0) View.VISIBLE else View.GONE
                    binding?.tvVersionEnglishTitle?.visibility = it.visibility
                }
                // Posting defers the sizing until after layout, so clMenu has a measured height.
                // The scroll area is capped at 375dp: a 500dp menu yields 375dp, and a 300dp menu
                // yields 300dp.
                binding?.filterScroll?.post {
                    binding?.filterScroll?.layoutParams?.also {
                        val maxHeight = binding?.clMenu?.height ?: 0
                        if (maxHeight > 375f.dp) {
                            it.height = 375f.dp
                        } else {
                            it.height = maxHeight
                        }
                    }.let {
                        binding?.filterScroll?.layoutParams = it
                    }
                }
            }
        }
    }

    /**
     * 选择学科
     */
    private fun selectSubject(index: Int) {
        subjectViews.forEach {
            it?.isSelected = false
        }
        // The index must be 0 to 5; any other value throws from the list lookup.
        subjectViews[index]?.isSelected = true

        // The grade label text is passed as applyFilter's first argument.
        viewModel.applyFilter(subjectViews[index]?.text.toString())

        dirty = true
    }

    /**
     * 选择册数
     */
    private fun selectSemester(index: Int) {
        semesterViews.forEach {
            it?.isSelected = false
        }
        semesterViews[index]?.isSelected = true

        // "春季" maps to "下册" and "秋季" maps to "上册"; any other term text is passed through unchanged
        // as task.
        val task = when (val text = semesterViews[index]?.text.toString()) {
            "春季" -> "下册"
            "秋季" -> "上册"
            else -> text
        }

        viewModel.applyFilter(task = task)

        dirty = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
