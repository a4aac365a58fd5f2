package com.telveria.qk.exe.bean

import com.google.gson.annotations.SerializedName

/**
 * ChapterBean 对象
 */
data class ChapterBean(

    @SerializedName("calculatePackageNumber")
    var calculatePackageNumber: Int = 0,
    @SerializedName("contentDataVO")
    var contentDataVO: ContentDataVO? = ContentDataVO(),
    @SerializedName("dubNumber")
    var dubNumber: Int = 0,
    @SerializedName("freeFlag")
    var freeFlag: Boolean = false,
    @SerializedName("groupId")
    var groupId: Int = 0,
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("isCompleted")
    var isCompleted: Boolean = false,
    @SerializedName("knowledgePoints")
    var knowledgePoints: List<Int?>? = listOf(),
    @SerializedName("lastStudyFlag")
    var lastStudyFlag: Boolean = false,
    @SerializedName("literacyPackageNumber")
    var literacyPackageNumber: Int = 0,
    @SerializedName("lockFlag")
    var lockFlag: Boolean = false,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("parentId")
    var parentId: Int = 0,
    @SerializedName("qchapterGroup")
    var qchapterGroup: QchapterGroup? = QchapterGroup(),
    @SerializedName("qcourseId")
    var qcourseId: Int = 0,
    @SerializedName("qquizModel")
    var qquizModel: Int = 0,
    @SerializedName("qquizNumber")
    var qquizNumber: Int = 0,
    @SerializedName("relativeDays")
    var relativeDays: Int = 0,
    @SerializedName("sortNumber")
    var sortNumber: Int = 0,
    @SerializedName("unlockTime")
    var unlockTime: String = "",
    @SerializedName("videoNumber")
    var videoNumber: Int = 0,
    @SerializedName("children")
    var children: List<ChapterBean> = listOf()

)
