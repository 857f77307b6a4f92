/*
 * Robolectric tests that drive the app from its launch through onboarding, login and the main tab
 * pager, tapping views and asserting on visible texts, adapter counts, the fragment on top and the
 * requests the app sends. The first tests keep the activity they launched and build each next
 * activity from the intent it started. The later tests keep the shown activity in the shared field
 * `current`, which `current()` replaces whenever a new non-VIEW intent was started. Those tests
 * register users at the stub through `TestApp.api` and then log in through the UI. A Timber tree
 * planted by each test instance collects the app's request lines and is uprooted after each test.
 * The tutorial overlays only appear after drawn frames, so some waits run `TestApp.frames` or draw
 * into a canvas.
 */
package com.solravel.app.screen.main.pager

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.solravel.app.R
import com.solravel.app.TestApp
import com.solravel.app.screen.landing.tutorial.TutorialFragment
import com.solravel.app.screen.main.promos.register.RegisterPopUpFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import android.widget.TextView
import com.solravel.app.screen.MainActivity
import com.solravel.app.screen.landing.LandingActivity
import android.content.Intent
import android.view.ViewGroup
import com.google.gson.JsonParser
import com.solravel.app.screen.main.tutorial.PromosTutorialDialogFragment
import com.solravel.app.screen.main.tutorial.MyListTutorialDialogFragment
import org.robolectric.RuntimeEnvironment
import android.graphics.drawable.BitmapDrawable
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.solravel.app.screen.main.details.image.ImageDialogFragment
import org.junit.After
import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.MotionEvent
import com.solravel.app.screen.main.scan.ScanFragment
import com.solravel.app.screen.main.promos.browse.BrowseFragment
import timber.log.Timber

