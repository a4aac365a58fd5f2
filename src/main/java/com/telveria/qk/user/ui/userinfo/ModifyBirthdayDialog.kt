/*
 * Lets the user pick a birthday on year, month and day wheels, starting from the birthday string
 * in the activity-shared view model and capping choices at today's date. The three select
 * listeners write year, month and day back into this dialog's fields. Month and year selections
 * also call updateWheelData to rebuild the month and day ranges. On submit the fields are
 * formatted and sent to updateBirthday, then the dialog closes. The calendar field is shared
 * scratch state that initView and updateWheelData both move, so it does not keep the birthday.
 */
package com.telveria.qk.user.ui.userinfo

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.telveria.lib_base.base.BaseDialogFragment
import com.telveria.lib_base.ext.isSameMonth
import com.telveria.lib_base.ext.isSameYear
import com.telveria.lib_base.ext.setOnClick
import com.telveria.qk.user.databinding.UserDialogModifyBirthdayBinding
import com.wx.wheelview.widget.WheelView
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.jvm.internal.Ref

class ModifyBirthdayDialog : BaseDialogFragment<UserDialogModifyBirthdayBinding>(
    UserDialogModifyBirthdayBinding::inflate
) {

    /**
     * Shared with the hosting activity, so it reads the same user info that the activity holds.
     */
    val viewModel: UserInfoViewModel by activityViewModels()

    companion object {
        fun newInstance(): ModifyBirthdayDialog {
            val instance = ModifyBirthdayDialog()
            val bundle = Bundle()
            instance.arguments = bundle
            return instance
        }
    }

    /**
     * Starts as the parsed birthday (or the current time) and is later moved to month ends while
     * wheel limits are computed.
     */
    val calendar = Calendar.getInstance()
    val today: Calendar = Calendar.getInstance()
    /**
     * Used when there is no birthday or it fails to parse: year 1970, month 0 (January, zero-based
     * as in Calendar), day 1.
     */
    var year = 1970
    var month = 0
    var day = 1

    override fun initData() {

    }

    override fun initView() {
        dialog?.setCanceledOnTouchOutside(false)

        // A missing birthday or any parse error yields null, leaving calendar at the current time.
        val birthdayDate = try {
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            viewModel.userInfoLiveData.value?.birthday?.run {
                format.parse(this)
            }
        } catch (e: Exception) {
            null
        }
        birthdayDate?.let {
            calendar.time = it
            year = calendar.get(Calendar.YEAR)
            month = calendar.get(Calendar.MONTH)
            day = calendar.get(Calendar.DAY_OF_MONTH)
        }

        val style = WheelView.WheelViewStyle().apply {
            textColor = Color.parseColor("#FF666666")
            selectedTextColor = Color.parseColor("#FF333333")
            textSize = 16
            selectedTextSize = 18
            backgroundColor = Color.TRANSPARENT
        }


        binding?.yearWheel?.apply {
            wheelAdapter = MyWheelAdapter(requireActivity())
            skin = WheelView.Skin.None
            setStyle(style)
            setWheelData(
                (1970..today.get(Calendar.YEAR)).map { "${it}年" }
            )
            // For example, 1995 gives index 25, because the list starts at 1970.
            val yearIndex = calendar.get(Calendar.YEAR) - 1970
            setSelection(yearIndex)

            setOnWheelItemSelectedListener(YearSelectListener(this@apply, Ref.ObjectRef<TextView?>().apply {
                element = null
            }, this@ModifyBirthdayDialog, style))
        }

        binding?.monthWheel?.apply {
            wheelAdapter = MyWheelAdapter(requireActivity())
            this.skin = WheelView.Skin.None
            setStyle(style)

            // If the birthday is in the current year and not after today, months stop at today's
            // month; in March (MONTH 2) that gives 3 entries. Otherwise all 12 are shown.
            val maxMonth = if (calendar.isSameYear(today)) {
                if (calendar.time <= today.time) (today.get(Calendar.MONTH) + 1) else 12
            } else 12
            setWheelData((1..maxMonth).map { "${it}月" })
            setSelection(calendar[Calendar.MONTH])
            setOnWheelItemSelectedListener(MonthSelectListener(this, Ref.ObjectRef<TextView?>().apply {
                element = null
            }, this@ModifyBirthdayDialog, style))
        }
        binding?.dayWheel?.apply {
            wheelAdapter = MyWheelAdapter(requireActivity())
            this.skin = WheelView.Skin.None
            setStyle(style)
            // The day is read before calendar is moved to the month end, because that move changes
            // DAY_OF_MONTH.
            val day = calendar[Calendar.DAY_OF_MONTH]
            // Move to the last day of the selected month
            calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 1)
            calendar.set(Calendar.DATE, 0)
            // For 2000-02-10, calendar becomes 2000-02-29, which is in a different month from
            // today and before today, so there are 29 entries. In today's month, the list stops at
            // today's day.
            val maxDay = (if (!calendar.isSameMonth(today)) {
                if (calendar.time <= today.time) calendar else today
            } else today).get(Calendar.DAY_OF_MONTH)
            setWheelData((1..maxDay).map { "${it}日" })
            setSelection(day - 1)
            setOnWheelItemSelectedListener(DaySelectListener(this, Ref.ObjectRef<TextView?>().apply {
                element = null
            }, this@ModifyBirthdayDialog,style))
        }
    }

    /**
     * Called by the year and month listeners after they update the fields. It rebuilds the day
     * list, then the month list.
     */
    fun updateWheelData() {
        // Day 0 of the next month is the last day of the selected month
        calendar.set(year, month + 1, 0)
        val maxDay = (if (!calendar.isSameMonth(today)) {
            if (calendar.time <= today.time) calendar else today
        } else today).get(Calendar.DAY_OF_MONTH)
        binding?.dayWheel?.setWheelData((1..maxDay).map { "${it}日" })

        // Months are capped at today's month in the current year; earlier years show all 12.
        val maxMonth = if (!calendar.isSameYear(today)) {
            // A year other than the current one whose chosen month ends after today also gets
            // today's month as the cap.
            if (calendar.time <= today.time) 12 else (today.get(Calendar.MONTH) + 1)
        } else (today.get(Calendar.MONTH) + 1)
        binding?.monthWheel?.setWheelData((1..maxMonth).map { "${it}月" })
    }

    override fun initAction() {
        binding?.submitText?.setOnClick {
            // Only the date fields are replaced. The time of day stays from calendar's earlier
            // value, either the parsed birthday's time or the moment the dialog opened.
            calendar.set(year, month, day)
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val birthDay = format.format(calendar.time)
            viewModel.updateBirthday(birthDay, parentFragmentManager)
            dismiss()
        }
        binding?.closeImage?.setOnClick {
            dismiss()
        }
    }

}
