/*
 * Click listener for the toolbar's right-hand title: posts the bean's targetAction with "()"
 * appended, e.g. "save" becomes "save()", to the view model's string live data.
 */
package com.telveria.web

import android.view.View
import com.telveria.web.bean.RightMenuBean

/**
 * 标题点击事件
 */
internal class RightMenuTitleClickListener(
    private val bean: RightMenuBean,
    private val runnable: RightMenuRunnable,
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        runnable.handler.activity.webViewModel.stringLiveData().postValue(bean.targetAction + "()")
    }
}