/** The tab shell, browsing promotions, details, My List and the tutorials, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class PromotionsJobsTest {

    /**
     * The fragment in `fragmentContainer`, which the early tests use to tell which screen is
     * showing.
     */
    private fun FragmentActivity.top() = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
    /**
     * Drains queued work after the click, so its effects have run before the next assertion.
     */
    private fun Activity.click(id: Int) { findViewById<View>(id).performClick(); TestApp.idle() }
    /**
     * Idles, then advances the main looper by one second so delayed posts fire, then idles again
     * for the work those posts queued.
     */
    private fun settle() { TestApp.idle(); ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); TestApp.idle() }
    /**
     * Entries have the form "type: text", which the `endsWith(": ...")` checks in the later tests
     * rely on.
     */
    private fun Activity.texts() = TestApp.visibleTexts(window.decorView)

    /** Starts the app and skips the onboarding tutorial it opens on. */
    private fun startPastOnboarding(): FragmentActivity {
        // The launched activity has to open on the onboarding tutorial, or the skip button below
        // is not there.
        val activity = TestApp.launch().get()
        assertTrue(activity.top() is TutorialFragment)
        activity.click(R.id.skipButton)
        return activity
    }

    @Test
    fun onboardingSkipShowsLoggedOutPromotionsAndGatesTheOtherTabs() {
        // Logged out, the promotions list still has cards, but the My List tab opens the register
        // pop-up instead of the list.
        val activity = startPastOnboarding()
        assertTrue(activity.top() is MainPagerFragment)
        val promos = activity.findViewById<RecyclerView>(R.id.promosRecyclerView)
        println("Logged-out browse shows:\n  " + activity.texts().joinToString("\n  "))
        assertTrue(promos.adapter!!.itemCount > 0)

        activity.click(R.id.myListMenuItem)
        settle()
        assertTrue(activity.top() is RegisterPopUpFragment)
        println("My List tab logged out shows:\n  " + activity.texts().joinToString("\n  "))
    }

    /** The register pop-up's button, Log in, email and password. */
    private fun logIn(activity: FragmentActivity): FragmentActivity {
        activity.click(R.id.myListMenuItem)
        settle()
        activity.click(R.id.registerAccountButton)
        // Robolectric records started intents without starting them, so the landing screen is
        // built here from the intent that the register button fired.
        val landing = Robolectric.buildActivity(LandingActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        TestApp.idle()
        landing.click(R.id.loginTextView)
        landing.click(R.id.loginViaEmailButton)
        landing.findViewById<EditText>(R.id.emailEditText).setText("demo@solravel.example")
        landing.findViewById<EditText>(R.id.passwordEditText).setText("demo-password")
        landing.click(R.id.loginWithEmailButton)
        settle()
        // A successful login starts MainActivity; the returned activity is that new one, not the
        // activity passed in.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(landing).nextStartedActivity).setup().get()
        settle()
        return main
    }

    @Test
    fun loggedInUserBrowsesPromotionsWithTheTutorialPromotion() {
        val main = logIn(startPastOnboarding())
        assertTrue(main.top() is MainPagerFragment)
        val texts = main.texts()
        println("Logged in browse shows:\n  " + texts.joinToString("\n  "))
        // Logged in, at least three cards show, and two of them are checked by text below.
        assertTrue(main.findViewById<RecyclerView>(R.id.promosRecyclerView).adapter!!.itemCount >= 3)
        assertTrue(texts.any { "Cafe molido" in it } && texts.any { "Brik de 1 litro" in it })
    }

    // The scan test's path from the launcher: the activity on top, views by id name, taps that let the device draw.
    private var current: Activity? = null
    /**
     * Takes the next intent started from the application; a VIEW intent is skipped. Otherwise it
     * builds and resumes the activity class named by the intent's component. Because
     * `nextStartedActivity` consumes the intent, each started activity is built once, and later
     * calls return the last one built. Before the first started intent, `current` has to be set
     * already.
     */
    private fun current(): FragmentActivity {
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.action != Intent.ACTION_VIEW }?.let {
            current = Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<Activity>, it).setup().get() }
        TestApp.idle()
        return current as FragmentActivity
    }
    /**
     * Resolves the id name to its resource id and returns the last shown match in `TestApp.all`'s
     * traversal, or null. Leaving out `root` re-reads `current()` on each call.
     */
    private fun find(name: String, root: View = current().window.decorView) =
        TestApp.all(root).lastOrNull { it.id == root.resources.getIdentifier(name, "id", root.context.packageName) && it.isShown }
    /**
     * Unlike `settle`, this also runs four frames on the current activity, for views that only
     * change after being drawn.
     */
    private fun idle() { TestApp.idle(); current?.let { TestApp.frames(it, 4) }; ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); TestApp.idle() }
    /**
     * Throws when no shown view has the id, so a missing button fails at the tap.
     */
    private fun tap(name: String, root: View = current().window.decorView) { find(name, root)!!.performClick(); idle() }
    /**
     * Prints the texts and each fragment with its direct child fragments, and returns the texts
     * for assertions.
     */
    private fun show(step: String) = current().texts().also { println("== $step\n  " + it.joinToString("\n  ") +
        "\n  fragments: " + current().supportFragmentManager.fragments.map { f -> f.javaClass.simpleName + f.childFragmentManager.fragments.map { c -> c.javaClass.simpleName } }) }
    /**
     * Null while no badge view is shown; the clear-all check relies on that for the empty list.
     */
    private fun badge() = (find("badgeTextView") as TextView?)?.text?.toString()

    /** A new user (email confirmed unless told) registered at the stub, logged in from the launcher through [gate]'s
     *  register pop-up; the promos-list tutorial is skipped with its own button unless told. Returns email and access token. */
    private fun startAsNewUser(confirmed: Boolean = true, skipTutorial: Boolean = true, gate: String = "balanceMenuItem",
                               beforeLogin: (String) -> Unit = {}): Pair<String, String> {
        // `nanoTime` makes each address unique, so every test gets a fresh account at the shared
        // stub.
        val email = "user${System.nanoTime()}@solravel.example"
        val session = TestApp.api("POST", "register", """{"email":"$email","password":"list-pass","termsOfServiceAcceptedAt":"2026-01-01T00:00:00Z"}""")
        // The token from the register response goes to `beforeLogin`, which can change the user's
        // server state before the app first sees the user, for example by adding a coupon.
        val token = JsonParser.parseString(session).asJsonObject["accessToken"].asString
        if (confirmed) TestApp.backend.confirmEmail(email)
        beforeLogin(token)
        current = TestApp.launch().get()
        // taps without drawing (fast) until the logged-in MainActivity, whose promos-list tutorial needs drawn frames
        fun quick(name: String) { find(name)!!.performClick(); settle() }
        // Tapping the gate tab while logged out opens the register pop-up whose button starts the
        // landing screen.
        quick("skipButton"); quick(gate)
        show("$gate tapped while logged out")
        for (step in listOf("registerAccountButton", "loginTextView", "loginViaEmailButton")) quick(step)
        (find("emailEditText") as EditText).setText(email)
        (find("passwordEditText") as EditText).setText("list-pass")
        // No settle here: the login starts MainActivity, and the `current()` call next builds it
        // from that intent.
        find("loginWithEmailButton")!!.performClick(); TestApp.idle()
        val main = current()
        if (skipTutorial) skipPromosListTutorial()
        return email to token
    }
    private fun skipPromosListTutorial() {
        val main = current()
        // Draws ten frames per round, at most thirty rounds, until the tutorial dialog exists;
        // once it exists the remaining rounds do nothing. If it never opens, the tap on "skip"
        // throws.
        repeat(30) { if (main.supportFragmentManager.fragments.none { it is PromosTutorialDialogFragment }) TestApp.frames(main, 10) }
        tap("skip")
        // Skipping leaves the pager elsewhere, so the promotions tab is selected again.
        tap("promosMenuItem")
    }
    /**
     * Only laid-out children of the list are searched, so the card has to be on screen; `first`
     * throws when no child has a text ending in ": name".
     */
    private fun card(name: String) = (find("promosRecyclerView") as ViewGroup).let { promos -> (0 until promos.childCount)
        .map { promos.getChildAt(it) }.first { c -> TestApp.visibleTexts(c).any { t -> t.endsWith(": $name") } } }

    @Test
    fun newUserAddsTwoPromotionsRemovesOneAndClearsMyCoupons() {
        val (_, token) = startAsNewUser()
        val main = current()
        for (name in listOf("Brik 1 L", "Pack 4 x 125 g")) {
            tap("selectImageButton", card(name))
            show("after adding $name")
            if (name == "Brik 1 L") {  // the first add opens the My List tutorial; walk its two steps
                // `single` asserts that exactly one My List tutorial is open.
                val tutorial = main.supportFragmentManager.fragments.filterIsInstance<MyListTutorialDialogFragment>().single().requireView()
                for (step in 1..2) {
                    println("My List tutorial step $step: " + TestApp.visibleTexts(tutorial))
                    // The button reads "Siguiente" on step 1 and "Entendido" on step 2, both under
                    // the `next` id.
                    assertTrue("MaterialButton: " + listOf("Siguiente", "Entendido")[step - 1] in TestApp.visibleTexts(tutorial))
                    // Five seconds of looper time let the step transition finish before the next
                    // check.
                    tap("next", tutorial); ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS); idle()
                }
                assertTrue(main.supportFragmentManager.fragments.none { it is MyListTutorialDialogFragment })
            }
        }
        println("My List badge after two adds: ${badge()}")
        // The badge counts the promotions in My List, one per add.
        assertEquals("2", badge())
        tap("myListMenuItem")
        show("My coupons with two")
        assertEquals(2, (find("couponsRecyclerView") as RecyclerView).adapter!!.itemCount)
        // Removes the first coupon through its row's own button.
        tap("removeCouponImageButton", (find("couponsRecyclerView") as ViewGroup).getChildAt(0))
        show("My coupons after removing one")
        val mine = TestApp.api("GET", "my-promotions?active=true", token = token).also { println("stub my-promotions: $it") }
        // The list and the badge drop to one together, and the server list checked next agrees.
        assertEquals(1 to "1", (find("couponsRecyclerView") as RecyclerView).adapter!!.itemCount to badge())
        assertEquals(1, JsonParser.parseString(mine).asJsonObject["myPromotions"].asJsonArray.size())
        tap("deleteAllButton")
        show("My coupons after clear all")
        // After clear-all the empty-state image shows and the badge is gone, so `badge()` is null.
        assertTrue(find("couponListEmptyImageView") != null && badge() == null)
    }

    /** The app's own requests, as its OkHttp logging interceptor hands them to Timber: "GET promotions?q=..." */
    private val requests = java.util.Collections.synchronizedList(mutableListOf<String>())
    /**
     * Keeps only request lines ("--> METHOD url ...") for the versioned API. Each is stored as the
     * method plus the path after "/api/v9/", up to the next space, so "--> GET
     * <base>/api/v9/promotions?q=a&page=2 ..." becomes "GET promotions?q=a&page=2". The list is
     * synchronized so the test's reads don't race with the logging.
     */
    private val requestLog = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            if (message.startsWith("--> ") && "/api/v9/" in message)
                requests += message.substring(4).substringBefore(' ') + " " + message.substringAfter("/api/v9/").substringBefore(' ')
        }
    }.also { Timber.plant(it) }
    /**
     * Each test instance plants its own tree; removing it keeps trees from earlier tests from
     * collecting into stale lists.
     */
    @After fun uprootRequestLog() = Timber.uproot(requestLog)
    /**
     * Equal `constantState`s mean the button's background comes from the selected-check drawable
     * resource.
     */
    private fun selected(card: View) = find("selectImageButton", card)!!.background.constantState ==
        ContextCompat.getDrawable(card.context, R.drawable.promo_check_circle_selected)!!.constantState

    @Test
    fun promotionDetailsShowTheOfferAndItsImageFullScreenAndTheCardFollowsAddAndRemove() {
        startAsNewUser()
        tap("promotionInclude", card("Brik 1 L"))
        val details = show("details of Brik 1 L")
        assertTrue(listOf("Leche entera", "Ahorra 0.3", "2 unidades", "500 unidades", "Disponible en").all { t -> details.any { it.endsWith(": $t") } })
        // Exactly two dates in dd/mm/yyyy form, each with an optional trailing asterisk.
        assertEquals(2, details.count { Regex(": \\d\\d/\\d\\d/\\d{4}\\*?$").containsMatchIn(it) })
        assertEquals(2, (find("retailersRecyclerView") as RecyclerView).adapter!!.itemCount)
        val pager = find("imageViewPager") as ViewPager2
        assertEquals(2, pager.adapter!!.itemCount)
        (TestApp.all(pager).first { it.id == R.id.productImageView }.parent as View).performClick(); repeat(5) { idle() }
        val dialog = current().supportFragmentManager.fragments.filterIsInstance<ImageDialogFragment>().single()
        val window = dialog.dialog!!.window!!.attributes
        val picture = (dialog.requireView().findViewById<ImageView>(R.id.image).drawable as BitmapDrawable).bitmap
        println("image dialog: window ${window.width} x ${window.height}, picture ${picture.width} x ${picture.height} #${Integer.toHexString(picture.getPixel(1, 1))}")
        assertEquals(MATCH_PARENT to MATCH_PARENT, window.width to window.height)
        // The expected pixel is derived from the hash of "milk": masking with 0x7F7F7F and then
        // ORing 0x404040 keeps each colour channel between 0x40 and 0x7F, and 0xFF shl 24 makes it
        // opaque.
        assertEquals("milk".hashCode() and 0x7F7F7F or 0x404040 or (0xFF shl 24), picture.getPixel(1, 1))  // the stub's milk.png
        dialog.requireView().performClick(); idle()
        assertTrue(current().supportFragmentManager.fragments.none { it is ImageDialogFragment })

        // First round adds, on the details page already open; second round reopens the details and
        // removes.
        for ((label, after) in listOf("Añadir a mi lista" to "Quitar de mi lista", "Quitar de mi lista" to "Añadir a mi lista")) {
            if (label != "Añadir a mi lista") tap("promotionInclude", card("Brik 1 L"))
            requests.clear()
            tap("toggleCouponButton")
            // An add can open the My List tutorial over the details, so it is skipped when
            // present.
            current().supportFragmentManager.fragments.filterIsInstance<MyListTutorialDialogFragment>().singleOrNull()?.let { tap("skip", it.requireView()) }
            assertTrue(show("details after tapping $label").any { it.endsWith(": $after") })
            tap("backButton")
            println("card Brik 1 L in My List: ${selected(card("Brik 1 L"))}, requests: $requests")
            // The card's check has to follow the add and the remove after returning to the list.
            assertEquals(after == "Quitar de mi lista", selected(card("Brik 1 L")))
            // the page still holds the card as not in My List: only the add makes it differ and fetches it alone
            assertEquals(after == "Quitar de mi lista", "GET promotions/milk-1l" in requests)
        }
    }

    @Test
    fun loggedInBrowsePagesRefreshesAndSearchesOnceTypingStops() {
        startAsNewUser()
        val promos = find("promosRecyclerView") as RecyclerView
        val firstPage = promos.adapter!!.itemCount
        requests.clear()
        // Scrolling to the last card of page 1 has to request page 2 and append its cards.
        promos.scrollToPosition(firstPage - 1); idle()
        println("cards of page 1: $firstPage, after scrolling to the end: ${promos.adapter!!.itemCount}, requests: $requests")
        assertTrue(requests.any { it.startsWith("GET promotions?q=&page=2&") } && promos.adapter!!.itemCount > firstPage)

        requests.clear()
        val browse = current().supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<BrowseFragment>().single()
        // Calls the refresh handler directly instead of simulating the swipe gesture.
        browse.onRefresh(); idle()  // what the pull of swipeToRefreshLayout calls
        println("pull-to-refresh: ${promos.adapter!!.itemCount} cards, requests: $requests")
        // A refresh reloads page 1 and resets the list to its ten cards.
        assertTrue(requests.any { it.startsWith("GET promotions?q=&page=1&") } && promos.adapter!!.itemCount == 10)

        // `search_button` and `search_src_text` are the SearchView's own ids.
        tap("search_button")
        val field = find("search_src_text") as EditText
        requests.clear()
        for (n in 1..4) field.setText("pack".take(n))  // typed faster than the 500 ms debounce
        // Sleeps in real time past the debounce before idling, so only the final text "pack"
        // should become a request.
        Thread.sleep(800); idle()
        val shown = show("search typed p, pa, pac, pack")
        println("requests: $requests")
        // Exactly one promotions request, for the last text and with a page size of 10.
        assertEquals(listOf("GET promotions?q=pack&page=1&pageSize=10"), requests.filter { it.startsWith("GET promotions?") })
        assertEquals(2, promos.adapter!!.itemCount)
        assertTrue(shown.any { it.endsWith(": Pack 4 x 125 g") } && shown.any { it.endsWith(": Pack 6 x 1,5 L") })

        field.setText("a"); Thread.sleep(800); idle()
        val found = promos.adapter!!.itemCount
        requests.clear()
        promos.scrollToPosition(found - 1); Thread.sleep(800); idle()
        println("search a: $found cards, after scrolling to the end: ${promos.adapter!!.itemCount}, requests: $requests")
        // Paging continues for a search query too: page 2 is requested with the same `q`.
        assertTrue(requests.any { it.startsWith("GET promotions?q=a&page=2&") } && promos.adapter!!.itemCount > found)
    }

    @Test
    fun cameraButtonNeedsLoginThePromosTutorialCouponsAndAVerifiedEmail() {
        // With the camera permission granted, only the app's own gates can stop the scan screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // An unconfirmed user who already holds one coupon and has not seen the promos-list
        // tutorial, so the camera button meets each gate in turn.
        val (email, _) = startAsNewUser(confirmed = false, skipTutorial = false, gate = "cameraFloatingActionButton",
            beforeLogin = { TestApp.api("POST", "my-promotions", """{"promotionId":"milk-1l"}""", token = it) })
        idle()
        println("My List badge of the coupon added before login: ${badge()}")
        assertEquals("1", badge())
        fun camera(step: String): List<String> { tap("cameraFloatingActionButton"); return show("camera tapped: $step") }
        val unverified = "Confirma tu correo para escanear tickets"
        // While the tutorial is unseen, the camera neither opens the scan screen nor shows the
        // unverified-email message.
        assertTrue(camera("tutorial unseen").none { unverified in it } && current().top() !is ScanFragment)
        skipPromosListTutorial()
        assertTrue(camera("email unverified").any { unverified in it } && current().top() !is ScanFragment)
        TestApp.backend.confirmEmail(email)
        // The first tap after confirming at the server only refreshes the user; the second tap
        // opens the scan screen.
        camera("email confirmed at the server, first tap refreshes the user")
        camera("email confirmed")
        assertTrue(current().top() is ScanFragment)
        current().onBackPressedDispatcher.onBackPressed(); idle()
        tap("myListMenuItem")
        tap("removeCouponImageButton", (find("couponsRecyclerView") as ViewGroup).getChildAt(0))
        // With My List emptied, the camera asks for promotions first and does not open the scan
        // screen.
        assertTrue(camera("My List empty").any { it.endsWith(": Añade promociones a tu lista antes de escanear") } && current().top() !is ScanFragment)
    }

    @Test
    fun promosListTutorialWalksTheDemoCardThroughItsDetailsAndUnlocksMyList() {
        startAsNewUser(skipTutorial = false)
        val main = current()
        fun tutorial() = main.supportFragmentManager.fragments.filterIsInstance<PromosTutorialDialogFragment>().singleOrNull()
        // Waits up to three hundred drawn frames for the tutorial dialog to open.
        repeat(30) { if (tutorial() == null) TestApp.frames(main, 10) }
        val overlay = tutorial()!!.requireView()
        show("promos-list tutorial over the demo card")
        val root = main.window.decorView
        val canvas = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        // Each round draws the whole window and advances the looper by 16 ms. It stops drawing
        // once `done` holds, after at most 600 rounds, and asserts nothing itself.
        fun drawUntil(done: () -> Boolean) = repeat(600) { if (!done()) { root.draw(canvas); ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) } }
        // The dialog gets the demo card's bounds in its arguments; the touch below lands on the
        // card's centre.
        val card = tutorial()!!.requireArguments().getParcelable<Rect>("card_rectangle")!!
        drawUntil { find("skip", overlay)?.isEnabled == true }
        overlay.findViewById<View>(R.id.overlayView).dispatchTouchEvent(
            MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, card.exactCenterX(), card.exactCenterY(), 0))
        for (step in listOf(R.string.tutorial_overlay_details_name_description, R.string.tutorial_overlay_details_coupon_description,
                R.string.tutorial_overlay_details_available_at_description)) {
            val next = overlay.findViewById<TextView>(R.id.next)
            // Waits until the step's description is shown and the next button is visible, enabled
            // and fully opaque.
            drawUntil { overlay.findViewById<TextView>(R.id.description).text == main.getString(step) && next.isShown && next.isEnabled && next.alpha == 1f }
            println("tutorial step: " + TestApp.visibleTexts(overlay) + " over " + main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .flatMap { it.childFragmentManager.fragments }.map { it.javaClass.simpleName })
            assertEquals(main.getString(step), overlay.findViewById<TextView>(R.id.description).text)
            next.performClick()
        }
        // After the last step the dialog has to close by itself.
        drawUntil { tutorial() == null }; idle()
        tap("myListMenuItem")
        show("My List after the walk")
        // The walk unlocks My List, so its tab selects pager page 1.
        assertEquals(1, (find("mainViewPager") as ViewPager2).currentItem)
    }
}
