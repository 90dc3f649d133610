/*
 * Tests the Mine tab for a logged-in user through AppDriver. The cases cover the profile and
 * counters, editing the signature and region, the side drawer's watch history, settings and
 * customer service entries, and log out. openMine logs in before MainActivity starts, while the
 * customer-service test launches first and logs in afterwards. openDrawer steps frames until the
 * drawer is open, and tapSide and backToMain move between drawer targets and the main screen. The
 * datastore and session are cleared before each test.
 */
package com.aldano.module_main.mine

import android.view.View
import android.widget.EditText
import androidx.datastore.preferences.core.edit
import app.config.CustomerServiceState
import app.prefs.AppConfig
import app.user.UserSession
import com.aldano.module_main.R
import com.aldano.module_main.login.LoginActivity
import com.aldano.module_main.message.relation.MineUserRelationListActivity
import com.aldano.module_main.mine.detail.EditMineDataActivity
import com.aldano.module_main.mine.detail.EditSignatureActivity
import com.aldano.module_main.mine.detail.SelectLocationActivity
import com.aldano.module_main.mine.watch_history.WatchHistoryActivity
import com.aldano.module_main.setting.SettingActivity
import com.aldano.nextop.main.MainActivity
import kotlinx.coroutines.runBlocking
import net.aihelp.init.AIHelpSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver

/** J35, J38-J40, J42, J43: the Mine tab of a logged-in user, its drawer, signature and region, log out. */
@RunWith(RobolectricTestRunner::class)
class MineTest {

