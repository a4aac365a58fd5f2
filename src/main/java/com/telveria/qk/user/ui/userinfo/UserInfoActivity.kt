/*
 * Shows a user's profile and lets each row open an editor for that field. Most rows open a dialog
 * through the support fragment manager. The name row instead posts a fragment to
 * viewModel.fragmentLiveData, and that observer embeds it in the container or removes it. Password
 * and account cancellation are handed to AccountService. Each bean from userInfoLiveData refills
 * every profile view.
 */
package com.telveria.qk.user.ui.userinfo

import android.Manifest
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.telveria.base.service.account.AccountService
import com.telveria.lib_base.ext.addFragment
import com.telveria.lib_base.ext.observe
import com.telveria.lib_base.ext.onClick
import com.telveria.lib_base.ext.removeFragment
import com.telveria.lib_base.ext.show
import com.telveria.lib_base.utils.TransformImageStyle
import com.telveria.lib_base.utils.load
import com.telveria.qk.user.R
import com.telveria.qk.user.databinding.UserActivityUserInfoBinding
import com.telveria.qk.user.region.RegionLookup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UserInfoActivity : Hilt_UserInfoActivity<UserActivityUserInfoBinding>(UserActivityUserInfoBinding::inflate) {

    companion object {
        /**
         * Launches the screen with a plain intent that carries no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, UserInfoActivity::class.java))
        }
    }

    @Inject
    lateinit var accountService: AccountService

    /**
     * Holds the fragment currently embedded in the container, so that a later null from
     * fragmentLiveData knows what to remove. It is null while the container is hidden.
     */
    var fragment: Fragment? = null

    val viewModel by viewModels<UserInfoViewModel>()

    override fun initView() {
        initStatusBarWhite()
        binding.toolbar.tvToolbarTitle.text = "个人信息"
    }

    override fun initData() {
    }

    override fun initAction() {
        binding.toolbar.ivToobarBack.onClick { finish() }
        binding.genderTitleText.onClick { show(ModifyGenderDialog(), supportFragmentManager) }
        binding.changePasswordTitleText.onClick { accountService.changePassword() }
        // The name editor is embedded in the page container rather than shown as a dialog. It goes
        // away only when null is posted to the same LiveData.
        binding.nameTitleText.onClick { viewModel.fragmentLiveData.postValue(ModifyNameDialog()) }
        binding.birthdayTitleText.onClick { show(ModifyBirthdayDialog.newInstance(), supportFragmentManager) }
        binding.cityTitleText.onClick { showCityDialog() }
        binding.avatarTitleText.onClick {
            // The avatar dialog is shown from the callback given to permissions, after the storage
            // and camera permissions are requested.
            permissions(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ),
                {
                    show(ModifyAvatarDialog(), supportFragmentManager)
                }
            )

        }
        binding.gradeTitleText.onClick { showGradeDialog() }
        binding.cancelAccountText.onClick { accountService.cancelAccount() }

        observe(viewModel.userInfoLiveData) { bean ->
            if (TextUtils.isEmpty(bean.avatar)) {
                binding.ivUserInfoAvatar.load(R.drawable.user_pic_head) { style(TransformImageStyle()) }
            } else {
                binding.ivUserInfoAvatar.load(bean.avatar) { style(TransformImageStyle()) }
            }
            binding.nameText.text = bean.nickname
            binding.genderText.text = bean.gender
            // A phone such as 13812345678 (11 characters) keeps indices 0..2 and 7 onward, giving
            // 138****5678. A null or shorter number leaves the previous text in place.
            val phone = bean.phone.orEmpty()
            if (phone.length >= 11)
                binding.bindPhoneText.text =
                    phone.subSequence(0..2).toString() + "****" + phone.subSequence(7 until phone.length).toString()
            // A null birthday leaves whatever text the view already showed.
            bean.birthday?.let {
                // Only a birthday longer than 10 characters is cut to its first 10, such as a date
                // followed by a time. A value of 10 characters or fewer is written as it is.
                binding.birthdayText.text = if (it.length > 10) {
                    it.subSequence(0, 10).toString()
                } else {
                    it
                }
            }
            // The displayed city is a full name that RegionLookup builds from province, city and
            // area.
            binding.cityText.text = RegionLookup.findFullName(bean.province, bean.city, bean.area)
            binding.gradeText.text = bean.grade
            binding.idText.text = bean.id
        }
        observe(viewModel.fragmentLiveData) {
            // A non-null value makes the container visible and adds the fragment to it.
            if (it != null) {
                binding.flUserInfoFragmentContainer.visibility = View.VISIBLE
                fragment = it
                addFragment(binding.flUserInfoFragmentContainer, supportFragmentManager, fragment!!)
            } else {
                // A null value with nothing held does nothing, so repeated nulls do no harm.
                if (fragment != null) {
                    removeFragment(binding.flUserInfoFragmentContainer, supportFragmentManager, fragment!!)
                    fragment = null
                    binding.flUserInfoFragmentContainer.visibility = View.GONE
                }
            }
        }
    }

    private fun showGradeDialog() {
        show(ModifyGradeDialog(), supportFragmentManager)
    }

    private fun showCityDialog() {
        show(ModifyCityDialog(), supportFragmentManager)
    }
}
