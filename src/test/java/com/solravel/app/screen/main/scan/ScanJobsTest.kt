/*
 * Runs the app end to end under Robolectric against TestApp's backend. Each test registers and
 * confirms a user through the API, logs in through the screens, then shows receipt and barcode
 * frames to the HostCamera stub and checks visible texts and the wallet balance. Views are found
 * by resource name among the shown views of whichever activity top() last took from the started
 * intents. Each tap is followed by idle(), so posted work and drawn frames have run before the
 * next lookup.
 */
package com.solravel.app.screen.main.scan

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Rect
import com.solravel.app.screen.MainActivity
import com.solravel.app.screen.main.tutorial.PromosTutorialDialogFragment
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.os.Vibrator
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.solravel.app.screen.main.scan.failure.ScanFailureDialogFragment
import com.google.gson.JsonParser
import com.solravel.app.TestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import stubs.host.HostCamera
import java.util.concurrent.TimeUnit

/** The receipt scan, the coupons it suggests, the upload, the success and the barcode bonus; the survey campaign its Done opens. */
@RunWith(RobolectricTestRunner::class)
class ScanJobsTest {

    private var activity: Activity? = null
    private var video: Intent? = null

    /**
     * Every find() calls this, and it takes the next started intent if there is one. A view intent
     * is kept in video; any other is built into a set-up activity. The latest activity is
     * returned, and it throws if none was ever set.
     */
    private fun top(): Activity {
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        if (next?.action == Intent.ACTION_VIEW) video = next
        else if (next != null) activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            .also { TestApp.idle() }
        return activity!!
    }

    /**
     * Resolves the id by name in the app package and returns the last matching shown view under
     * root, or null; callers using !! fail when the view is missing or hidden.
     */
    private fun find(name: String, root: View = top().window.decorView): View? {
        val id = root.resources.getIdentifier(name, "id", root.context.packageName)
        return TestApp.all(root).lastOrNull { it.id == id && it.isShown }
    }

