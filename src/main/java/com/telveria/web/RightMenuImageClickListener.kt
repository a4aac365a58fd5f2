/*
 * Click listener for the toolbar's right icon: posts the bean's targetAction with "()" appended,
 * e.g. "refresh" becomes "refresh()", to the view model's string live data.
 */
package com.telveria.web

import android.view.View
import com.telveria.web.bean.RightMenuBean

/**
 * 图片点击事件
 */
internal class RightMenuImageClickListener(
    private val bean: RightMenuBean,
    private val runnable: RightMenuRunnable,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        runnable.handler.activity.webViewModel.stringLiveData().postValue(bean.targetAction + "()")
    }
}
