/*
 * Shows the user's profile screen. Each LiveData from UserInfoViewModel fills one text or image
 * view, and tapping a row title opens a dialog, the password screen or an in-page fragment. The
 * name row works differently from the others: it posts a fragment class to the view model's
 * show-fragment LiveData, whose observer creates the fragment, and posting null removes it. The
 * fragment field keeps the shown instance so the removal step can find it. Destroying the screen
 * posts a UserInfoModifyEvent on AppEventBus.
 */
package com.telveria.qk.ui.user.userinfo

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import coil.api.load
import com.telveria.framework.base.BaseActivity
import com.telveria.framework.ext.addFragment
import com.telveria.framework.ext.removeFragment
import com.telveria.framework.ext.showDialog
import com.telveria.framework.utils.AppEventBus
import com.telveria.qk.R
import com.telveria.qk.databinding.ActivityUserInfoBinding
import com.telveria.qk.model.UserInfoModifyEvent
import com.telveria.qk.ui.user.modifypassword.ModifyPassowrdActivity
import com.telveria.qk.ui.user.modifypassword.ModifyPasswordFragment
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

class UserInfoActivity : BaseActivity<ActivityUserInfoBinding>(ActivityUserInfoBinding::inflate) {


    companion object {
        /**
         * Starts the screen with a plain intent and no extras, because every value shown comes
         * from the view model.
         */
        fun start(context: Context) {
            context.startActivity(
                Intent(context, UserInfoActivity::class.java)
            )
        }
    }

    val viewModel by viewModels<UserInfoViewModel>()

    /**
     * Holds the fragment currently added to the container, or null when none is shown; the null
     * branch of the show-fragment observer checks it before removing.
     */
    var fragment: Fragment? = null


    override fun initData() {
    }

    override fun initView() {
        setupToolbar()
        viewBinding.toolbar.tvToolbarTitle.text = "个人信息"

    }

    override fun initAction() {
        viewBinding.toolbar.ivToolbarBack.setOnClickListener { finish() }
        viewBinding.tvUserInfoGenderTitle.setOnClickListener {
            ModifyGenderDialog().run {
                showDialog(this, supportFragmentManager)
            }
        }
        viewBinding.tvUserInfoChangePasswordTitle.setOnClickListener {
            ModifyPassowrdActivity.ModifyPasswordNavigator(this, ModifyPasswordFragment::class.java)
        }
        viewBinding.tvUserInfoNameTitle.setOnClickListener {
            // Posts the dialog class rather than showing it. postValue hands it to the main thread
            // later, and the show-fragment observer below then builds the instance.
            viewModel.getShowFragmentData().postValue(ModifyNameDialog::class.java)
        }
        viewBinding.tvUserInfoBirthdayTitle.setOnClickListener {
            ModifyBirthdayDialog.newInstance().run {
                showDialog(this, supportFragmentManager)
            }
        }
        viewBinding.tvUserInfoCityTitle.setOnClickListener {
            showCityDialog()
        }
        viewBinding.tvUserInfoAvatarTitle.setOnClickListener {
            ModifyAvatarDialog().run {
                showDialog(this, supportFragmentManager)
            }
        }
        viewBinding.tvUserInfoGradeTitle.setOnClickListener {
            showGradeDialog()
        }
        viewModel.getAvatarData().observe(this) {
            // TextUtils.isEmpty is true for both null and "", so a missing avatar URL falls back
            // to the local pic_head drawable.
            if (TextUtils.isEmpty(it)) {
                viewBinding.ivUserInfoAvatar.load(R.drawable.pic_head) {
                    transformations(coil.transform.a())
                }
            } else {
                viewBinding.ivUserInfoAvatar.load(it) {
                    transformations(coil.transform.a())
                }
            }
        }
        viewModel.getNickNameData().observe(this) {
            viewBinding.tvUserInfoName.text = it
        }
        viewModel.getUserIdData().observe(this) {
            viewBinding.tvUserInfoId.text = it
        }
        viewModel.getGenderData().observe(this) {
            viewBinding.tvUserInfoGender.text = it
        }
        viewModel.getPhoneData().observe(this) {
            viewBinding.tvUserInfoBindPhone.text = it
        }
        viewModel.getBirthdayData().observe(this) {
            // Only values longer than 10 characters are written, cut to their first 10; for
            // example, a 19-character value keeps characters 0 to 9. Shorter values leave the
            // previous text unchanged.
            if (it.length > 10) {
                viewBinding.tvUserInfoBirthday.text = it.subSequence(0, 10)
            }
        }
        viewModel.getAddressData().observe(this) {
            viewBinding.tvUserInfoCity.text = it
            if (it != null) {
                viewBinding.tvUserInfoCity.text = it
            }
        }
        viewModel.getGradeData().observe(this) {
            viewBinding.tvUserInfoGrade.text = it
        }
        // A posted fragment class is shown in the container; null removes the current fragment
        viewModel.getShowFragmentData().observe(this) {
            // newInstance needs a public no-argument constructor. Each non-null post creates a
            // fresh instance and overwrites the fragment field, so any earlier instance is no
            // longer referenced here.
            if (it != null) {
                viewBinding.flUserInfoFragmentContainer.visibility = View.VISIBLE
                fragment = it.newInstance()
                addFragment(viewBinding.flUserInfoFragmentContainer, supportFragmentManager, fragment!!)
            } else {
                // A null post while no fragment is shown does nothing, which leaves the
                // container's visibility as it is.
                if (fragment != null) {
                    removeFragment(viewBinding.flUserInfoFragmentContainer, supportFragmentManager, fragment!!)
                    fragment = null
                    viewBinding.flUserInfoFragmentContainer.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Returns a converter that disposes an Rx subscription when this activity reaches ON_DESTROY.
     */
    inline fun <T> bindAutoDispose(): AutoDisposeConverter<T> {
        return AutoDispose.autoDisposable(
            AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)
        )
    }

    private fun showGradeDialog() {
        ModifyGradeDialog().run {
            showDialog(this, supportFragmentManager)
        }
    }

    private fun showCityDialog() {
        ModifyCityDialog().run {
            showDialog(this, supportFragmentManager)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posted after super.onDestroy on every destroy, whether or not anything was edited, so
        // listeners can reload user info.
        AppEventBus.getInstance().post(UserInfoModifyEvent())
    }

}
