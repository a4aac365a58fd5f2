/*
 * Shows the course layout through BaseActivity; all three init hooks are empty, so nothing is
 * loaded or wired.
 */
package com.telveria.qk.ui.study

import com.telveria.lib_base.base.BaseActivity
import com.telveria.qk.databinding.ActivityCourseBinding

class CourseActivity : BaseActivity<ActivityCourseBinding>(ActivityCourseBinding::inflate) {

    override fun initView() {

    }

    override fun initData() {
    }

    override fun initAction() {
    }

}
