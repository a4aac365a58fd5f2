/*
 * Lets the user pick a province, city and district on three linked wheels and hands the choice to
 * the activity-scoped UserInfoViewModel. initData loads province.json through that view model,
 * fills the province wheel and seeds each selection with the first entry of its level. Each
 * wheel's listener bolds the picked row's text and updates the dialog's shared selected fields. A
 * new province rebuilds the city wheel, and a new city rebuilds the district wheel. Submit joins
 * the three labels and passes them, with the district value, to modifyCity.
 */
package com.telveria.qk.ui.user.userinfo

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.bralatia.framework.base.BaseDialogFragment
import com.telveria.framework.utils.JsonDataUtil
import com.telveria.qk.R
import com.telveria.qk.databinding.DialogModifyCityBinding
import com.telveria.qk.model.ProvinceJsonBean
import com.telveria.qk.ui.user.userinfo.dialog.MyWheelAdapter
import com.telveria.ykt.framework.app.BaseApplication
import com.wx.wheelview.widget.WheelView
import kotlin.jvm.internal.Ref

class ModifyCityDialog :
    BaseDialogFragment<DialogModifyCityBinding>(DialogModifyCityBinding::inflate) {

    /**
     * Scoped to the host activity, so the modifyCity call made on submit reaches the activity's
     * view model rather than one owned by this dialog.
     */
    val viewModel by activityViewModels<UserInfoViewModel>()

    /**
     * Set in initData. The province listener indexes it by wheel position, so it must be loaded
     * before any selection arrives.
     */
    lateinit var jsonBean: List<ProvinceJsonBean>
    /**
     * The three selections form a chain: the city is taken from selectedProvince's children and
     * the district from selectedCity's, and a level becomes null when its parent has no entries.
     */
    private var selectedProvince: ProvinceJsonBean? = null
    private var selectedCity: ProvinceJsonBean.ChildrenBeanX? = null
    private var selectedDistrict: ProvinceJsonBean.ChildrenBeanX.ChildrenBean? = null

    override fun initView() {
        // One style object is shared by all three wheels.
        var wheelStyle = WheelView.c()
        wheelStyle.c = Color.parseColor("#FF666666")
        wheelStyle.d = Color.parseColor("#FF333333")
        wheelStyle.e = 16
        wheelStyle.f = 18
        wheelStyle.a = 0
        // Wheel listeners
        rootLayout?.provinceWheel?.let {
            it.setWheelAdapter(MyWheelAdapter(requireActivity()))
            it.setSkin(WheelView.Skin.None)
            it.setStyle(wheelStyle)
            it.setOnWheelItemSelectedListener(
                ProvinceWheelListener(it, ref = Ref.ObjectRef(), this, wheelStyle))
        }
        rootLayout?.cityWheel?.let {
            it.setWheelAdapter(MyWheelAdapter(requireActivity()))
            it.setSkin(WheelView.Skin.None)
            it.setStyle(wheelStyle)
            it.setOnWheelItemSelectedListener(
                CityWheelListener(it, ref = Ref.ObjectRef(), this, wheelStyle))
        }
        rootLayout?.districtWheel?.let {
            it.setWheelAdapter(MyWheelAdapter(requireActivity()))
            it.setSkin(WheelView.Skin.None)
            it.setStyle(wheelStyle)
            it.setOnWheelItemSelectedListener(
                DistrictWheelListener(it, ref = Ref.ObjectRef(), this, wheelStyle))
        }
    }

    override fun initData() {
        val data = JsonDataUtil().getJson(BaseApplication.context, "province.json")
        jsonBean = viewModel.parseProvinceJson(data)
        val provinceData = jsonBean.map { it.label }
        rootLayout?.provinceWheel?.setWheelData(provinceData)
        // 初始化城市与区县
        selectedProvince = jsonBean.firstOrNull()
        rebuildCityWheel()
        selectedCity = selectedProvince?.children?.firstOrNull()
        rebuildDistrictWheel()
        selectedDistrict = selectedCity?.children?.firstOrNull()
    }

    override fun initListener() {
        rootLayout?.closeImage?.setOnClickListener { dismiss() }
        rootLayout?.submitButton?.setOnClickListener {
            // When the province and city labels are equal, the city is left out. For example,
            // province "A", city "A" and district "B" give "AB" rather than "AAB".
            val result = if (selectedProvince?.label == selectedCity?.label) {
                selectedProvince?.label + selectedDistrict?.label
            } else {
                selectedProvince?.label + selectedCity?.label + selectedDistrict?.label
            }
            // A missing district sends an empty value.
            viewModel.modifyCity(selectedDistrict?.value ?: "", result)
            dismiss()
        }
    }

    private fun rebuildCityWheel() {
        // The wheel goes back to position 0, which matches the first-entry selection that every
        // caller sets after a rebuild.
        rootLayout?.cityWheel?.setSelection(0)
        val cityData = selectedProvince?.children?.map { it.label }
        rootLayout?.cityWheel?.setWheelData(cityData)
    }

    private fun rebuildDistrictWheel() {
        rootLayout?.districtWheel?.setSelection(0)
        val districtData = selectedCity?.children?.map { it.label }
        rootLayout?.districtWheel?.setWheelData(districtData)
    }

    private class ProvinceWheelListener(
        private val view: WheelView,
        private val ref: Ref.ObjectRef<TextView?>,
        private val dialog: ModifyCityDialog,
        private val style: WheelView.c
    ) : WheelView.b<Any> {
        override fun a(position: Int, o: Any?) {
            ref.element?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

            // Turns the adapter position into a child index among the wheel's laid-out rows. For
            // example, position 7 with first visible position 5 gives child 3.
            val index = position - view.firstVisiblePosition + 1

            val child = view.getChildAt(index)

            // The previous row was reset to normal above, so only the newly picked row stays bold.
            ref.element = child.findViewById(R.id.tv_wheel)
            ref.element?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            // 省份变化时才重建城市列表
            val newProv = dialog.jsonBean[position]
            // The city wheel is rebuilt only when the province actually changes, so re-selecting
            // the same province keeps the city and district as they are.
            if (dialog.selectedProvince != newProv) {
                dialog.selectedProvince = newProv
                dialog.rebuildCityWheel()
                // The first city of the new province becomes the selection, in line with the city
                // wheel being reset to position 0.
                val newCity = dialog.selectedProvince?.children?.firstOrNull()
                if (dialog.selectedCity != newCity) {
                    dialog.selectedCity = newCity
                    dialog.rebuildDistrictWheel()
                }
                // The district resets to the first entry of the current city, or null when the
                // city has no districts.
                dialog.selectedDistrict = dialog.selectedCity?.children?.firstOrNull()
            }
        }
    }

    private class CityWheelListener(
        private val view: WheelView,
        private val ref: Ref.ObjectRef<TextView?>,
        private val dialog: ModifyCityDialog,
        private val style: WheelView.c
    ) : WheelView.b<Any> {
        override fun a(position: Int, o: Any?) {
            ref.element?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

            val index = position - view.firstVisiblePosition + 1

            val child = view.getChildAt(index)

            ref.element = child.findViewById(R.id.tv_wheel)
            ref.element?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            // The position indexes selectedProvince's children, which is the same list that
            // rebuildCityWheel put on the wheel.
            val newCity = dialog.selectedProvince?.children?.get(position)
            if (dialog.selectedCity != newCity) {
                dialog.selectedCity = newCity
                dialog.rebuildDistrictWheel()
                // The district resets only when the city actually changes, so picking the same
                // city again keeps the chosen district.
                dialog.selectedDistrict = dialog.selectedCity?.children?.firstOrNull()
            }
        }
    }

    private class DistrictWheelListener(
        private val view: WheelView,
        private val ref: Ref.ObjectRef<TextView?>,
        private val dialog: ModifyCityDialog,
        private val style: WheelView.c
    ) : WheelView.b<Any> {
        override fun a(position: Int, o: Any?) {
            ref.element?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

            val index = position - view.firstVisiblePosition + 1

            val child = view.getChildAt(index)

            ref.element = child.findViewById(R.id.tv_wheel)
            ref.element?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            // The position indexes the current city's districts, which is the list
            // rebuildDistrictWheel last set on this wheel.
            dialog.selectedDistrict = dialog.selectedCity?.children?.get(position)
        }
    }
}
