/*
 * Shows the rest reminder as a centred dialog sized to its content. It plays the rest sound when
 * the view is initialised and dismisses itself from its button. The binding comes from the inflate
 * lambda given to the Hilt base class.
 */
package com.telveria.tips.dialog

import android.view.Gravity
import android.view.WindowManager
import com.telveria.base.app.BaseApplication
import com.telveria.tips.R
import com.telveria.tips.SoundTipPlayer
import com.telveria.tips.databinding.TipsDialogRestBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class RestDialog : Hilt_RestDialog<TipsDialogRestBinding>(
    { layoutInflater, container, attach ->
        TipsDialogRestBinding.inflate(layoutInflater, container, attach)
    }
) {
    @Inject
    lateinit var soundPlayer: SoundTipPlayer

    override fun initView() {
        // Same URI form as the encourage dialog, pointing at the rest sound resource instead.
        soundPlayer.playTipUri("android.resource://${BaseApplication.context.packageName}/${R.raw.tips_rest}")
    }

    override fun initAction() {
        // If binding is null here, the button gets no listener.
        binding?.tvBtnDismiss?.setOnClickListener { dismiss() }
    }

    override fun applyWindowParams(windowParams: WindowManager.LayoutParams) {
        super.applyWindowParams(windowParams)
        windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        windowParams.gravity = Gravity.CENTER
    }

    override fun initData() {}
}
