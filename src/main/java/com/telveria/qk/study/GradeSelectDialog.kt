/*
 * A modal grade picker. Tapping one of six grade labels highlights it, writes a grade and a
 * textbook volume into the shared StudyViewModel's filter parameters, and closes the dialog. The
 * volume comes from the user session when that has one; otherwise it is picked from the server
 * clock, using one volume label between 21 January and 11 July and the other label outside that
 * span. A user who has an id but no grade is also shown the user-info dialog, prefilled with the
 * chosen grade. Dismissing calls refresh on the view model, so the filters have to be written
 * before dismiss.
 */
package com.telveria.qk.study

import android.content.DialogInterface
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.telveria.base.dict.RemoteService
import com.telveria.base.user.UserSession
import com.telveria.lib_base.utils.time.ServerClock
import com.telveria.qk.study.databinding.StudyDialogGradeSelectBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GradeSelectDialog :
    Hilt_GradeSelectDialog<StudyDialogGradeSelectBinding>(StudyDialogGradeSelectBinding::inflate) {

    /**
     * Scoped to the host activity, so the chosen filters are shared with other screens that use
     * the same view model.
     */
    private val viewModelLazy: StudyViewModel by activityViewModels()

    @Inject
    lateinit var dictService: RemoteService

    @Inject
    lateinit var userInfoProvide: UserSession


    override fun initView() {
        // Taps outside the dialog cannot close it, so it normally ends through a grade tap.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun initData() {

    }

    override fun initAction() {
        val keys = listOf(
            binding?.grade1Text,
            binding?.grade2Text,
            binding?.grade3Text,
            binding?.grade4Text,
            binding?.grade5Text,
            binding?.grade6Text,
        )
        keys.forEach { view ->
            view?.setOnClickListener {
                launch {
                    // Clears every label before marking the tapped one, so exactly one label stays
                    // highlighted.
                    keys.forEach { it?.isSelected = false }
                    view.isSelected = true
                    //设置课程
                    viewModelLazy.filterParameter.grade = dictService.fetchGradeValue((view as TextView).text.toString()).orEmpty()
                    viewModelLazy.filterParameter.volume = userInfoProvide.getCourseVolume()

                    if (viewModelLazy.filterParameter.volume.isNullOrEmpty()) {
                        // Date() starts from the current time, so the year and the minutes carry
                        // over. Month 0 is January, which gives 21 January, and month 6 is July,
                        // which gives 11 July.
                        val springStart = Date().apply {
                            month = 0
                            date = 21
                            hours = 0
                            seconds = 0
                        }.time
                        val springEnd = Date().apply {
                            month = 6
                            date = 11
                            hours = 0
                            seconds = 0
                        }.time
                        val now = ServerClock.now()
                        //设置教材季节
                        viewModelLazy.filterParameter.volume = (if (springStart <= now && springEnd > now) dictService.fetchVolumeValue(
                            "下册"
                        ) else dictService.fetchVolumeValue(
                            "上册"
                        )).orEmpty()
                    }
                    //没有获取到年级信息 跳转
                    val userModel = userInfoProvide.onComplete().value
                    // A non-empty id means userModel is non-null, so the !! below cannot throw.
                    if (userModel?.grade.isNullOrEmpty() && !userModel?.id.isNullOrEmpty()) {
                        userInfoProvide.showUserInfoDialog(
                            userModel?.copy()!!.apply {
                                this.grade = (view as TextView).text.toString()
                            },
                            parentFragmentManager
                        )
                    }
                    // This runs after the filters are written, so the refresh in onDismiss sees
                    // the new grade and volume.
                    dialog?.dismiss()

                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModelLazy.refresh()
    }

    override fun applyWindowParams(windowParams: WindowManager.LayoutParams) {
        windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        windowParams.gravity = Gravity.CENTER
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
