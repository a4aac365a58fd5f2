/*
 * Shows a centred dialog sized to its content that plays the encourage sound as its view is set up
 * and closes when its dismiss button is tapped. The lambda passed to the generated Hilt base
 * inflates the binding, and soundPlayer is injected before initView uses it.
 */
package com.telveria.tips.dialog

import android.view.Gravity
import android.view.WindowManager
import com.telveria.base.app.BaseApplication
import com.telveria.tips.R
import com.telveria.tips.SoundTipPlayer
import com.telveria.tips.databinding.TipsDialogEncourageBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class EncourageDialog : Hilt_EncourageDialog<TipsDialogEncourageBinding>(
    { layoutInflater, container, attach ->
        TipsDialogEncourageBinding.inflate(layoutInflater, container, attach)
    }
) {
    @Inject
    lateinit var soundPlayer: SoundTipPlayer

    override fun initView() {
        // Builds an android.resource URI from the package name and the raw resource id, so the
        // sound is read from the app's own resources.
        soundPlayer.playTipUri("android.resource://${BaseApplication.context.packageName}/${R.raw.tips_encourage}")
    }

    override fun initAction() {
        binding?.tvBtnDismiss?.setOnClickListener { dismiss() }
    }

    override fun applyWindowParams(windowParams: WindowManager.LayoutParams) {
        // The base defaults are applied first; only the size and gravity are overridden after.
        super.applyWindowParams(windowParams)
        windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        windowParams.gravity = Gravity.CENTER
    }

    override fun initData() {}
}
