/*
 * Exercises the app's screens under Robolectric by starting the launcher activity the way the
 * system resolves it, clicking views, and reading the next intent the shadow activity recorded.
 * Each link check goes through a helper that first confirms the intent is a Custom Tab view with
 * the theme's toolbar color, then returns its page. Every test builds a fresh activity, so no
 * state carries between tests. The second screen is built from the exact intent the main screen
 * started.
 */
package com.pelnetec.ares

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    /**
     * Pages that the play controls and the message image must open.
     */
    private val play = "https://cardhall.example/play"
    private val channel = "https://telegram.me/ExampleCardChannel"

    /** Starts the launcher activity as Android does, from the manifest's MAIN/LAUNCHER entry. */
    private fun startApp(): MainActivity {
        val context = RuntimeEnvironment.getApplication()
        // The non-null assertion fails the test if the manifest declares no launcher activity.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        // setup() runs create, start and resume, so views are laid out and clickable before any
        // test touches them.
        return Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
    }

    /**
     * Returns null when the click started nothing. nextStartedActivity removes the intent it
     * returns, so each call sees only what the latest click started.
     */
    private fun click(activity: Activity, id: Int): Intent? {
        activity.findViewById<View>(id).performClick()
        return shadowOf(activity).nextStartedActivity
    }

    /** The page a Custom Tab was asked to open, after checking the intent is a Custom Tab's. */
    private fun tabPage(activity: Activity, intent: Intent?): Uri {
        assertEquals(Intent.ACTION_VIEW, intent!!.action)
        // The session extra tells a Custom Tabs intent apart from a plain browser VIEW intent.
        assertTrue(intent.hasExtra(CustomTabsIntent.EXTRA_SESSION))
        // An absent color extra reads as 0, so this check fails unless the toolbar was set to
        // purple_500.
        assertEquals(ContextCompat.getColor(activity, R.color.purple_500),
            intent.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0))
        return intent.data!!
    }

    @Test
    fun startsOnMainScreenWithTheAppNameInTheActionBar() {
        val main = startApp()
        assertEquals(R.style.Theme_Rummyeast, main.packageManager.getActivityInfo(main.componentName, 0).themeResource)
        assertEquals("CardHall", main.supportActionBar!!.title)
        // The button must be visible at start, not merely present in the layout.
        assertTrue(main.findViewById<View>(R.id.button2).isShown)
    }

    @Test
    fun mainButtonOpensThePlayPageInACustomTab() {
        val main = startApp()
        assertEquals(Uri.parse(play), tabPage(main, click(main, R.id.button)))
    }

    @Test
    fun mainMessageImageOpensTheChannel() {
        val main = startApp()
        assertEquals(Uri.parse(channel), tabPage(main, click(main, R.id.iv_msg)))
    }

    @Test
    fun secondScreenOpensAboveTheMainScreenAndItsControlsOpenTheirPages() {
        val main = startApp()
        val opened = click(main, R.id.button2)!!
        assertEquals(MainActivity2::class.java.name, opened.component!!.className)
        // Opening the second screen must leave the main one running beneath it.
        assertFalse(main.isFinishing)

        // Built from the started intent, so the second screen gets whatever extras the main screen
        // passed.
        val second = Robolectric.buildActivity(MainActivity2::class.java, opened).setup().get()
        assertEquals(Uri.parse(play), tabPage(second, click(second, R.id.play_button)))
        assertEquals(Uri.parse(channel), tabPage(second, click(second, R.id.iv_msg)))
        assertEquals(Uri.parse(play), tabPage(second, click(second, R.id.button)))
    }

    @Test
    fun shareOffersTheShareLineAndTheSiteInAChooser() {
        val main = startApp()
        with(main) { main.getShareApp() }
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Share Via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals("Open this website and play CardHall. and share to other friends.\nhttps://cardhall.example",
            send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun launchBrowserTurnsSpacesIntoPlus() {
        val main = startApp()
        // For example, "play now" must reach the tab as "play+now".
        with(main) { main.launchBrowser("https://cardhall.example/play now") }
        assertEquals(Uri.parse("https://cardhall.example/play+now"), tabPage(main, shadowOf(main).nextStartedActivity))
    }

    @Test
    fun withNoBrowserNothingOpensAndTheScreenStays() {
        val main = startApp()
        // With checking on, starting an intent that nothing resolves throws. The screen must
        // absorb that, start nothing and stay open.
        shadowOf(main.application).checkActivities(true)
        assertNull(click(main, R.id.button))
        assertFalse(main.isFinishing)
    }
}
