package com.solravel.app.screen.main.balance

import android.app.Activity
import android.view.View
import android.content.DialogInterface
import android.widget.EditText
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.solravel.app.TestApp
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The wallet, the withdraw flow and the bank account, driven from the launcher. */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest {

    private var activity: Activity? = null

    /** The activity on top: follows activities the app starts. */
    private fun top(): Activity {
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        if (next != null) activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        TestApp.idle()
        return activity!!
    }

    private fun find(name: String, root: View = top().window.decorView): View? {
        val id = root.resources.getIdentifier(name, "id", root.context.packageName)
        return TestApp.all(root).lastOrNull { it.id == id && it.isShown }
    }

    /** Runs posted work, then lets debounced (500 ms) events fire. */
    private fun idle() { TestApp.idle(); ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS); TestApp.idle() }
    private fun tap(name: String) { find(name)!!.performClick(); idle() }
    private fun type(name: String, text: String) { (find(name) as EditText).setText(text) }

    private var token: String? = null
    private val email = "wallet${System.nanoTime()}@solravel.example"

    /** From the launcher: the Balance tab's register pop-up, login with email, the promos-list tutorial, Balance. */
    private fun logIn(email: String, password: String) {
        activity = TestApp.launch().get()
        tap("skipButton")
        tap("balanceMenuItem")
        tap("registerAccountButton")
        tap("loginTextView")
        tap("loginViaEmailButton")
        type("emailEditText", email)
        type("passwordEditText", password)
        tap("loginWithEmailButton")
        walkTutorial()
        tap("balanceMenuItem")
    }

    /** The banners collapse as the device draws the Promos tab, the promos-list tutorial opens and is skipped. */
    private fun walkTutorial() {
        TestApp.frames(top())
        println("== tutorial: " + texts())
        tap("skip")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); idle()
    }

    /** A registered user holding the WELCOME5 reward (5.00), logged in through the app. */
    private fun userWithBalance() {
        val session = TestApp.api("POST", "register", """{"email":"$email","password":"wallet-pass","termsOfServiceAcceptedAt":"2026-01-01T00:00:00Z"}""")
        token = JsonParser.parseString(session).asJsonObject["accessToken"].asString
        TestApp.api("POST", "referral/claim-reward", """{"referralCode":"WELCOME5"}""", token)
        logIn(email, "wallet-pass")
    }

    private fun texts() = TestApp.visibleTexts(top().window.decorView)
    /** The balance against the minimum, as the wallet's progress bar shows it below the minimum (in cents). */
    private fun progress() = (find("amountNotReachedProgressBar") as ProgressBar).let { it.progress to it.max }
    private fun bank() = TestApp.api("GET", "wallet/bank-information", token = token)

    /** The history list as the screen shows it, row by row (scrolled into view one at a time). */
    private fun rows(): List<String> {
        val list = find("currentBalanceRecyclerView") as RecyclerView
        return (0 until list.adapter!!.itemCount).map { i ->
            list.scrollToPosition(i); ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            TestApp.visibleTexts(list.findViewHolderForAdapterPosition(i)!!.itemView).joinToString(" | ") { it.substringAfter(": ") }
        }
    }

    /**
     * From the start: a new user with 5.00 withdraws without a bank account, adds one, the cash-out runs
     * (snapped to the step 4, not above the balance), the balance falls below the minimum (no withdraw button) and the
     * history shows the cash-out; then Profile > Settings > Bank account shows it, an invalid IBAN is refused, a valid
     * one saved, the account deleted, and a new one added there from the form that opens without an account; Back then
     * returns to Settings.
     */
    @Test
    fun withdrawAddsTheBankAccountThenCashesOut() {
        val config = TestApp.backend.config
        val (threshold, steps) = config["cashoutThreshold"] to config["cashoutSteps"]
        config.addProperty("cashoutThreshold", 4)
        config.add("cashoutSteps", JsonParser.parseString("[4, 10]"))
        try {
            userWithBalance()
            println("== wallet: " + texts())
            assertTrue(texts().containsAll(listOf("MaterialTextView: 5.00", "MaterialButton: Retirar 4", "MaterialTextView: Welcome bonus")))
            tap("withdrawButton")
            tap("addBankAccountButton")
            type("firstNameEditText", "Ana")
            type("lastNameEditText", "Lopez")
            type("ibanEditText", "ES91 2100 0418 4502 0005 1332")
            tap("addBankAccountButton")
            println("== after saving the bank account: " + texts())
            assertTrue("MaterialTextView: ¡Retirada solicitada!" in texts())
            assertEquals("ES9121000418450200051332", JsonParser.parseString(bank()).asJsonObject["iban"].asString)
            tap("doneButton")
            println("== wallet after the cash-out: " + texts())
            assertTrue(texts().containsAll(listOf("MaterialTextView: 1.00", "MaterialTextView: Podrás retirar tu saldo a partir de 4")) && find("withdrawButton") == null)
            assertEquals(100 to 400, progress())
            assertTrue(rows().contains("Retirada | Pendiente | -4.0"))
            tap("settingsMenuItem")
            tap("settingsTextView")
            tap("bankAccount")
            println("== bank account: " + texts())
            assertTrue(texts().containsAll(listOf("MaterialTextView: Ana", "MaterialTextView: Lopez", "MaterialTextView: ES9121000418450200051332")))
            tap("editBankAccountButton")
            type("ibanEditText", "ES91 2100 0418 4502 0005 1333")
            tap("addBankAccountButton")
            println("== invalid IBAN: " + texts())
            assertTrue("AppCompatTextView: El IBAN no es válido" in texts() && bank().contains("ES9121000418450200051332"))
            type("ibanEditText", "ES79 2100 0813 6101 2345 6789")
            tap("addBankAccountButton")
            println("== after saving the edit: " + texts())
            assertTrue(bank().contains("ES7921000813610123456789") && "MaterialTextView: ES7921000813610123456789" in texts())
            assertTrue("MaterialButton: Guardar" !in texts())
            tap("deleteBankAccountButton")
            (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle()
            println("== after deleting: " + texts() + " server: " + bank())
            assertTrue(bank().contains("NotFound"))
            tap("bankAccount")
            type("firstNameEditText", "Ana")
            type("lastNameEditText", "Lopez")
            type("ibanEditText", "ES91 2100 0418 4502 0005 1332")
            tap("addBankAccountButton")
            println("== added from Settings: " + texts())
            assertTrue("MaterialTextView: ES9121000418450200051332" in texts() && "MaterialButton: Guardar" !in texts())
            top().onBackPressed(); idle()
            println("== back: " + texts())
            assertTrue(find("bankAccount") != null)
        } finally {
            config.add("cashoutThreshold", threshold)
            config.add("cashoutSteps", steps)
        }
    }

    /**
     * The seed user history@ (stub-data.json: 11 movements 1, 2, 5, 12 and 40 days old) sees 9.00 with the
     * minimum of 10 not reached; the history comes in pages of 10 under one header per time span, the 11th movement
     * (page 2) joining the 40-days header of page 1; a declined claim and a declined cash-out open their reason, a
     * pending invitation reward its note.
     */
    @Test
    fun historyGroupsByTimeSpanAcrossPagesAndShowsReasons() {
        logIn("history@solravel.example", "history-password")
        println("== wallet: " + texts())
        assertTrue(texts().containsAll(listOf("MaterialTextView: 9.0", "MaterialTextView: Podrás retirar tu saldo a partir de 10")) && find("withdrawButton") == null)
        assertEquals(900 to 1000, progress())
        val list = find("currentBalanceRecyclerView") as RecyclerView
        val firstPage = list.adapter!!.itemCount
        TestApp.backend.failNext = "wallet/balance-history"
        list.scrollToPosition(firstPage - 1); idle()
        list.scrollToPosition(0); idle()
        list.scrollToPosition(firstPage - 1); idle()
        val shown = rows()
        println("== history ($firstPage rows, then ${shown.size} after scrolling to the end):\n  " + shown.joinToString("\n  "))
        assertEquals(15 to 16, firstPage to shown.size)
        assertEquals(listOf("Ayer", "Anteayer", "Hace 5 días", "Hace 1 semana"), listOf(0, 2, 4, 8).map(shown::get))
        assertEquals(listOf(0, 2, 4, 8, 12), shown.indices.filter { "|" !in shown[it] })
        assertEquals("Welcome bonus | Confirmado | 5.0", shown.last())
        for ((row, reason) in listOf(1 to "The bank refused the IBAN", 3 to "Recompensa de registro", 13 to "The receipt is older than the promotion")) {
            list.scrollToPosition(row); idle()
            TestApp.all(list.findViewHolderForAdapterPosition(row)!!.itemView).first { it.hasOnClickListeners() }.performClick(); idle()
            val dialog = TestApp.visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView)
            println("== tapped row $row: $dialog")
            assertTrue(dialog.toString(), dialog.any { reason in it })
        }
    }
}
