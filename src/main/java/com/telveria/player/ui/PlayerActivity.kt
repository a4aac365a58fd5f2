/*
 * Plays a course video and tracks the user's study record around it. initData reads the intent
 * extras, loads the URL into the player and asks the view model to save a study record. The
 * resultLiveData observer then starts playback, possibly after a resume prompt, and stores the
 * record id. It may also open an interactive quiz session. Completion shows a finish dialog and
 * reports the finish, while the back key or back button pauses and shows an exit dialog that
 * submits the position in seconds. The finish paths shown here run through finishWithReload, which
 * posts "reload" on the "webview" channel.
 */
package com.telveria.player.ui

import android.os.Build
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telveria.base.user.UserSession
import com.telveria.base.web.WebHost
import com.telveria.lib_base.ext.click
import com.telveria.lib_base.ext.observe
import com.telveria.lib_base.utils.log.LogUtils
import com.telveria.lib_base.widget.toast.ToastManager
import com.telveria.network.NetworkManager
import com.telveria.network.NetworkType
import com.telveria.player.databinding.ActivityPlayerBinding
import com.telveria.player.model.FinishRecordBody
import com.telveria.player.model.StudyRecordBody
import com.telveria.player.model.UserStudyRecordBody
import com.telveria.player.ui.dialog.PlayerExitDialog
import com.telveria.player.ui.dialog.PlayerFinishDialog
import com.telveria.player.ui.dialog.PlayerTipsDialog
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Video player screen for course playback.
 */
@AndroidEntryPoint
class PlayerActivity : Hilt_PlayerActivity<ActivityPlayerBinding>(ActivityPlayerBinding::inflate) {
    private val viewModel: PlayViewModel by viewModels()

    /**
     * Comes from the "stack" extra, or from webService.getWebUrl() when that extra is absent;
     * openQuizPage passes it on with "1" appended.
     */
    private var stackPrefix: String = ""
    private var qchapterContentId: Int?=null
    private var url: String?=null
    private var title: String?=null
    private var contentId: Int?=null
    private var quizId: Int?=null
    /**
     * Defaults to NULL_QUIZ_ID; only a value above zero leads to createInteractSession once the
     * study record arrives.
     */
    private var interactQuizId: Int?=null
    private var limitTime: Int?=null
    private var examFlag: Boolean?=null
    /**
     * Set only when quizId differs from NULL_QUIZ_ID; it picks whether the finish dialog's
     * secondary action opens the quiz or just finishes.
     */
    private var hasExam:Boolean = false
    /**
     * Stays 0 until a successful result arrives, so an exit submitted before that sends 0.
     */
    private var studyRecordId:Int =0

    @Inject
    lateinit var settingProvider: UserSession

    @Inject
    lateinit var webService: WebHost

    /**
     * Missing int extras fall back to 0, and the two quiz ids fall back to NULL_QUIZ_ID;
     * qchapterContentId is later forced non-null on that basis.
     */
    override fun initData() {
        stackPrefix = intent?.getStringExtra("stack") ?: webService.getWebUrl()
        qchapterContentId = intent?.getIntExtra("ID",0)
        url = intent?.getStringExtra("URL")
        title = intent?.getStringExtra("TITLE")
        contentId = intent?.getIntExtra("CONTENT_ID",0)
        quizId = intent?.getIntExtra("QUIZ_ID", NULL_QUIZ_ID)
        interactQuizId = intent?.getIntExtra("INTERACT_QUIZ_ID", NULL_QUIZ_ID)
        limitTime = intent?.getIntExtra("LIMIT_TIME",0)
        examFlag = intent?.getBooleanExtra("EXAM_FLAG",false)
        // Example: an intent without QUIZ_ID gives -1, so the exam entry stays off and hasExam
        // stays false.
        if (quizId != NULL_QUIZ_ID) {
            binding.player.setExamExist(true)
            hasExam = true
        }
        url?.let { binding.player.setUp(it, true, title) }
        // Playback is not started here; it starts when the answer reaches resultLiveData.
        viewModel.saveUserStudyRecord(UserStudyRecordBody("", qchapterContentId!!))
        binding.player.applyFullCourseState(false)
    }

    override fun initView() = Unit

    override fun initAction() {
        binding.player.videoAllCallBack = object : GSYSampleCallBack() {
            // Resets the start position to 0, then starts and pauses, so the finish dialog sits
            // over a player rewound to the beginning. finishRecord is sent whichever button is
            // pressed later.
            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                LogUtils.log("播放结束")
                binding.player.seekOnStart=0;
                binding.player.startPlayLogic()
                binding.player.onVideoPause()
                val dialog = PlayerFinishDialog.newInstance(hasExam)
                dialog.setListener(object : PlayerDialogCallback {
                    override fun onPrimaryAction() {
                        dialog.dismiss()
                        // Marks the course as fully watched and saves the record again, this time
                        // with the third argument true.
                        binding.player.applyFullCourseState(true)
                        viewModel.saveUserStudyRecord(UserStudyRecordBody("", qchapterContentId!!, true))
                    }

                    override fun onSecondaryAction() {
                        dialog.dismiss()
                        if (hasExam) {
                            openQuizPage()
                        } else {
                            finishWithReload()
                        }
                    }
                })
                dialog.show(supportFragmentManager, "PlayerFinishDialog")
                viewModel.finishRecord(FinishRecordBody(qchapterContentId!!))
            }

            override fun onClickResumeFullscreen(url: String?, vararg objects: Any?) {
                super.onClickResumeFullscreen(url, *objects)
                LogUtils.log("继续播放")
            }

            override fun onClickStopFullscreen(url: String?, vararg objects: Any?) {
                super.onClickStopFullscreen(url, *objects)
                LogUtils.log("暂停")
            }

        }