    /** The main screen is drawn a few frames (its MotionLayouts move only while drawn); the landing screen needs none. */
    private fun idle() { TestApp.idle(); (activity as? MainActivity)?.let { TestApp.frames(it, 4) }; ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); TestApp.idle() }

    /** The banners collapse as the device draws the Promos tab; the promos-list tutorial opens and is skipped. */
    private fun skipPromosListTutorial(main: MainActivity) {
        // Draws up to 30 rounds of 10 frames until the tutorial fragment is attached; if it never
        // is, tap("skip") finds no view and the test fails.
        repeat(30) { if (main.supportFragmentManager.fragments.none { it is PromosTutorialDialogFragment }) TestApp.frames(main, 10) }
        tap("skip")
    }

    private fun tap(name: String) { find(name)!!.performClick(); idle() }
    private fun type(name: String, text: String) { (find(name) as EditText).setText(text) }
    private fun texts() = TestApp.visibleTexts(top().window.decorView)
    private fun show(step: String) = println("== $step [${System.currentTimeMillis() - started} ms]\n" + texts().joinToString("\n") { "  $it" } +
        "\n  fragments: " + (top() as FragmentActivity).supportFragmentManager.fragments.map { it.javaClass.simpleName + it.childFragmentManager.fragments.map { c -> c.javaClass.simpleName } })

    private val started = System.currentTimeMillis()
    private var token: String? = null
    /**
     * JUnit makes a new instance for each test, so each test registers its own user.
     */
    private val email = "scan${System.nanoTime()}@solravel.example"

    /** A receipt as the recogniser reads it from an upright 480 x 640 frame: one line per row. */
    private fun frame(vararg rows: String, top: Int = 100) = HostCamera.Frame(HostCamera.text(rows.mapIndexed { i, row ->
        HostCamera.line(row, Rect(60, top + i * 34, 60 + row.length * 9, top + 26 + i * 34)) }))

    /**
     * Item prices 1,20 + 1,80 + 1,80 add up to the 4,80 total, and the date row is the current
     * time. frame() puts row i at y = top + 34 i, 26 px high and 9 px wide per character, so with
     * top 100 the first row spans y 100 to 126 and the second y 134 to 160.
     */
    private val mercadona = arrayOf(
        "MERCADONA, S.A. A-46103834",
        "C/ MAYOR 12",
        "28001 MADRID",
        "TELEFONO: 912345678",
        java.text.SimpleDateFormat("dd/MM/yyyy HH:mm").format(java.util.Date()) + "  OP: 123456",
        "FACTURA SIMPLIFICADA: 2834-013-123456",
        "Descripcion           P. Unit  Importe",
        "1 LECHE ENTERA                    1,20",
        "1 YOGUR NATURAL                   1,80",
        "1 PLATANO                         1,80",
        "TOTAL (€)                         4,80",
        "TARJETA BANCARIA                  4,80",
    )

    /** A new verified user (with these coupons in My List) logs in from the app's start; the promos-list tutorial is skipped. */
    private fun logIn(vararg coupons: String) {
        // The account is made through the API: the token comes from the register response, and the
        // email is confirmed in the backend before the app is launched.
        val session = TestApp.api("POST", "register", """{"email":"$email","password":"scan-pass","termsOfServiceAcceptedAt":"2026-01-01T00:00:00Z"}""")
        token = JsonParser.parseString(session).asJsonObject["accessToken"].asString
        TestApp.backend.confirmEmail(email)
        // Coupons are added to My List by promotion id with the user's token, so they are listed
        // before the first scan.
        coupons.forEach { TestApp.api("POST", "my-promotions", """{"promotionId":"$it"}""", token) }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        activity = TestApp.launch().get()
        tap("skipButton")
        tap("balanceMenuItem")
        tap("registerAccountButton")
        tap("loginTextView")
        tap("loginViaEmailButton")
        type("emailEditText", email)
        type("passwordEditText", "scan-pass")
        find("loginWithEmailButton")!!.performClick(); TestApp.idle()
        skipPromosListTutorial(top() as MainActivity)
    }

    /** As [logIn], then [promos] are added to My List from their cards on the Promos tab. */
    private fun logInAndList(vararg promos: String) {
        logIn()
        tap("promosMenuItem")
        // Cards are matched by a visible text ending in ': name', among the list's attached
        // children only. Each promotion must therefore be on a card laid out on screen, or first()
        // throws.
        val list = find("promosRecyclerView") as ViewGroup
        for (name in promos) {
            val card = (0 until list.childCount).map { list.getChildAt(it) }.first { c -> TestApp.visibleTexts(c).any { t -> t.endsWith(": $name") } }
            find("selectImageButton", card)!!.performClick(); idle()
        }
    }

    /** The two frames of the receipt shown to the camera, then the first suggested coupon toggled; failing suggestions are retried. */
    private fun scanAndToggleACoupon(suggestionsFail: Boolean = false) {
        // Set before any frame, so the suggestions request after the read fails and the failure
        // dialog checked below appears.
        if (suggestionsFail) TestApp.backend.failNext = "my-promotions/suggest-promotions"
        val first = mercadona.filterNot { it.startsWith("1 YOGUR") }.toTypedArray()
        println("frame1 shown=" + HostCamera.show(frame(*first))); idle(); show("frame 1")
        println("frame2 shown=" + HostCamera.show(frame(*mercadona))); idle()
        repeat(8) { if (!shown("useCouponsButton")) HostCamera.show(frame(*mercadona)).also { idle() } }; show("frame 2, shown until the scan timer (3 s real time) ends")
        if (suggestionsFail) { assertTrue(fragments().any { it is ScanFailureDialogFragment }); tapInDialog("retry"); show("after retrying the suggestions") }
        // Savings are 0.80 with every suggestion applied and 0.50 after the first row is toggled,
        // so that coupon was worth 0.30.
        assertTrue("MaterialTextView: Ahorras 0.80" in texts())
        repeat(5) { if ((find("scanResultsRecyclerView") as ViewGroup).childCount == 0) idle() }
        TestApp.all((find("scanResultsRecyclerView") as ViewGroup).getChildAt(0)).first { it.hasOnClickListeners() }.performClick(); idle(); show("after toggling a coupon")
        assertTrue("MaterialTextView: Ahorras 0.50" in texts())
    }

    /** Every fragment of the top activity, children included. */
    private fun fragments(list: List<Fragment> = (top() as FragmentActivity).supportFragmentManager.fragments): List<Fragment> =
        list.flatMap { listOf(it) + fragments(it.childFragmentManager.fragments) }

    /** Taps a view of the open dialog fragment and shows what the dialog showed before. */
    private fun tapInDialog(name: String) {
        // A dialog draws in its own window, outside the activity's decor view, so the lookup
        // starts from that window; !! fails when no dialog is open.
        val root = fragments().filterIsInstance<DialogFragment>().last().dialog!!.window!!.decorView
        println("  dialog: " + TestApp.visibleTexts(root))
        find(name, root)!!.performClick(); idle()
    }

    @Test
    fun newUserScansAReceiptUsesACouponAndTheBalanceGrows() {
        logInAndList("Brik 1 L", "Pack 4 x 125 g")
        show("logged in")
        tap("cameraFloatingActionButton")
        show("after camera button"); println("video intent: $video ${video?.data} flags=${video?.flags}")
        // The camera button first opens the tutorial video as a view intent, which top() keeps in
        // video: a file provider content URI with only the read grant flag.
        assertEquals("content://com.solravel.app.fileprovider/video/tutorial.mp4" to Intent.FLAG_GRANT_READ_URI_PERMISSION, video!!.data.toString() to video!!.flags)
        println("receipt in:\n" + mercadona.joinToString("\n"))
        scanAndToggleACoupon()
        tap("useCouponsButton"); show("after use coupons")
        assertTrue("MaterialTextView: ¡Ticket enviado!" in texts())
        val balance = TestApp.api("GET", "wallet/balance", token = token).also { println("balance $it") }
        assertTrue(balance.startsWith("{\"balance\":0.50,"))
        // The started intent is read directly after this click, before any find(); otherwise top()
        // would take it and try to build it as an activity.
        find("inviteButton")!!.performClick(); TestApp.idle()
        // The started intent wraps the share intent in EXTRA_INTENT, and that inner intent must be
        // a send whose text holds a URL-encoded referralCode parameter.
        val share = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        println("invite shares: ${share.action} ${share.getStringExtra(Intent.EXTRA_TEXT)}")
        assertTrue(share.action == Intent.ACTION_SEND && "referralCode%3D" in share.getStringExtra(Intent.EXTRA_TEXT)!!)
        show("after invite")
    }

    @Test
    fun anUploadThatFailsIsRetriedAndTwoBarcodesInsideTheFrameEarnTheBonus() {
        logIn("milk-1l", "yogurt-4")
        tap("cameraFloatingActionButton")
        scanAndToggleACoupon(suggestionsFail = true)
        // Set after the scan, so the upload sent by Use coupons fails; retry then leads to the
        // sent screen.
        TestApp.backend.failNext = "cashback-requests"
        tap("useCouponsButton"); show("upload failed")
        assertTrue(fragments().any { it is ScanFailureDialogFragment })
        tapInDialog("retry"); show("after retry")
        assertTrue("MaterialTextView: ¡Ticket enviado!" in texts())
        tap("doneButton"); show("offer")
        // The 0.50 saved on the receipt plus this offer's 0,20 € gives the 0.70 balance checked at
        // the end.
        assertTrue("MaterialTextView: Gana 0,20€ más" in texts())
        tap("scan"); show("product list")
        tap("scan"); show("barcode camera")
        val rectangle = find("barcodeScannerRectangle")!!
        println("scanner rectangle ${rectangle.width}x${rectangle.height}, preview ${find("cameraPreviewView")!!.width}x${find("cameraPreviewView")!!.height}")
        val vibrator = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Vibrator::class.java))
        // Shows the same code first in a box near the frame's top left corner, then in one further
        // in; each is followed by idle() and a print of the vibrator state.
        for ((code, box) in listOf("8410000000016" to Rect(5, 5, 85, 45), "8410000000016" to Rect(200, 300, 280, 340))) {
            println("barcode $code at $box shown=" + HostCamera.show(HostCamera.Frame(barcodes = listOf(HostCamera.barcode(code, box))))); idle(); show("after barcode $code at $box")
            println("vibrated: ${vibrator.isVibrating} ${vibrator.milliseconds} ms")
        }
        tapInDialog("close")
        println("barcode shown=" + HostCamera.show(HostCamera.Frame(barcodes = listOf(HostCamera.barcode("8410000000023", Rect(200, 300, 280, 340)))))); idle(); show("after second barcode")
        tap("close"); show("after close")
        assertTrue("MaterialTextView: Códigos de barras" in texts())
        val balance = TestApp.api("GET", "wallet/balance", token = token).also { println("balance $it") }
        assertTrue(balance.startsWith("{\"balance\":0.70,"))
    }

    @Test
    fun aPageWithoutTotalAsksForTheNextPartNoCouponMatchesAndAnotherRetailerOffersItsOwnBarcodes() {
        logIn("milk-1l", "yogurt-4", "water-6")
        tap("cameraFloatingActionButton")
        // The header rows and ten 1,80 rows, with no total row; the app is expected to ask for the
        // next part.
        val head = mercadona.take(7) + (1..10).map { "1 PLATANO                         1,80" }
        // The next part repeats the page's last two rows and adds the total, 10 × 1,80 = 18,00,
        // and the payment row.
        val tail = head.takeLast(2) + listOf("TOTAL (€)                        18,00", "TARJETA BANCARIA                 18,00")
        println("page without total:\n" + head.joinToString("\n") + "\nnext part:\n" + tail.joinToString("\n"))
        // The real 3.5 s sleep lets the real-time scan timer end before the next idle.
        println("shown=" + HostCamera.show(frame(*head.toTypedArray()))); idle(); Thread.sleep(3500); idle(); show("page without total")
        assertTrue("MaterialTextView: Escanea la siguiente parte" in texts())
        println("shown=" + HostCamera.show(frame(*tail.toTypedArray(), top = 4))); idle(); Thread.sleep(3500); idle(); show("next part, no coupon product")
        // No listed coupon matches a product: nothing is saved, no unit count is shown and Use
        // coupons stays disabled.
        assertTrue("MaterialTextView: Ahorras 0.00" in texts() && "MaterialTextView: 1 ud." !in texts() && !find("useCouponsButton")!!.isEnabled)
        // Back during a scan asks for confirmation; the positive button leaves the scan.
        tap("backButton"); val leave = ShadowAlertDialog.getLatestAlertDialog(); println("alert: ${shadowOf(leave).title} / ${shadowOf(leave).message}")
        leave.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); idle()
        tap("cameraFloatingActionButton")
        val carrefour = arrayOf("CARREFOUR", "CENTROS COMERCIALES CARREFOUR S.A.", "C/ SOL 3 28002 MADRID",
            java.text.SimpleDateFormat("dd/MM/yyyy HH:mm").format(java.util.Date()),
            "AGUA MINERAL                      2,50", "TOTAL A PAGAR                     2,50", "TARJETA                           2,50")
        println("another retailer:\n" + carrefour.joinToString("\n"))
        println("shown=" + HostCamera.show(frame(*carrefour))); idle(); Thread.sleep(3500); idle(); show("another retailer")
        val results = find("scanResultsRecyclerView") as RecyclerView
        results.scrollToPosition(2); idle()  // the water coupon, third in My List
        repeat(2) { find("plusButton", results.findViewHolderForAdapterPosition(2)!!.itemView)!!.performClick(); idle() }; show("water coupon raised to 3 units")
        assertTrue("MaterialTextView: Ahorras 1.20" in texts())
        tap("useCouponsButton"); tap("doneButton"); show("offer after another retailer")
        // This retailer's barcode offer is 0,10 €, against 0,20 € after the first retailer's
        // receipt.
        assertTrue("MaterialTextView: Gana 0,10€ más" in texts())
    }

    private fun shown(name: String) = find(name) != null

    /** A six-product receipt (above the barcode offer's receiptProductsLimit of 5) is scanned and sent; Done is tapped. */
    private fun scanSixProductsAndTapDone(ticket: String) {
        // The receipt without its total and payment rows, with every 123456 replaced by the ticket
        // (the phone row contains it too). Three products and a new total are added: 4,80 + 0,90 +
        // 1,10 + 3,20 = 10,00.
        val rows = mercadona.filterNot { it.startsWith("TOTAL") || it.startsWith("TARJETA") }.map { it.replace("123456", ticket) } +
            listOf("1 PAN DE MOLDE                    0,90", "1 TOMATE                          1,10", "1 ACEITE OLIVA                    3,20",
                "TOTAL (€)                        10,00", "TARJETA BANCARIA                 10,00")
        tap("cameraFloatingActionButton")
        repeat(8) { if (!shown("useCouponsButton")) { HostCamera.show(frame(*rows.toTypedArray())); idle() } }
        show("receipt $ticket read")
        tap("useCouponsButton")
        tap("doneButton")
    }

    /** Reached as the app reaches it: Done on a scan success with no barcode offer opens the survey campaign. */
    @Test
    fun scanSuccessOpensTheSurveyCampaignAnsweredToItsEnd() {
        // The My List tutorial that opens after a promotion is listed is skipped before scanning.
        logInAndList("Brik 1 L"); show("logged in, My List tutorial open"); tap("skip")
        scanSixProductsAndTapDone("111111")
        show("survey welcome"); assertTrue("MaterialTextView: Responde y gana 1,50€" in texts())
        tap("personalQuestions"); show("survey helper"); tap("close")
        tap("ok")
        // Each pair is either a choice to pick in the answers list or a text to type. Continue is
        // tapped after every answer but Organic, so Organic and Gluten free are picked on one
        // question. Continue is not checked as hidden for Gluten free because it already shows
        // after Organic.
        for ((answer, typed) in listOf("Mercadona" to null, "Organic" to null, "Gluten free" to null, null to "2", null to "Coffee")) {
            if (answer != "Gluten free") { show("question, continue shown: ${shown("continueButton")}"); assertTrue(!shown("continueButton")) }
            // Rows match by a visible text ending in ': answer', and the row's first clickable
            // view is clicked.
            if (typed == null) { val list = find("answersRecyclerView") as ViewGroup
                val row = (0 until list.childCount).map { list.getChildAt(it) }.first { TestApp.visibleTexts(it).any { t -> t.endsWith(": $answer") } }
                TestApp.all(row).first { it.hasOnClickListeners() }.performClick(); idle()
            } else { (find("numericAnswerEditText") ?: find("textAnswerEditText") as EditText).let { (it as EditText).setText(typed); idle() } }
            println("answered ${answer ?: typed}")
            if (answer != "Organic") tap("continueButton")
        }
        show("survey success"); assertTrue("MaterialTextView: Has ganado 1,50€" in texts())
        tap("close"); show("after close: Balance"); assertTrue("MaterialTextView: Cuestionario" in texts())
    }

    /** A campaign skipped at its welcome is not offered again: the next scan's Done opens the next campaign instead. */
    @Test
    fun skippedSurveyCampaignIsNotOfferedAgain() {
        logInAndList("Brik 1 L"); tap("skip")
        scanSixProductsAndTapDone("222222")
        show("survey welcome"); assertTrue("MaterialTextView: Responde y gana 1,50€" in texts())
        // Once skipped at its welcome, the 1,50 € campaign gives way to a 0,50 € one at the next
        // Done.
        tap("skip"); show("after skip")
        scanSixProductsAndTapDone("333333")
        show("next scan's Done"); assertTrue("MaterialTextView: Responde y gana 0,50€" in texts())
    }
}
