/*
 * Loads the user's course groups into one flat list of group headers, their courses, a footer and,
 * when needed, a divider before the first expired group. It then shows only the courses whose
 * version matches each group's selected version. courseItems keeps the full list and filterList
 * maps group id to the chosen version. applyVersionFilter builds the visible courseList from both,
 * and changeVersion refilters before saving the choice remotely.
 */
package com.telveria.qk.ui.study

import android.text.TextUtils
import android.util.SparseArray
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telveria.base.provide.UserInfoProvider
import com.telveria.framework.ext.launch
import com.telveria.framework.recycler.RecyclerItem
import com.telveria.qk.data.UserRepository
import com.telveria.ykt.framework.utils.time.TimeUtils

class StudyViewModel(val userInfoProvide: UserInfoProvider) : ViewModel() {
    //课程列表
    val courseList by lazy {
        //加载课程数据
        getCourse()
        // getCourse only starts the load, so the list is empty at first and filled later by
        // applyVersionFilter.
        MutableLiveData<MutableList<RecyclerItem>>(mutableListOf())
    }

     /**
      * Group id to selected version, seeded from defaultVersion only when absent so a chosen
      * version survives reloads.
      */
     private val filterList by lazy { SparseArray<String>() }

    //原始列表，用于过滤
    private var courseItems: ArrayList<RecyclerItem> = ArrayList()

    //加载课程数据
    fun getCourse() {
        launch(block = {
            val items = mutableListOf<RecyclerItem>()

            val courseGroups = UserRepository.loadCourseGroups()
            courseGroups?.forEach { group ->
                val title = GroupHeadVo(
                    group.id,
                    group.grade,
                    group.subject,
                    group.endTimeDate,
                    group.defaultVersion,
                    group.courseVOList.map { it.versionValue }.toSet().size > 1
                )
                // The header's last argument is true when the group's courses hold more than one
                // distinct versionValue, e.g. A, A, B gives 2.
                items.add(title)

                val courses = group.courseVOList?.map {
                    CourseVo.fromQcourse(it).apply {
                        groupId = group.id
                        active = group.isActive
                    }
                }
                if (courses != null) {
                    items.addAll(courses)
                }

                if (filterList[group.id] == null) {
                    filterList.put(group.id, group.defaultVersion)
                }
            }

            //加入一个底部占位item
            if (items.isNotEmpty()) {
                // The footer and divider are added only when there is at least one group, so no
                // groups posts an empty list.
                items.add(FooterVo())

                //当有过期课程的时候，加入分割线
                val firstExpare = items.firstOrNull {
                    // The cutoff is today at midnight: a group ending yesterday at 23:00 is
                    // expired, one ending today at 08:00 is not.
                    it is GroupHeadVo && it.endTimeDate.time < TimeUtils.today().apply {
                        hours = 0
                        minutes = 0
                        seconds = 0
                    }.time
                }
                if (firstExpare != null) {
                    items.add(items.indexOf(firstExpare), DividerVo())
                }
            }
            courseItems.clear()
            courseItems.addAll(items)

            applyVersionFilter()
        }, onError = {
        })
    }

    val pageSize = 20
    var page = 1
    var hasMore = true
    fun getCourseExits() {
        launch(block = {
            var grade = userInfoProvide.loginUserLive().value?.grade
            if (TextUtils.isEmpty(grade)) {
                // Only a missing grade on the logged-in user needs the student info fetch.
                val info = UserRepository.fetchStudentInfo()
                // The grade falls back to the fetched student info when the login user has none.
                grade = info?.data?.grade
            }
            hasMore = UserRepository.fetchHasMore(grade)
        }, onError = {
            hasMore = false
        })
    }

    /**
     * Distinct versions, in order of first appearance.
     */
    fun getVersionsByGroup(groupId: Int): List<String> =
        courseItems.filterIsInstance<CourseVo>().filter { it.groupId == groupId }
            .map { it.version }.toSet().toList()

    /**
     * The groupId must match a loaded header, or the cast fails.
     */
    fun getGroupName(groupId: Int) =
        (courseItems.firstOrNull { it is GroupHeadVo && it.id == groupId } as GroupHeadVo).groupName

    fun changeVersion(groupId: Int, version: String) {
        filterList.put(groupId, version)
        //过滤可视化列表
        applyVersionFilter()

        launch(block = {
            UserRepository.updateVersion(groupId, version)
        }, onError = { })
    }

    private fun applyVersionFilter() {
        val filter = courseItems.filter {
            //如果是组信息，则更新版本标记
            if (it is GroupHeadVo) {
                // Headers always pass the filter.
                it.version = filterList[it.id]
            }

            //如果是课程,查看组标记，返回对应版本
            if (it is CourseVo) {
                it.version == filterList[it.groupId]
            } else true
        }.toMutableList()

        // postValue lets this run off the main thread.
        courseList.postValue(filter)
    }
}
