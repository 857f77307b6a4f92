package com.solravel.app

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Jobs 1 and 2: the host creates BaseApplication and launches MainActivity, the launcher, against the stub
 * backend. Run alone (the README's start command) it prints what the first screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun appStartsOnTheMainScreen() {
        val activity = TestApp.launch().get()
        val texts = TestApp.visibleTexts(activity.window.decorView)
        println("The app shows:\n" + texts.joinToString("\n") { "  $it" })
        assertTrue(texts.isNotEmpty())
    }
}
