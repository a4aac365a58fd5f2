/*
 * Builds the study-center list from two server fetches: banners keyed by grade go into gradeMap,
 * and course packages go into courseDataList along with the hasSynchronousCourse flag. Every fetch
 * block, in either of its two lambdas, ends by calling rebuildRecyclerItems. That method turns the
 * current state into BaseRecyclerItem entries and posts them through recyclerList. filterParameter
 * holds the selected grade, volume and subject versions, and its setters write each change back to
 * the UserSession. applyFilter changes the grade or volume and then reloads subjectVersions
 * through getSelection.
 */
package com.telveria.qk.study

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telveria.network.NetworkManager.ServiceFactory
import com.telveria.base.callback.TimeRangeListener
import com.telveria.base.dict.RemoteService
import com.telveria.base.user.UserSession
import com.telveria.lib_base.ext.daysToMillis
import com.telveria.lib_base.ext.launch
import com.telveria.lib_base.ext.minus
import com.telveria.lib_base.ext.toDate
import com.telveria.lib_base.ext.toString
import com.telveria.lib_base.recycler.BaseRecyclerItem
import com.telveria.lib_base.utils.GsonUtils
import com.telveria.lib_base.utils.time.ServerClock
import com.telveria.qk.study.data.Api
import com.telveria.qk.study.data.dto.BannerDto
import com.telveria.qk.study.data.dto.CoursePackage
import com.telveria.qk.study.data.dto.CourseSubjectVersion
import com.telveria.qk.study.vo.BannerHeaderItem
import com.telveria.qk.study.vo.BannerVo
import com.telveria.qk.study.vo.CourseItem
import com.telveria.qk.study.vo.CoursePackageItem
import com.telveria.qk.study.vo.CoursePackageItem2
import com.telveria.qk.study.vo.EmptyCourseItem
import com.telveria.qk.study.vo.GroupTitleItem
import com.telveria.qk.study.vo.JoinMemberItem

/**
 * 学习中心ViewModel
 */
