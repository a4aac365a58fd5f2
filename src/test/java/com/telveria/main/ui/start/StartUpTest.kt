/*
 * Drives StartUpActivity under Robolectric against a StubServer that is started before the test
 * and stopped after it. The single test walks one install through decline, agree and a later start
 * in that order. Later steps rely on what earlier ones leave behind: the recorded consent, and the
 * dictionary rows fetched in the background. Two helpers find the AgreementDialog among the
 * activity's fragments and press its buttons by view id.
 */
package com.telveria.main.ui.start

import android.widget.TextView
import com.telveria.base.session.EntryPointHolder
import com.telveria.db.DictionaryRepository
import com.telveria.main.R
import com.telveria.qk.AppHost
import com.telveria.qk.account.login.LoginActivity
import com.telveria.stub.server.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** First start: the privacy agreement; declining closes the app (also once the screen was made again), agreeing leads to login; the dictionaries are stored. */
@RunWith(RobolectricTestRunner::class)
class StartUpTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = AppHost.start()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Returns null when no AgreementDialog is attached, which is what the last launch check relies
     * on.
     */
    private fun agreement(start: StartUpActivity) =
        start.supportFragmentManager.fragments.filterIsInstance<AgreementDialog>().firstOrNull()

    /**
     * Throws on the !! if the dialog is absent, so a missing agreement fails the test at the
     * press.
     */
    private fun press(start: StartUpActivity, button: Int) =
        agreement(start)!!.requireView().findViewById<TextView>(button).performClick()

    @Test
    fun agreementThenLoginAndDictionaries() {
        AppHost.launch(StartUpActivity::class.java)
        // The decline is pressed on the rebuilt instance, so the dialog must come back after
        // recreation.
        val declined = AppHost.shown!!.recreate().get() as StartUpActivity // made again, as on a rotation
        AppHost.idle()
        press(declined, R.id.tv_dialog_agreement_btn_cancel)
        assertTrue(declined.isFinishing)
        // Declining starts no other screen.
        assertNull(AppHost.nextScreen())

        val start = AppHost.launch(StartUpActivity::class.java)
        press(start, R.id.tv_dialog_agreement_btn_confirm)
        assertEquals(LoginActivity::class.java.name, AppHost.nextScreen())
        // A further start shows no agreement, so consent outlives the launch.
        assertNull(agreement(AppHost.launch(StartUpActivity::class.java)))

        val dictionaries = EntryPointHolder.getEntryPoint().getRemoteService() as DictionaryRepository
        // The dictionaries arrive in the background, so the table is read only once pruneJobs()
        // reports true.
        AppHost.waitFor { dictionaries.pruneJobs() }
        // Grade value "1" must map to the label 一年级 in the stored rows.
        assertEquals("一年级", runBlocking { dictionaries.database.dictionaryDao().findByValue("grade", "1") })
    }
}
