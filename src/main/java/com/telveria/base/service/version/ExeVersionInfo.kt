/*
 * Mutable holder of course selection for six groups: dubbing, oral, word, sync English, sync
 * Chinese and sync mathematics. Each group has four nullable strings: grade, version, course id
 * and course name. The grade field for word and sync mathematics is spelled wordGradle and
 * syncMathematicsGradle.
 */
package com.telveria.base.service.version

/**
 * Every property defaults to null, so an empty constructor works, and the generated equals,
 * hashCode and copy cover all twenty-four vars.
 */
data class ExeVersionInfo(
    var dubbingGrade: String? = null,
    var dubbingVersion: String? = null,
    var dubbingCourseId: String? = null,
    var dubbingCourseName: String? = null,

    var oralGrade: String? = null,
    var oralVersion: String? = null,
    var oralCourseId: String? = null,
    var oralCourseName: String? = null,

    var wordGradle: String? = null,
    var wordVersion: String? = null,
    var wordCourseId: String? = null,
    var wordCourseName: String? = null,

    var syncEnglishGrade: String? = null,
    var syncEnglishVersion: String? = null,
    var syncEnglishCourseId: String? = null,
    var syncEnglishCourseName: String? = null,

    var syncChineseGrade: String? = null,
    var syncChineseVersion: String? = null,
    var syncChineseCourseId: String? = null,
    var syncChineseCourseName: String? = null,

    var syncMathematicsGradle: String? = null,
    var syncMathematicsVersion: String? = null,
    var syncMathematicsCourseId: String? = null,
    var syncMathematicsCourseName: String? = null
)
