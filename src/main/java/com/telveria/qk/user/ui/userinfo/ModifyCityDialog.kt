/*
 * Lets the user pick a province, city and district from three linked wheels and hands the chosen
 * values to the activity-scoped view model. initData loads the province tree from a bundled JSON
 * file and seeds the first entry at each level. Each wheel's selection listener rebuilds only the
 * wheels below it and resets them to their first entry. The three selected fields are the state
 * the submit button reads, so each lower field must always come from the list currently shown
 * under the field above it.
 */
package com.telveria.qk.user.ui.userinfo

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.telveria.base.app.BaseApplication
import com.telveria.lib_base.base.BaseDialogFragment
import com.telveria.lib_base.ext.onClick
import com.telveria.lib_base.utils.JsonDataUtil
import com.telveria.qk.user.R
import com.telveria.qk.user.databinding.UserDialogModifyCityBinding
import com.telveria.qk.user.model.ProvinceJsonBean
import com.wx.wheelview.widget.WheelView

/**
 * 修改城市
 */
class ModifyCityDialog : BaseDialogFragment<UserDialogModifyCityBinding>(UserDialogModifyCityBinding::inflate) {

    /**
     * Shared with the host activity, so updateRegion runs on the same instance the activity holds.
     */
    val viewModel by activityViewModels<UserInfoViewModel>()

    /**
     * Each lower selection must be a child of the one above it. A null means that level currently
     * has no entry.
     */
    private var selectedProvince: ProvinceJsonBean? = null
    private var selectedCity: ProvinceJsonBean.ChildrenBeanX? = null
    private var selectedDistrict: ProvinceJsonBean.ChildrenBeanX.ChildrenBean? = null

    /**
     * Assigned in initData. The province listener indexes it by wheel position, so a selection
     * event before initData would throw.
     */
    lateinit var jsonBean: List<ProvinceJsonBean>

    override fun initView() {
        val style = WheelView.WheelViewStyle()
        style.textColor = Color.parseColor("#FF666666")
        style.selectedTextColor = Color.parseColor("#FF333333")
        style.textSize = 16
        style.selectedTextSize = 18
        // Zero is a fully transparent ARGB colour, so the wheel draws no background of its own.
        style.backgroundColor = 0

        binding?.provinceWheel?.apply {
            setWheelAdapter(MyWheelAdapter(requireActivity()))
            setSkin(WheelView.Skin.None)
            setStyle(style)

            // Remembers the last bolded row so the next selection can set it back to normal
            // weight.
            var textView: TextView? = null
            setOnWheelItemSelectedListener(WheelView.OnWheelItemSelectedListener<Any> { pos, _ ->
                textView?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                // Converts the adapter position into a child index. With firstVisiblePosition 3
                // and pos 5, the child index is 5 - 2 = 3.
                val firstPosition = firstVisiblePosition - 1
                val childAt = getChildAt(pos - firstPosition)
                textView = childAt.findViewById(R.id.tv_wheel)
                textView?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                val selected = jsonBean[pos]
                // The city and district wheels are only rebuilt when the province actually
                // changes, so repeated selection events for the same item keep the lower wheels and
                // the choices on them as they are.
                if (selectedProvince != selected) {
                    selectedProvince = selected
                    refreshCityList()
                    // The new city list starts at its first entry, so the first city becomes the
                    // candidate. The district wheel is rebuilt only if that city differs from the
                    // current one.
                    val selectedCity = selectedProvince?.children?.firstOrNull()
                    if (this@ModifyCityDialog.selectedCity != selectedCity) {
                        this@ModifyCityDialog.selectedCity = selectedCity
                        refreshDistrictList()
                    }
                    // Runs even when the city did not change, so the district always falls back to
                    // the first entry of the current city.
                    selectedDistrict = this@ModifyCityDialog.selectedCity?.children?.firstOrNull()
                }
            })
        }
        binding?.cityWheel?.apply {
            setWheelAdapter(MyWheelAdapter(requireActivity()))
            setSkin(WheelView.Skin.None)
            setStyle(style)

            var textView: TextView? = null
            setOnWheelItemSelectedListener(WheelView.OnWheelItemSelectedListener<Any> { pos, _ ->
                textView?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                val firstPosition = firstVisiblePosition - 1
                val childAt = getChildAt(pos - firstPosition)
                textView = childAt.findViewById(R.id.tv_wheel)
                textView?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                // pos indexes the current province's children, which is the same list
                // refreshCityList put on this wheel.
                val selected = selectedProvince?.children?.get(pos)

                if (selectedCity != selected) {
                    selectedCity = selected
                    refreshDistrictList()
                    selectedDistrict = selectedCity?.children?.firstOrNull()
                }
            })
        }
        binding?.districtWheel?.apply {
            setWheelAdapter(MyWheelAdapter(requireActivity()))
            setSkin(WheelView.Skin.None)
            setStyle(style)

            var textView: TextView? = null
            setOnWheelItemSelectedListener(WheelView.OnWheelItemSelectedListener<Any> { pos, _ ->
                textView?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                val firstPosition = firstVisiblePosition - 1
                val childAt = getChildAt(pos - firstPosition)
                textView = childAt.findViewById(R.id.tv_wheel)
                textView?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                // The district is the lowest level, so nothing below it needs refreshing.
                selectedDistrict = selectedCity?.children?.get(pos)
            })
        }
    }

    override fun initData() {
        // Parsing is done by the view model; the dialog keeps only the resulting list.
        val json = JsonDataUtil().getJson(BaseApplication.context, "province.json")
        jsonBean = viewModel.parseProvinces(json)
        // The wheel shows only labels, while jsonBean keeps the full objects so the listeners can
        // map a position back to its data.
        binding?.provinceWheel?.setWheelData(jsonBean.map { it.label })
        // Seeds the levels top-down, because each refresh reads the selection set just before it.
        selectedProvince = jsonBean.firstOrNull()
        refreshCityList()
        selectedCity = selectedProvince?.children?.firstOrNull()
        refreshDistrictList()
        selectedDistrict = selectedCity?.children?.firstOrNull()
    }

    override fun initAction() {
        binding?.closeImage?.onClick {
            dismiss()
        }
        binding?.submitText?.onClick {
            // Sends the value fields, not the labels. The !! operators mean any level left null
            // throws a NullPointerException before dismiss runs.
            viewModel.updateRegion(selectedProvince?.value!!, selectedCity?.value!!, selectedDistrict?.value!!, parentFragmentManager)
            dismiss()
        }
    }

    private fun refreshCityList() {
        // Resets the position so the new list opens on its first entry, which matches the
        // firstOrNull the callers assign.
        binding?.cityWheel?.setSelection(0)
        binding?.cityWheel?.setWheelData(selectedProvince?.children?.map { it.label })
    }

    private fun refreshDistrictList() {
        binding?.districtWheel?.setSelection(0)
        binding?.districtWheel?.setWheelData(selectedCity?.children?.map { it.label })
    }

    /**
     * Adds nothing beyond the base class behaviour.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
