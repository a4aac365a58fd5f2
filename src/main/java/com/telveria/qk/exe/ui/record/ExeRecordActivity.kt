/*
 * Shows a quiz's practice results on one screen, reading its ids either from a link's query string
 * or from string extras written by start. initView fills the string fields, parses them to Int and
 * builds the fragments from them. With isRecord "1", only the record fragment is added and the tab
 * bar is hidden. Otherwise the rank and record fragments share ll_container, and the two header
 * tabs wired in initAction switch between them.
 */
package com.telveria.qk.exe.ui.record

import android.content.Context
import android.content.Intent
import android.view.View
import com.telveria.lib_base.utils.FragmentNavigator
import com.telveria.qk.exe.R
import com.telveria.qk.exe.databinding.ExeActivityExeRecordBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExeRecordActivity : Hilt_ExeRecordActivity<ExeActivityExeRecordBinding>(ExeActivityExeRecordBinding::inflate) {
    var rankFragment: ExeRankFragment? = null
    var recordFragment: ExeRecordFragment? = null
    var contentId: String = ""
    var quizId: String = ""
    var type: String = ""
    var quizModel: String = ""
    /**
     * Only a link can set isRecord; the extras path leaves it at "0", so start always opens the
     * two-tab layout.
     */
    var isRecord: String = "0"
    /**
     * courseId and limitTime are read only from extras; a link leaves both at "0", and the rank
     * fragment receives those zeros.
     */
    var courseId: String = "0"
    var limitTime: String = "0"
    override fun initView() {
        initStatusBarBlack()
        // Opened through a link: the parameters come from the query string
        intent.data?.let {
            // An id that is missing from the link, or not a number, counts as 0, and so does a
            // missing isRecord.
            contentId = it.getQueryParameter(CONTENT_ID)?.toIntOrNull()?.toString() ?: "0"
            quizId = it.getQueryParameter("quizId")?.toIntOrNull()?.toString() ?: "0"
            type = it.getQueryParameter(TYPE)?.toIntOrNull()?.toString() ?: "0"
            // A link always opens in quiz model 1, whatever its query string holds.
            quizModel = "1"
            isRecord = it.getQueryParameter("isRecord") ?: "0"
        } ?: kotlin.run {
            // This branch runs when the activity has no data Uri, as when it is opened through
            // start, which writes every value as a string extra.
            contentId = intent?.getStringExtra(CONTENT_ID).toString()
            quizId = intent?.getStringExtra(QUIZ_ID).toString()
            type = intent?.getStringExtra(TYPE).toString()
            quizModel = intent?.getStringExtra(QUIZ_MODEL).toString()
            courseId = intent?.getStringExtra(COURSE_ID).toString()
            limitTime = intent?.getStringExtra(LIMIT_TIME).toString()
        }
        if (isRecord == "1") {
            recordFragment = ExeRecordFragment.newInstance(
                contentId.toInt(), quizId.toInt(), type.toInt(), quizModel.toInt()
            )
            // In record-only mode the tab switcher is hidden, so the rank view cannot be reached
            // from this screen.
            binding.llSpeedCalc.visibility = View.GONE
            binding.tvHeaderTitle.text = "练习记录"
            FragmentNavigator.addFragment(this, R.id.ll_container, recordFragment, "")
        } else {
            rankFragment = ExeRankFragment.newInstance(
                quizId.toInt(), type.toInt(), contentId.toInt(), quizModel.toInt(),
                courseId.toInt(),limitTime.toInt()
            )
            recordFragment = ExeRecordFragment.newInstance(
                contentId.toInt(), quizId.toInt(), type.toInt(), quizModel.toInt()
            )
            // Both fragments share ll_container; the record fragment is added last and hidden, so
            // the rank fragment shows with the left tab marked selected below.
            FragmentNavigator.addFragment(this, R.id.ll_container, rankFragment, "")
            FragmentNavigator.addFragment(this, R.id.ll_container, recordFragment, "")
            FragmentNavigator.hideFragment(this, recordFragment)
        }
        // This runs in both modes, but only the two-tab layout shows it, since record-only mode
        // hides the tabs.
        binding.tvSpeedCalcLeft.isSelected = true
    }

    override fun initData() {

    }

    override fun initAction() {
        binding.ivHeaderBack.setOnClickListener {
            finish()
        }
        binding.tvSpeedCalcLeft.setOnClickListener {
            it.isSelected = true
            binding.tvSpeedCalcRight.isSelected = false
            // Both fragments are hidden before the chosen one is added again, so the previously
            // shown fragment does not stay visible beneath it.
            FragmentNavigator.hideFragment(this, rankFragment)
            FragmentNavigator.hideFragment(this, recordFragment)
            FragmentNavigator.addFragment(this, R.id.ll_container, rankFragment, "")
        }
        binding.tvSpeedCalcRight.setOnClickListener {
            it.isSelected = true
            binding.tvSpeedCalcLeft.isSelected = false
            // This mirrors the left tab with the roles swapped, leaving the record fragment as the
            // one put back into ll_container.
            FragmentNavigator.hideFragment(this, rankFragment)
            FragmentNavigator.hideFragment(this, recordFragment)
            FragmentNavigator.addFragment(this, R.id.ll_container, recordFragment, "")
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    companion object {
        const val CONTENT_ID = "contentId"
        /**
         * This key is capitalised, unlike the "quizId" query parameter read from links, so the two
         * entry paths use different names for the same id.
         */
        const val QUIZ_ID = "QuizId"
        const val TYPE = "type"
        const val QUIZ_MODEL = "quizModel"
        const val COURSE_ID = "courseId"
        const val LIMIT_TIME = "limitTime"
        /**
         * Every number is stored as a string extra because initView reads them back with
         * getStringExtra and parses them with toInt.
         */
        fun start(
            context: Context,
            contentId: Int,
            quizId: Int,
            type: Int,
            quizModel: Int,
            courseId: Int,
            limitTime: Int
        ) {
            val intent = Intent(context, ExeRecordActivity::class.java)
            intent.putExtra(CONTENT_ID, contentId.toString())
            intent.putExtra(QUIZ_ID, quizId.toString())
            intent.putExtra(TYPE, type.toString())
            intent.putExtra(QUIZ_MODEL, quizModel.toString())
            intent.putExtra(COURSE_ID, courseId.toString())
            intent.putExtra(LIMIT_TIME, limitTime.toString())
            context.startActivity(intent)
        }
    }
}
