/*
 * Tests the search page and AppConfig's search history with JobBackend. The first test waits for
 * six guesses and checks that an empty box starts nothing. It then checks that "旅行" is saved to
 * the history and starts SearchResultActivity with it as "key_name", and that the search page
 * finishes. The second test checks the history rules: newest first, a repeat moves to the front,
 * at most ten words, plus remove and clear. The history is written in the background, so every
 * change is followed by a wait before it is read.
 */
package com.aldano.module_main.search

import android.content.Intent
import app.prefs.AppConfig
import com.aldano.module_main.JobBackend
import com.aldano.module_main.JobBackend.Companion.idleUntil
import com.aldano.module_main.JobBackend.Companion.tap
import com.aldano.module_main.JobBackend.Companion.open
import com.aldano.module_main.databinding.ActivitySearchBinding
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J28: the search page shows guesses, keeps the submitted word in the history and opens the results. */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    private lateinit var backend: JobBackend

    @Before
    fun setUp() {
        backend = JobBackend()
        AppConfig.clearSearchHistory()
        // Clearing is asynchronous, so each test starts only after the history reads as empty.
        idleUntil { runBlocking { AppConfig.getSearchHistory() }.isEmpty() }
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * binding is declared with a wider type on SearchActivity, so this cast gives the tests typed
     * views.
     */
    private val SearchActivity.views get() = binding as ActivitySearchBinding

    @Test
    fun guessesShowAndASearchIsKeptAndOpensResults() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(AppCompatActivity::class.java).setup() // Home, under the search page
        val page = open<SearchActivity>(Intent(app, SearchActivity::class.java))
        idleUntil { (page.views.rvGuessKeyword.adapter?.itemCount ?: 0) > 0 }
        assertEquals(6, page.views.rvGuessKeyword.adapter!!.itemCount)

        // an empty box opens nothing
        tap(page.views.tvSearch)
        // null means the empty search started no activity.
        assertNull(shadowOf(app).nextStartedActivity)

        page.views.etSearch.setText("旅行")
        tap(page.views.tvSearch)
        // The result activity is read only after the word has been saved.
        idleUntil { runBlocking { AppConfig.getSearchHistory() }.isNotEmpty() }
        val result = shadowOf(app).nextStartedActivity
        assertEquals("com.aldano.module_main.search.result.SearchResultActivity", result.component!!.className)
        assertEquals("旅行", result.getStringExtra("key_name"))
        assertEquals(listOf("旅行"), runBlocking { AppConfig.getSearchHistory() })
        assertTrue(page.isFinishing)
    }

    @Test
    fun historyPutsTheNewestFirstWithoutRepeatsAndKeepsTen() = runBlocking {
        // the DataStore writes in the background: wait for each
        fun history() = runBlocking { AppConfig.getSearchHistory() }
        // Thirteen additions: 词1 to 词12, then 词5 again.
        for (word in (1..12).map { "词$it" } + "词5") {
            AppConfig.addSearchHistory(word)
            // Each add must put the word first and leave it only once in the list before the next
            // add.
            idleUntil { history().firstOrNull() == word && history().count { it == word } == 1 }
        }
        // Trace: after 词12, the list holds 词12 down to 词3, and 词1 and 词2 have dropped off.
        // Re-adding 词5 moves it to the front and leaves ten.
        assertEquals(listOf("词5", "词12", "词11", "词10", "词9", "词8", "词7", "词6", "词4", "词3"), history())
        AppConfig.removeSearchHistory("词12")
        idleUntil { "词12" !in history() }
        // Removing 词12 from ten leaves nine.
        assertEquals(9, history().size)
        AppConfig.clearSearchHistory()
        idleUntil { history().isEmpty() }
        assertEquals(emptyList<String>(), history())
    }
}