        binding.player.getToExam().click {
            openQuizPage()
        }
        binding.player.backButton?.click {
            showExitDialog()
        }

        // A failure shows the message and still starts playback from the default position. On
        // success, data, id and firstFlag are forced non-null, so a success without them throws.
        observe(this, viewModel.resultLiveData) { res ->
            if (!res.isSuccess) {
                ToastManager.show(res.msg)
                binding.player.startPlayLogic()
            } else {
                val data = res.data
                studyRecordId = data?.id!!
                // A first visit (firstFlag true) turns the full-course state off.
                binding.player.applyFullCourseState(!data?.firstFlag!!)
                val progress:String?= data!!.completedProgress
                if(!progress.isNullOrEmpty()){
                    if(progress == "0"){
                        binding.player.startPlayLogic()
                    }else{
                        val dialog = PlayerTipsDialog.newInstance(progress)
                        dialog.setListener(
                            object : PlayerDialogCallback {
                                override fun onPrimaryAction() {
                                    dialog.dismiss()
                                    binding.player.startPlayLogic()
                                }
                                override fun onSecondaryAction() {
                                    dialog.dismiss()
                                    binding.player.seekOnStart = progress.toDouble().toInt() * 1000L
                                    binding.player.startPlayLogic()
                                }
                            })
                        dialog.show(supportFragmentManager, "playerTipsDialog")
                    }
                }else{
                    binding.player.startPlayLogic()
                }

                // A null id counts as -1, so null, NULL_QUIZ_ID and 0 all skip the session.
                if ((interactQuizId ?: -1) > 0) {
                    viewModel.createInteractSession(
                        contentId = data.qchapterContentId,
                        quizId = interactQuizId!!,
                        userStudyRecordId = studyRecordId,
                    )
                }
            }
        }
        // Any emission closes the screen.
        observe(this, viewModel.successLiveData) {
            finishWithReload()
        }
        observe(this, settingProvider.isLoading()) { state ->
            binding.player.isPlayingInGprs = state
        }
        // isGprs is true only for NetworkType.GPRS; any other type clears it.
        observe(this, NetworkManager.ServiceFactory.networkTypeLiveData()){
            binding.player.isGprs = (it == NetworkType.GPRS)
        }
        observe(this, viewModel.questionsLiveData) { questions ->
            binding.player.setQuestions(questions)
        }
    }




    /**
     * finishWithReload already calls finish, so the activity is finishing before the web page
     * opens. examFlag chooses the exam path over the practice path. Both paths use quizId,
     * contentId and limitTime exactly as initData read them.
     */
    private fun openQuizPage() {
        finishWithReload()
        finish()
        if (examFlag!!) {
            webService.openWeb(
                "xy/home/course/quiz/exam/$quizId?contentId=$contentId&limitTime=$limitTime&hideNext=1",
                "${stackPrefix}1",
            )
        } else {
            webService.openWeb(
                "xy/home/course/quiz/pratice/$quizId?contentId=$contentId&limitTime=$limitTime&hideNext=1",
                "${stackPrefix}1",
            )
        }
    }

    /**
     * Pauses first. The primary action submits the position with studyRecordId and leaves closing
     * to successLiveData, while the secondary action resumes unless currentState is 6, the same
     * check onResume makes.
     */
    private fun showExitDialog(){
        binding.player.onVideoPause()
        val dialog = PlayerExitDialog.create()
        dialog.setListener(
            object : PlayerDialogCallback {
                override fun onPrimaryAction() {
                    dialog.dismiss()
                    // Milliseconds become whole seconds by integer division, e.g. 125400 becomes
                    // 125; zero or negative values are sent unchanged.
                    var duration = binding.player.currentPositionWhenPlaying
                    if(duration>0){
                        duration/=1000
                    }
                    LogUtils.log(duration.toString())
                    viewModel.submitStudyRecord(StudyRecordBody(duration.toString(),studyRecordId))
                }
                override fun onSecondaryAction() {
                    dialog.dismiss()
                    if (binding.player.currentState != 6) {
                        binding.player.onVideoResume()
                    }
                }
            })
        dialog.show(supportFragmentManager, "StudyRecordDialog")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player after the base teardown so it does not outlive the screen.
        binding.player.release()
    }


    override fun onPause() {
        super.onPause()
        binding.player.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        // Skips resuming when currentState is 6, matching the check in the exit dialog.
        if (binding.player.currentState != 6) {
            binding.player.onVideoResume()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs on every focus gain, so the immersive flags are set again after a dialog held
        // focus.
        if (hasFocus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val decorView = window.decorView
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed and routed to the exit dialog, so it never finishes the
        // activity directly.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            showExitDialog()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
    private fun finishWithReload() {
        // Listeners on the "webview" channel receive "reload" before this activity finishes.
        LiveEventBus.get<String>("webview").post("reload")
        finish()
    }

    companion object {
        /**
         * Sentinel for an absent quiz id, used as the default for both quiz extras and compared
         * against quizId.
         */
        const val NULL_QUIZ_ID = -1
    }
}
