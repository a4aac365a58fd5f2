/*
 * Shows a slider-puzzle captcha dialog: it fetches images and keys through CaptchaViewModel, lets
 * the user drag the piece, and submits the encrypted drop position. initView shows a placeholder
 * image with dragging disabled, and initData requests a captcha and observes two LiveData streams.
 * A successful fetch stores the images, token and secretKey and enables dragging. Ending a drag
 * calls submitPoint, which encrypts the point JSON with secretKey and sends it with token. On a
 * passed check the dialog closes after one second and gives resultListener the captcha type and
 * the encrypted "token---pointJson" string; on a failed check it fetches a new captcha after two
 * seconds.
 */
package com.telveria.ykt.captcha

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.example.crypto.util.EncryptUtil
import com.google.gson.Gson
import com.telveria.lib_base.ext.dp
import com.telveria.lib_base.ext.observe
import com.telveria.lib_base.utils.log.LogUtils
import com.telveria.ykt.captcha.bitmap.CaptchaImageLoader
import com.telveria.ykt.captcha.data.bean.Point
import com.telveria.ykt.captcha.databinding.DialogBlockPuzzleBinding
import com.telveria.ykt.captcha.widgets.DragImageView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BlockPuzzleDialog : Hilt_BlockPuzzleDialog<DialogBlockPuzzleBinding>(DialogBlockPuzzleBinding::inflate) {
    /**
     * Base64 image strings from the latest successful fetch; each new captcha overwrites them.
     */
    var originalImage = ""
    var jigsawImage = ""
    /**
     * token and secretKey come from the latest fetch and are used both by checkCaptcha and by the
     * final result, so a refetch replaces both.
     */
    var token: String = ""
    var secretKey: String = ""

    /**
     * JSON of the last submitted point, kept so the success callback can append it after token.
     */
    var pointJson: String = ""

    private val mBinding get() = binding

    interface OnResultsListener {
        fun onResult(captchaType: String, checkData: String)
    }

    val viewModel: CaptchaViewModel by viewModels()

    companion object {
        fun newInstance(): BlockPuzzleDialog {
            val fragment = BlockPuzzleDialog()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    var resultListener: OnResultsListener? = null


    override fun initView() {
        dialog?.setCanceledOnTouchOutside(false)
        // 初始化时加载默认图片
        val defaultBitmap = CaptchaImageLoader.loadDrawable(requireActivity(), R.drawable.bg_default)

        mBinding?.dragView?.setImages(defaultBitmap!!, defaultBitmap)
        // Stays false until a fetch succeeds; the fetch observer then switches it to true.
        mBinding?.dragView?.setSBUnMove(false)
    }

    override fun initData() {
        // 请求验证码
        requestCaptcha()

        observe(viewModel.captchaLiveData) { load ->
            if (load.success) {
                originalImage = load.repData?.originalImageBase64!!
                jigsawImage = load.repData?.jigsawImageBase64!!
                token = load.repData.token
                secretKey = load.repData.secretKey
                // 加载验证码图片
                mBinding?.dragView?.setImages(
                    CaptchaImageLoader.decodeBase64(originalImage)!!,
                    CaptchaImageLoader.decodeBase64(jigsawImage)!!
                )

                // Dragging is enabled and the listener attached only after images, token and
                // secretKey are stored, so a drop cannot be submitted before a captcha has loaded.
                mBinding?.dragView?.setSBUnMove(true)

                setupDragListener()

            } else {
                mBinding?.dragView?.setSBUnMove(false)
            }

            // Runs in both branches, so the drag view is shown even when the fetch fails.
            mBinding?.dragView?.visibility = View.VISIBLE
        }

        observe(viewModel.checkResultLiveData) { load ->
            if (load.success) {
                mBinding?.dragView?.markSuccess()
                // After one second the dialog dismisses and the listener gets, for token abc and
                // pointJson {"x":120,"y":5}, the string abc---{"x":120,"y":5} encrypted with
                // secretKey.
                runAfterDelay({
                    dismiss()
                    val finaResult = "${token}---${pointJson}"
                    resultListener?.onResult(
                        load.repData?.captchaType!!, EncryptUtil.encrypt(finaResult, secretKey)
                    )
                }, 1000)
            } else {
                mBinding?.dragView?.showFailure()
                // Two seconds after the failure display, a new captcha is fetched, and its
                // observer replaces the images, token and secretKey.
                mBinding?.dragView?.postDelayed({
                    // 请求验证码
                    requestCaptcha()
                }, 2000)
            }
        }
    }

    override fun initAction() {
        mBinding?.ivClose?.setOnClickListener {
            dismiss()
        }
        mBinding?.ivRefresh?.setOnClickListener {
            // 请求验证码
            requestCaptcha()
        }
    }


    /**
     * 请求验证码
     */
    private fun requestCaptcha() {
        viewModel.fetchCaptcha()
    }

    /**
     * 提交验证码数据
     */
    private fun submitPoint(x: Int) {
        // The drag position becomes x; y is always 5.
        val point = Point(x = x, y = 5)
        val gson = Gson()
        pointJson = gson.toJson(point).toString()
        LogUtils.log(pointJson)

        LogUtils.log(EncryptUtil.encrypt(pointJson, secretKey))

        // The check sends the encrypted point with token, while pointJson stays plaintext in the
        // field for the final result.
        viewModel.checkCaptcha(EncryptUtil.encrypt(pointJson, secretKey), token)

    }

    /**
     * 设置拖拽监听
     */
    fun setupDragListener() {
        mBinding?.dragView?.setDragListener(object : DragImageView.OnDragListener {
            override fun onDragPosition(position: Int) {
                submitPoint(position)
            }
        })
    }

    fun runAfterDelay(run: Runnable, delay: Int) {
        // Posts run on handler, with delay taken in milliseconds.
        handler.postDelayed(run, delay.toLong())
    }

    fun attachResultListener(mOnResultsListener: OnResultsListener) {
        this.resultListener = mOnResultsListener
    }

    override fun applyWindowParams(windowParams: WindowManager.LayoutParams) {
        // Sets the dialog window to 315 by 269.5 dp, centred on screen.
        windowParams.apply {
            width = 315f.dp
            height = 269.5f.dp
            gravity = Gravity.CENTER // 居中
        }
    }
}
