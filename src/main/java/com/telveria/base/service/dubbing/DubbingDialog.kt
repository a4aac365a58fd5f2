/*
 * Contract for opening dubbing screens, where every id parameter is optional and defaults to null.
 */
package com.telveria.base.service.dubbing

interface DubbingDialog {
    fun showDubbingWorks(id: Long? = null)

    fun showDubbingDetaily(courseId: Long? = null, unitId: Long? = null, lessonId: Long? = null, taskId: Long? = null)
}