class StudyViewModel(
    val userInfoProvide: UserSession,
    val dictProvider: RemoteService,
    val couponProvider: TimeRangeListener
) : ViewModel() {

    companion object {
        const val VIEW_TYPE_GRADE = 0
        const val VIEW_TYPE_GROUP = 1
        const val VIEW_TYPE_COURSE = 2
        const val VIEW_TYPE_FOOTER = 3
    }

    /**
     * Stays null until the first banner response arrives, then maps a grade value to its banner;
     * refresh requests banners again while this is null or empty.
     */
    private var gradeMap: HashMap<String, BannerVo>? = null

    /**
     * Stays false until a course-list response carries the flag; while false, the rebuild adds a
     * JoinMemberItem, and a response without the field keeps the previous value.
     */
    private var hasSynchronousCourse: Boolean = false

    /**
     * 过滤器选择状态
     * 存储当前筛选的年级、册别和版本
     */
    val filterParameter by lazy {
        // Built on first access from values already stored in the UserSession; the initial values
        // go straight to the fields, so building it writes nothing back.
        FilterState(
            userInfoProvide.getCourseGrade(),
            userInfoProvide.getCourseVolume(),
            userInfoProvide.getChineseVersion(),
            userInfoProvide.getMathVersion(),
            userInfoProvide.getEnglishVersion()
        )
    }

    /**
     * 课程数据列表
     * 存储原始课程数据
     */
    private val courseDataList by lazy {
        // Holds the latest course-list response and is refilled only after a response arrives, so
        // a failed fetch leaves the previous packages in place.
        arrayListOf<CoursePackage>()
    }

    /**
     * RecyclerView 列表
     */
    val recyclerList by lazy {
        // The same ArrayList instance is cleared, refilled and posted again on every rebuild, so
        // observers receive the same reference each time.
        MutableLiveData<ArrayList<BaseRecyclerItem>>(arrayListOf())
    }

    val subjectVersions by lazy {
        MutableLiveData<List<CourseSubjectVersion>>(arrayListOf())
    }

    private fun getBannerData() {
        // Both lambdas call rebuildRecyclerItems, so the list is rebuilt with whatever banner
        // state exists even when the first block does not complete.
        launch({
            // 获取年级 banner
            val api = ServiceFactory.create(Api::class.java, Api::getDeptConfigByType)
            val response = api.getDeptConfigByType("xyMBanner")
            // 初始化 gradeMap
            gradeMap = hashMapOf()
            response.data?.forEach { item ->
                item.data?.let { v ->
                    // 解析数据
                    val data = GsonUtils.fromJson(v, BannerDto::class.java)
                    if (data != null) {
                        data.grade?.let { grade ->
                            gradeMap!![grade] = BannerVo(data)
                        }
                    }
                }
            }
            // 重建 RecyclerView Items
            rebuildRecyclerItems()
        }, {
            // 重建 RecyclerView Items
            rebuildRecyclerItems()
        })
    }

    /**
     * 加载课程包列表
     */
    private fun getCoursePackageList() {
        launch({
            // 获取课程包列表
            val api = ServiceFactory.create(Api::class.java, Api::getCoursePackageList)
            // Reads grade and volume at request time, so a filter change made before this point is
            // included in the query.
            val response = api.getCoursePackageList(
                filterParameter.grade,
                filterParameter.volume
            )
            // 清除之前的课程数据 reset courseDataList
            courseDataList.clear()
            // The flag and the "member" event on LiveEventBus are updated only when the response
            // carries a value, so other listeners see the same membership state the list uses.
            response.data?.hasSynchronousCourse?.let {
                hasSynchronousCourse = it
                LiveEventBus.get("member", Boolean::class.java).post(it)
            }
            // 添加数据到 courseDataList
            response.data?.list?.let {
                // A null list leaves courseDataList empty after the clear, and the rebuild then
                // falls through to the empty-course placeholder.
                courseDataList.addAll(it)
            }
            // 重建 RecyclerView Items
            rebuildRecyclerItems()
        }, {
            // 重建 RecyclerView Items
            rebuildRecyclerItems()
        })
    }

    /**
     * 刷新数据
     */
    fun refresh() {
        // 加载课程包列表
        getCoursePackageList()
        // 加载 banners
        if (gradeMap.isNullOrEmpty()) {
            // Banners are fetched only once they are missing; this fetch and the course fetch run
            // side by side and each rebuilds, so the list may be rebuilt twice per refresh.
            getBannerData()
        }
    }

    /**
     * 加载课程类型辅助信息
     */
    fun getSelection() {
        launch({
            // 获取课程类型辅助信息
            val api = ServiceFactory.create(Api::class.java, Api::getCourseSelection)
            val response = api.getCourseSelection(
                filterParameter.grade,
                filterParameter.volume
            )

            response.data?.courseSubjectVersions?.let {
                // Posted only when the response carries versions; a null field keeps the previous
                // value.
                subjectVersions.postValue(it)
            }
        }, {
            // 忽略错误
        })
    }

    /**
     * 选择筛选的年级或册别（文字），然后加载该年级册别的教材版本
     */
    fun applyFilter(grade: String? = null, task: String? = null) {
        launch({
            // The dictionary turns the display text into a stored value, and the raw text is used
            // when it returns null; the assignment goes through the setter, which saves the value
            // to the UserSession.
            grade?.let { filterParameter.grade = dictProvider.fetchGradeValue(it) ?: it }
            task?.let { filterParameter.volume = dictProvider.fetchVolumeValue(it) ?: it }
            // Only the version selection is reloaded here; the course list keeps its old contents
            // until refresh is called.
            getSelection()
        })
    }

    /**
     * 重建或更新 RecyclerView Items
     */
    suspend fun rebuildRecyclerItems() {
        // 清空  recyclerList 并重新构建
        recyclerList.value?.clear()
        // 添加 banner item（根据当前年级从 gradeMap 中取出对应的 BannerVo）
        gradeMap?.get(filterParameter.grade)?.let { bannerVo ->
            recyclerList.value?.add(BannerHeaderItem(listOf(bannerVo)))
        }
        // 添加当前年级选择 item
        if (!hasSynchronousCourse) {
            // Shown only while the last course response reported no synchronous course, or before
            // any response has set the flag.
            recyclerList.value?.add(JoinMemberItem(filterParameter.grade))
        }
        // 遍历课程数据数据
        courseDataList.forEach { item ->
            // 组标题
            item.appPackageCourseVOs?.let { courseItems ->
                // 如果分组数据不为空
                if (courseItems.isNotEmpty()) {
                    // The title comes from the package-level type; an unknown type gets no title,
                    // but its courses are still added below.
                    val title = when (item.qcourseType) {
                        0 -> "我的课程" // 0: 我的课程
                        1 -> "会员同步课程" // 1: 会员同步课程
                        2 -> "体验课" // 2: 体验课
                        3 -> "专题课" // 3: 专题课
                        else -> null
                    }
                    // 添加分组标题
                    if (title != null) {
                        recyclerList.value?.add(GroupTitleItem(title))
                    }
                }
            }
            // 遍历课程项数据
            item.appPackageCourseVOs?.forEach { course ->
                val endTime = course.endTime
                // Non-empty only when the end date falls within 15 days of server time, and the
                // same string then sets the expiry flag passed to the item.
                val format = if (endTime != null) formatExpireDate(endTime) else ""
                // Courses of type 2 become package items: the detailed CoursePackageItem2 with
                // expiry and notice data inside group 0, and the plain CoursePackageItem in every
                // other group.
                if (course.qcourseType == 2) {
                    if (item.qcourseType != 0) {
                        recyclerList.value?.add(
                            CoursePackageItem(
                                course.spuId ?: 0L,
                                course.id?.toLong() ?: 0L,
                                course.packageName ?: ""
                            )
                        )
                    } else {
                        recyclerList.value?.add(
                            CoursePackageItem2(
                                course.id?.toLong() ?: 0L,
                                course.packageName ?: "",
                                course.totalChapterCount ?: 0,
                                course.updateChapterCount ?: 0,
                                course.studyCount ?: 0,
                                course.notice?.notice ?: "",
                                course.notice?.ruleId ?: 0L,
                                format,
                                couponProvider,
                                item.qcourseType == 0,
                                format.isNotEmpty(),
                                course.notice?.skipType ?: 0
                            )
                        )
                    }
                } else {
                    // 添加课程项
                    course.courseVOList?.find {
                        // 按课程所属学科取当前选择的版本
                        val version = when (it.subjectValue) {
                            // Each subject uses its own selected version; a subject outside the
                            // three gives an empty version, and an empty version matches any
                            // versionValue. For example, with grade "3" and math version "B", the
                            // first math entry with gradeValue "3" and versionValue "B" is chosen.
                            dictProvider.fetchSubjectValue("语文") -> filterParameter.chineseVersion
                            dictProvider.fetchSubjectValue("数学") -> filterParameter.mathVersion
                            dictProvider.fetchSubjectValue("英语") -> filterParameter.englishVersion
                            else -> ""
                        }
                        // 年级匹配 并且 版本匹配
                        it.gradeValue == filterParameter.grade &&  // 年级匹配
                                (it.versionValue == version || version.isEmpty())  // 版本匹配
                    }?.let { courseItemVo ->
                        recyclerList.value?.add(
                            CourseItem(
                                courseItemVo.id?.toLong() ?: 0, // 课程ID
                                courseItemVo.qcourseName ?: "", // 课程名称
                                courseItemVo.totalChapterCount ?: 0, // 总章节数
                                courseItemVo.updateChapterCount ?: 0, // 更新章节数
                                courseItemVo.studyCount ?: 0, // 学习人数
                                1,
                                format,
                                item.qcourseType == 0,
                                format.isNotEmpty()
                            )
                        )
                    }
                }
            }

        }
        // mark the first group title as checked and show the grade label on it
        recyclerList.value?.let { courseItemsVoList ->
            val hasCourseGroupTitleVo = courseItemsVoList.any { it is GroupTitleItem }
            if (hasCourseGroupTitleVo) {
                // Only the first group title in list order gets the filter control and the grade
                // label; the early return skips the empty-state items.
                val courseGroupTitleForSync = courseItemsVoList.find { item -> item is GroupTitleItem } as GroupTitleItem
                courseGroupTitleForSync.apply {
                    isShowFilter = true
                    gradeLable = dictProvider.fetchGradeLabel(filterParameter.grade) ?: ""
                }
                // The list was changed in place, so posting it again is what tells observers to
                // redraw.
                recyclerList.postValue(recyclerList.value)
                return
            }
        }
        // Reached when no group title was added, including when the course list is empty; a blank
        // title carrying the filter and grade label is followed by EmptyCourseItem.
        recyclerList.value?.add(GroupTitleItem("", true, dictProvider.fetchGradeLabel(filterParameter.grade) ?: ""))
        recyclerList.value?.add(EmptyCourseItem())
        recyclerList.postValue(recyclerList.value)
    }

    /**
     * 格式化过期日期
     * 如果过期时间小于15天，返回"yyyy-MM-dd到期"
     * 否则返回空字符串
     */
    private fun formatExpireDate(endTime: String?): String {
        return endTime?.let {
            // A string that cannot be parsed with this pattern gives an empty result, so no expiry
            // text is shown.
            it.toDate("yyyy-MM-dd HH:mm:ss")?.let { endDate ->
                if (endDate.minus(ServerClock.nowDate()) < daysToMillis(15)) {
                    endDate.toString("yyyy-MM-dd") + "到期"
                } else {
                    ""
                }
            }
        } ?: ""
    }

    /**
     * 过滤器选择状态
     * 存储当前筛选的年级、册别和版本
     */
    inner class FilterState(
        _grade: String,
        _volume: String,
        _chineseVersion: String,
        _mathematicsVersion: String,
        _englishVersion: String
    ) {
        /**
         * Each setter stores the field and then saves it to the UserSession, so a new selection is
         * kept the next time the ViewModel is built; being an inner class lets the setters reach
         * userInfoProvide.
         */
        var grade: String = _grade
            set(value) {
                field = value
                // 存储到UserInfoProvide
                userInfoProvide.setCourseGrade(value)
            }
        var volume: String = _volume
            set(value) {
                // Saves field after the assignment, which holds the same value the grade setter
                // passes directly.
                field = value
                // 存储到UserInfoProvide
                userInfoProvide.setCourseVolume(field)
            }
        var chineseVersion: String = _chineseVersion
            set(value) {
                field = value
                // 存储到UserInfoProvide
                userInfoProvide.setChineseVersion(value)
            }
        var mathVersion: String = _mathematicsVersion
            set(value) {
                field = value
                // 存储到UserInfoProvide
                userInfoProvide.setMathVersion(value)
            }
        var englishVersion: String = _englishVersion
            set(value) {
                field = value
                // 存储到UserInfoProvide
                userInfoProvide.setEnglishVersion(value)
            }
    }
}
