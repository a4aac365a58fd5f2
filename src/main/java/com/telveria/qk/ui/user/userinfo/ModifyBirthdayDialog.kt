/*
 * Shows year, month and day wheels for choosing a birthday, starting from the birthday string held
 * by the shared UserInfoViewModel. initView parses that string into calendar and the
 * year/month/day fields, then fills each wheel so no entry goes past today. The wheel listeners
 * write the chosen position into those fields and call updateWheels, which trims the month and day
 * lists to fit. The submit button builds a date from the fields and passes it back through
 * viewModel.setBirthday.
 */
package com.telveria.qk.ui.user.userinfo

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.bralatia.framework.base.BaseDialogFragment
import com.telveria.framework.ext.isInSameMonth
import com.telveria.framework.ext.isInSameYear
import com.telveria.qk.R
import com.telveria.qk.databinding.DialogModifyBirthdayBinding
import com.telveria.qk.ui.user.userinfo.dialog.MyWheelAdapter
import com.wx.wheelview.widget.WheelView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@SuppressLint("SetTextI18n")
class ModifyBirthdayDialog : BaseDialogFragment<DialogModifyBirthdayBinding>(DialogModifyBirthdayBinding::inflate) {
    val viewModel by activityViewModels<UserInfoViewModel>()
    /**
     * Shared scratch calendar: it holds the parsed birthday, is moved to a month end while
     * building the day wheel and in updateWheels, and is set from the fields on submit.
     */
    val calendar: Calendar = Calendar.getInstance()
    val today: Calendar = Calendar.getInstance()
    /**
     * month is zero-based like Calendar.MONTH, while day is one-based; these defaults stay when no
     * birthday parses.
     */
    var year: Int = 1970
    var month: Int = 0
    var day: Int = 1

    override fun initData() {
    }

    override fun initView() {
        // Touching outside does not dismiss, so only the close image or the submit button end the
        // dialog.
        dialog?.setCanceledOnTouchOutside(false)

        //设置时间
        val date: Date? = viewModel.getBirthdayData().value?.let { birthdayData ->
            try {
                // A missing or unparseable value leaves date null, so the fields keep their
                // defaults and calendar keeps the current time.
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(birthdayData)
            } catch (e: Exception) {
                null
            }
        }
        if (date != null) {
            calendar.time = date
            year = calendar.get(Calendar.YEAR)
            month = calendar.get(Calendar.MONTH)
            day = calendar.get(Calendar.DAY_OF_MONTH)
        }

        val wheelStyle = WheelView.WheelViewStyle()
        wheelStyle.textColor = Color.parseColor("#FF666666")
        wheelStyle.selectedTextColor = Color.parseColor("#FF333333")
        wheelStyle.textSize = 16
        wheelStyle.selectedTextSize = 18
        wheelStyle.backgroundColor = 0

        binding?.yearWheel?.let { yearWheel ->
            yearWheel.setWheelAdapter(MyWheelAdapter(requireActivity()))
            yearWheel.setSkin(WheelView.Skin.None)
            yearWheel.setStyle(wheelStyle)
            val lastYear = today.get(Calendar.YEAR)
            // Position 0 is 1970, so a year's position is year minus 1970, which is the selection
            // set below and the value YearWheelListener adds back.
            val yearList = (1970..lastYear).map { "$it" + "年" }
            yearWheel.setWheelData(yearList)
            yearWheel.setSelection(calendar.get(Calendar.YEAR) - 1970)
            yearWheel.setOnWheelItemSelectedListener(YearWheelListener(yearWheel, this, wheelStyle))
        }

        binding?.monthWheel?.let { monthWheel ->
            monthWheel.setWheelAdapter(MyWheelAdapter(requireActivity()))
            monthWheel.setSkin(WheelView.Skin.None)
            monthWheel.setStyle(wheelStyle)

            val lastMonth = if (calendar.isInSameMonth(today)) {
                // Counts months up to today's month, for example 3 entries when today is in March
                // (MONTH 2).
                if (calendar.time <= today.time) today.get(Calendar.MONTH)+1 else 12
            } else 12
            val monthList = (1..lastMonth).map { "$it" + "月" }
            monthWheel.setWheelData(monthList)
            // The zero-based month equals its list position, since the list starts at month 1.
            monthWheel.setSelection(calendar.get(Calendar.MONTH))
            monthWheel.setOnWheelItemSelectedListener(MonthWheelListener(monthWheel, this, wheelStyle))
        }

        binding?.dayWheel?.let { dayWheel->
            dayWheel.setWheelAdapter(MyWheelAdapter(requireActivity()))
            dayWheel.setSkin(WheelView.Skin.None)
            dayWheel.setStyle(wheelStyle)
            // Saved before calendar is moved to the month end below.
            val pre = calendar.get(Calendar.DAY_OF_MONTH)
            calendar.set(Calendar.MONTH, (calendar.get(Calendar.MONTH)+1))
            // Day 0 of the next month rolls back to the last day of the original month, for
            // example February 2023 becomes February 28.
            calendar.set(Calendar.DAY_OF_MONTH, 0)
            // Outside today's month the list ends at the month's last day, unless that day is
            // after today; in today's month it ends at today's date.
            val last = if (!calendar.isInSameMonth(today)){
                if (calendar.time <= today.time) calendar else today
            } else {
                today
            }.get(Calendar.DAY_OF_MONTH)
            val dayList = (1..last).map { "$it" + "日" }
            dayWheel.setWheelData(dayList)
            // The day list starts at 1, so day N is at position N-1.
            dayWheel.setSelection(pre-1)
            dayWheel.setOnWheelItemSelectedListener(DayWheelListener(dayWheel, this, wheelStyle))
        }
    }