    private lateinit var driver: AppDriver
    /**
     * Set by openMine or, in the customer-service test, taken from driver.top. Helpers read the
     * Mine fragment and the drawer from it.
     */
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        UserSession.clear()
        runBlocking { AppConfig.dataStore.dataStore.edit { it.clear() } }
        driver = AppDriver()
    }

    @After
    fun tearDown() {
        driver.stop()
        runBlocking { AppConfig.dataStore.dataStore.edit { it.clear() } }
    }

    /** 小鹿 (10001, two works) logs in and opens Mine. */
    private fun openMine() {
        driver.login("13900000001")
        main = driver.start(MainActivity::class.java)
        driver.tap("我的")
        // Mine counts as loaded once some view reads "UID:10001".
        driver.waitUntil { driver.find("UID:10001") != null }
    }

    /**
     * Uses the first MineFragment attached to the main activity's fragment manager.
     */
    private fun mine() = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().first().requireBinding

    private fun openDrawer() {
        mine().ivBarSetting.performClick()
        val drawer = main.findViewById<androidx.drawerlayout.widget.DrawerLayout>(com.aldano.nextop.R.id.drawerLayout)
        // the drawer slides in as frames are drawn
        val canvas = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888))
        // Forty rounds of idling and drawing onto a 1x1 bitmap. The assertion then requires the
        // end drawer to be open.
        repeat(40) { driver.idle(16); main.window.decorView.draw(canvas) }
        assertTrue(drawer.isDrawerOpen(android.view.Gravity.END))
    }

    /** Taps the drawer's item that reads [text]. */
    private fun tapSide(text: String) {
        val list = main.findViewById<androidx.recyclerview.widget.RecyclerView>(com.aldano.nextop.R.id.rvSide)
        // Only children the drawer list currently holds are searched, and first throws if no item
        // reads [text].
        val item = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<android.widget.TextView>(com.aldano.nextop.R.id.tvSideName).text.toString() == text }
        item.performClick()
        driver.idle()
    }

    private fun backToMain() {
        driver.top.finish()
        driver.idle()
        // driver.top is pointed back at the main activity once the opened page has finished.
        driver.top = main
    }

    @Test
    fun j35MineShowsMyProfileCountsAndWorksAndTheCountersOpenMyRelations() {
        openMine()
        assertEquals("小鹿", mine().tvNickname.text.toString())
        assertEquals("记录生活里的小美好", mine().tvUserSign.text.toString())
        // my works, not the empty grid
        driver.answered("/video/video/getUserVideoList")
        assertEquals(null, driver.find("还没有作品"))
        mine().tvFansCount.performClick()
        driver.waitUntil { driver.top is MineUserRelationListActivity }
        // The fans counter opens the relation list with key_type 2, the value pinned for
        // RelationType.FANS, for target "10001".
        assertEquals(2, driver.top.intent.getIntExtra("key_type", -1))
        assertEquals("10001", driver.top.intent.getStringExtra("target_id"))
    }

    @Test
    fun j38j39SignatureAndRegionAreSavedAndShownOnMine() {
        openMine()
        mine().editUsInfo.performClick()
        driver.waitUntil { driver.top is EditMineDataActivity }
        val edit = driver.top
        edit.findViewById<View>(R.id.llUserSign).performClick()
        driver.waitUntil { driver.top is EditSignatureActivity }
        driver.top.findViewById<EditText>(R.id.editText).setText("周末去海边")
        driver.tap("保存")
        // Saving must update the session's personal_signature before the region is edited from the
        // same edit page.
        driver.waitUntil { UserSession.currentUser!!.personal_signature == "周末去海边" }
        driver.idle()
        edit.findViewById<View>(R.id.llLocation).performClick()
        driver.waitUntil { driver.top is SelectLocationActivity }
        driver.tap("北京")
        driver.waitUntil { UserSession.currentUser!!.area_name == "北京" }
        driver.idle()
        edit.finish()
        driver.idle()
        driver.top = main
        // away from Mine and back, as Mine refreshes when seen again
        main.findViewById<View>(com.aldano.nextop.R.id.btnMessage).performClick()
        // Switching to Message and back to Mine makes Mine reload, so the new signature and region
        // must appear on it.
        driver.idle(600)
        main.findViewById<View>(com.aldano.nextop.R.id.btnMine).performClick()
        driver.waitUntil { driver.find("周末去海边") != null && driver.find("北京") != null }
        assertEquals("周末去海边", UserSession.currentUser!!.personal_signature)
    }

    @Test
    fun j40DrawerOpensWatchHistoryAndSettings() {
        openMine()
        openDrawer()
        tapSide("观看历史")
        driver.waitUntil { driver.top is WatchHistoryActivity }
        backToMain()
        driver.idle(600)
        openDrawer()
        tapSide("设置")
        driver.waitUntil { driver.top is SettingActivity }
    }

    @Test
    fun j42CustomerServiceStartsAihelpWithTheConfigsEntrance() {
        // Unlike openMine, this launches from the launcher, accepts "同意", and logs in only after
        // MainActivity shows.
        driver.launch()
        driver.tap("同意")
        driver.waitUntil { driver.top is MainActivity }
        main = driver.top as MainActivity
        driver.login("13900000001")
        driver.tap("我的")
        driver.waitUntil { driver.find("UID:10001") != null }
        openDrawer()
        tapSide("联系客服")
        driver.waitUntil { AIHelpSupport.getShownEntrance() == "E001" }
        // The entrance AIHelp shows must equal the inlet in CustomerServiceState's config, and its
        // user id must be "10001".
        assertEquals(CustomerServiceState.customerService!!.inlet, AIHelpSupport.getShownEntrance())
        assertEquals("10001", AIHelpSupport.getUserConfig().userId)
    }

    @Test
    fun j43LogOutClearsTheSessionShowsHomeAndMineAsksForLoginAgain() {
        openMine()
        openDrawer()
        // The drawer's log out item is clicked first, then the tvBottomRight view, to go through
        // with the log out.
        main.findViewById<View>(com.aldano.nextop.R.id.tvSideLoginOut).performClick()
        driver.idle()
        driver.findId(R.id.tvBottomRight)!!.performClick()
        driver.idle(600)
        assertFalse(UserSession.isLoggedIn())
        assertEquals(null, UserSession.currentUser)
        // After log out the main pager is back on item 0, and tapping "我的" must open
        // LoginActivity.
        assertEquals(0, main.findViewById<androidx.viewpager.widget.ViewPager>(com.aldano.nextop.R.id.mViewPager).currentItem)
        driver.tap("我的")
        driver.waitUntil { driver.top is LoginActivity }
    }
}
