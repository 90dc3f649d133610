package app.prefs

import org.robolectric.RuntimeEnvironment
import com.aldano.lib_base.utils.ResourceUtils
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.delay
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppConfigTest {

    @Test
    fun privacyConsentIsKeptInTheDataStore() = runBlocking {
        ResourceUtils.setApplication(RuntimeEnvironment.getApplication())
        assertFalse(AppConfig.isPrivacyAgreed())

        AppConfig.savePrivacyAgreed()

        withTimeout(5_000) { while (!AppConfig.isPrivacyAgreed()) delay(20) }
        assertTrue(AppConfig.isPrivacyAgreed())
    }
}
