/*
 * Declares showing a link share dialog or an image share dialog, and dismissing it.
 */
package com.telveria.base.social

/** 分享弹窗接口：用于显示分享弹窗 */
interface ShareDialogHost {

    /**
     * subTitle and img may be left out.
     */
    fun showShareDialog(
        pageCode: String,
        actionCode: String,
        pageUrl: String,
        title: String,
        subTitle: String? = null,
        img: String? = null
    )

    fun showShareImageDialog(img: String, pageCode: String? = null, actionCode: String? = null)


    fun dismiss()
}
