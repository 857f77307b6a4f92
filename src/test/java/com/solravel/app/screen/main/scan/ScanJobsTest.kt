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

/** Jobs 22 to 26: the receipt scan, the coupons it suggests, the upload, the success and the barcode bonus. */
@RunWith(RobolectricTestRunner::class)
class ScanJobsTest {

    private var activity: Activity? = null
    private var video: Intent? = null

    private fun top(): Activity {
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        if (next?.action == Intent.ACTION_VIEW) video = next
        else if (next != null) activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        TestApp.idle()
        return activity!!
    }

    private fun find(name: String, root: View = top().window.decorView): View? {
        val id = root.resources.getIdentifier(name, "id", root.context.packageName)
        return TestApp.all(root).lastOrNull { it.id == id && it.isShown }
    }

    private fun idle() { TestApp.idle(); activity?.let { TestApp.frames(it, 4) }; ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); TestApp.idle() }

    /** The banners collapse as the device draws the Promos tab; the promos-list tutorial opens and is skipped. */
    private fun skipPromosListTutorial(main: MainActivity) {
        repeat(30) { if (main.supportFragmentManager.fragments.none { it is PromosTutorialDialogFragment }) TestApp.frames(main, 10) }
        tap("skip")
    }

    private fun tap(name: String) { find(name)!!.performClick(); idle() }
    private fun type(name: String, text: String) { (find(name) as EditText).setText(text) }
    private fun texts() = TestApp.visibleTexts(top().window.decorView)
    private fun show(step: String) = println("== $step\n" + texts().joinToString("\n") { "  $it" } +
        "\n  fragments: " + (top() as FragmentActivity).supportFragmentManager.fragments.map { it.javaClass.simpleName + it.childFragmentManager.fragments.map { c -> c.javaClass.simpleName } })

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

    @Test
    fun newUserScansAReceiptUsesACouponAndTheBalanceGrows() {
        val session = TestApp.api("POST", "register", """{"email":"$email","password":"scan-pass","termsOfServiceAcceptedAt":"2026-01-01T00:00:00Z"}""")
        token = JsonParser.parseString(session).asJsonObject["accessToken"].asString
        TestApp.backend.confirmEmail(email)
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
        tap("promosMenuItem")
        val promos = find("promosRecyclerView") as ViewGroup
        for (name in listOf("Brik 1 L", "Pack 4 x 125 g")) {
            val card = (0 until promos.childCount).map { promos.getChildAt(it) }.first { c -> TestApp.visibleTexts(c).any { t -> t.endsWith(": $name") } }
            find("selectImageButton", card)!!.performClick(); idle()
        }
        show("logged in")
        tap("cameraFloatingActionButton")
        show("after camera button"); println("video intent: $video ${video?.data} flags=${video?.flags}")
        assertEquals("content://com.solravel.app.fileprovider/video/tutorial.mp4" to Intent.FLAG_GRANT_READ_URI_PERMISSION, video!!.data.toString() to video!!.flags)
        val first = mercadona.filterNot { it.startsWith("1 YOGUR") }.toTypedArray()
        println("receipt in:\n" + mercadona.joinToString("\n"))
        println("frame1 shown=" + HostCamera.show(frame(*first))); idle(); show("frame 1")
        println("frame2 shown=" + HostCamera.show(frame(*mercadona))); idle(); show("frame 2")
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
}