    fun updateWheels() {
        // In the current year a month after today's is pulled back to today's month.
        if (year == today.get(Calendar.YEAR) && month > today.get(Calendar.MONTH)) month = today.get(Calendar.MONTH)
        // Month+1 with day 0 lands on the last day of the chosen month, the same roll-back used in
        // initView.
        calendar.set(year, month+1, 0)
        val lastDay = if (!calendar.isInSameMonth(today)){
            if (calendar.time <= today.time) calendar else today
        } else {
            today
        }.get(Calendar.DAY_OF_MONTH)
        // Keeps day within the new list, for example day 31 becomes 30 when April is chosen.
        if (day > lastDay) day = lastDay
        val dayList = (1..lastDay).map { "$it" + "日" }
        binding?.dayWheel?.setWheelData(dayList)
        // Past years list all 12 months; the current year, or a date past today, lists months only
        // up to today's.
        val lastMonth = if (!calendar.isInSameYear(today)) {
            if (calendar.time <= today.time) 12 else today.get(Calendar.MONTH)+1
        } else today.get(Calendar.MONTH)+1
        val monthList = (1..lastMonth).map { "$it" + "月" }
        binding?.monthWheel?.setWheelData(monthList)
    }

    override fun initListener() {
        binding?.submitButton?.setOnClickListener {
            // Only the date is set, so hour, minute and second keep whatever calendar already
            // held.
            calendar.set(year, month, day)
            // Uses the same pattern as the parse in initView, so the stored string can be read
            // back when the dialog reopens.
            val birthday = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calendar.time)
            viewModel.setBirthday(birthday)
            dismiss()
        }
        binding?.closeImage?.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        /**
         * Passes an empty arguments Bundle; the dialog reads its starting value from the view
         * model.
         */
        fun newInstance(): ModifyBirthdayDialog {
            val dialog = ModifyBirthdayDialog()
            val arguments = Bundle()
            dialog.arguments = arguments
            return dialog
        }
    }

    /**
     * Makes the selected item bold and returns the one bolded before to normal, then stores the
     * chosen year.
     */
    private class YearWheelListener<T>(
        private val wheel: WheelView, private val dialog: ModifyBirthdayDialog, private val style: WheelView.WheelViewStyle
    ) : WheelView.OnWheelItemSelectedListener<T> {

        private var selected: TextView? = null

        override fun onItemSelected(position: Int, o: T?) {
            selected?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            // Turns the adapter position into a child index relative to the first visible item,
            // plus one.
            val view = wheel.getChildAt(position - wheel.firstVisiblePosition + 1)
            selected = view.findViewById(R.id.tv_wheel)
            val typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            selected?.typeface = typeface
            // Reverses the minus-1970 mapping used for the year list.
            dialog.year = 1970+position
            dialog.updateWheels()
        }

    }

    private class MonthWheelListener<T> (
        private val wheel: WheelView, private val dialog: ModifyBirthdayDialog, private val style: WheelView.WheelViewStyle
    ) : WheelView.OnWheelItemSelectedListener<T> {

        private var selected: TextView? = null

        override fun onItemSelected(position: Int, o: T?) {
            selected?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            val view = wheel.getChildAt(position - wheel.firstVisiblePosition + 1)
            selected = view.findViewById(R.id.tv_wheel)
            val typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            selected?.typeface = typeface
            // The position is already the zero-based month that Calendar expects.
            dialog.month = position
            dialog.updateWheels()
        }

    }

    private class DayWheelListener<T> (
        private val wheel: WheelView, private val dialog: ModifyBirthdayDialog, private val style: WheelView.WheelViewStyle
    ) : WheelView.OnWheelItemSelectedListener<T> {

        private var selected: TextView? = null

        override fun onItemSelected(position: Int, o: T?) {
            selected?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            val view = wheel.getChildAt(position - wheel.firstVisiblePosition + 1)
            selected = view.findViewById(R.id.tv_wheel)
            val typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            selected?.typeface = typeface
            // The day list starts at 1, so position 0 is day 1; the other wheels do not depend on
            // the day, so updateWheels is not called.
            dialog.day = position+1
        }

    }
}
