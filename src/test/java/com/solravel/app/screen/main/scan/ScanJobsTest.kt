package com.solravel.app.screen.main.scan

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import com.solravel.app.screen.MainActivity
import com.solravel.app.screen.main.tutorial.PromosTutorialDialogFragment
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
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
import org.robolectric.shadows.ShadowLooper
import stubs.host.HostCamera
import java.util.concurrent.TimeUnit

/** Jobs 22 to 26: the receipt scan, the coupons it suggests, the upload, the success and the barcode bonus; job 37: the survey campaign its Done opens. */
@RunWith(RobolectricTestRunner::class)
class ScanJobsTest {

    private var activity: Activity? = null
    private var video: Intent? = null

    private fun top(): Activity {
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        if (next?.action == Intent.ACTION_VIEW) video = next
        else if (next != null) activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            .also { TestApp.idle() }
        return activity!!
    }

    private fun find(name: String, root: View = top().window.decorView): View? {
        val id = root.resources.getIdentifier(name, "id", root.context.packageName)
        return TestApp.all(root).lastOrNull { it.id == id && it.isShown }
    }

    /** The main screen is drawn a few frames (its MotionLayouts move only while drawn); the landing screen needs none. */
    private fun idle() { TestApp.idle(); (activity as? MainActivity)?.let { TestApp.frames(it, 4) }; ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); TestApp.idle() }

    /** The banners collapse as the device draws the Promos tab; the promos-list tutorial opens and is skipped. */
    private fun skipPromosListTutorial(main: MainActivity) {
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
    private val email = "scan${System.nanoTime()}@solravel.example"

    /** A receipt as the recogniser reads it from an upright 480 x 640 frame: one line per row. */
    private fun frame(vararg rows: String) = HostCamera.Frame(HostCamera.text(rows.mapIndexed { i, row ->
        HostCamera.line(row, Rect(60, 100 + i * 34, 60 + row.length * 9, 126 + i * 34)) }))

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

    /** A new user with a confirmed email logs in from the launcher, skips the promos-list tutorial and lists [promos]. */
    private fun logInAndList(vararg promos: String) {
        val session = TestApp.api("POST", "register", """{"email":"$email","password":"scan-pass","termsOfServiceAcceptedAt":"2026-01-01T00:00:00Z"}""")
        token = JsonParser.parseString(session).asJsonObject["accessToken"].asString
        TestApp.backend.confirmEmail(email)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // FileProvider keeps the roots it read in a static cache, under the files directory of the JVM's first test;
        // Robolectric gives every test another one (robolectric/robolectric#8773), so the cache starts empty here.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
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
        tap("promosMenuItem")
        val list = find("promosRecyclerView") as ViewGroup
        for (name in promos) {
            val card = (0 until list.childCount).map { list.getChildAt(it) }.first { c -> TestApp.visibleTexts(c).any { t -> t.endsWith(": $name") } }
            find("selectImageButton", card)!!.performClick(); idle()
        }
    }

    @Test
    fun newUserScansAReceiptUsesACouponAndTheBalanceGrows() {
        logInAndList("Brik 1 L", "Pack 4 x 125 g")
        show("logged in")
        tap("cameraFloatingActionButton")
        show("after camera button"); println("video intent: $video ${video?.data} flags=${video?.flags}")
        assertEquals("content://com.solravel.app.fileprovider/video/tutorial.mp4" to Intent.FLAG_GRANT_READ_URI_PERMISSION, video!!.data.toString() to video!!.flags)
        val first = mercadona.filterNot { it.startsWith("1 YOGUR") }.toTypedArray()
        println("receipt in:\n" + mercadona.joinToString("\n"))
        println("frame1 shown=" + HostCamera.show(frame(*first))); idle(); show("frame 1")
        println("frame2 shown=" + HostCamera.show(frame(*mercadona))); idle()
        repeat(8) { if (!shown("useCouponsButton")) HostCamera.show(frame(*mercadona)).also { idle() } }; show("frame 2, shown until the scan timer (3 s real time) ends")
        assertTrue("MaterialTextView: Ahorras 0.8" in texts())
        TestApp.all((find("scanResultsRecyclerView") as ViewGroup).getChildAt(0)).first { it.hasOnClickListeners() }.performClick(); idle(); show("after toggling a coupon")
        assertTrue("MaterialTextView: Ahorras 0.5" in texts())
        tap("useCouponsButton"); show("after use coupons")
        assertTrue("MaterialTextView: ¡Ticket enviado!" in texts())
        val balance = TestApp.api("GET", "wallet/balance", token = token).also { println("balance $it") }
        assertTrue(balance.startsWith("{\"balance\":0.50,"))
        tap("doneButton"); show("after done")
        assertTrue("MaterialTextView: Gana 0,20€ más" in texts())
    }

    private fun shown(name: String) = find(name) != null

    /** A six-product receipt (above the barcode offer's receiptProductsLimit of 5) is scanned and sent; Done is tapped. */
    private fun scanSixProductsAndTapDone(ticket: String) {
        val rows = mercadona.filterNot { it.startsWith("TOTAL") || it.startsWith("TARJETA") }.map { it.replace("123456", ticket) } +
            listOf("1 PAN DE MOLDE                    0,90", "1 TOMATE                          1,10", "1 ACEITE OLIVA                    3,20",
                "TOTAL (€)                        10,00", "TARJETA BANCARIA                 10,00")
        tap("cameraFloatingActionButton")
        repeat(8) { if (!shown("useCouponsButton")) { HostCamera.show(frame(*rows.toTypedArray())); idle() } }
        show("receipt $ticket read")
        tap("useCouponsButton")
        tap("doneButton")
    }

    /** Job 37, reached as the app reaches it: Done on a scan success with no barcode offer opens the survey campaign. */
    @Test
    fun scanSuccessOpensTheSurveyCampaignAnsweredToItsEnd() {
        logInAndList("Brik 1 L"); show("logged in, My List tutorial open"); tap("skip")
        scanSixProductsAndTapDone("111111")
        show("survey welcome"); assertTrue("MaterialTextView: Responde y gana 1,50€" in texts())
        tap("personalQuestions"); show("survey helper"); tap("close")
        tap("ok")
        for ((answer, typed) in listOf("Mercadona" to null, "Organic" to null, "Gluten free" to null, null to "2", null to "Coffee")) {
            if (answer != "Gluten free") { show("question, continue shown: ${shown("continueButton")}"); assertTrue(!shown("continueButton")) }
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
        tap("skip"); show("after skip")
        scanSixProductsAndTapDone("333333")
        show("next scan's Done"); assertTrue("MaterialTextView: Responde y gana 0,50€" in texts())
    }
}
