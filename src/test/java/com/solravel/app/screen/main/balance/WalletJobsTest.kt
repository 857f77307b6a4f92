package com.solravel.app.screen.main.balance

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.solravel.app.TestApp
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Jobs 27, 28 and 32: the wallet, the withdraw flow and the bank account, driven from the launcher. */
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
        return all(root).lastOrNull { it.id == id && it.isShown }
    }

    private fun all(v: View, out: MutableList<View> = mutableListOf()): List<View> {
        out += v
        if (v is ViewGroup) for (i in 0 until v.childCount) all(v.getChildAt(i), out)
        return out
    }

    /** Runs posted work, then lets debounced (500 ms) events fire. */
    private fun idle() { TestApp.idle(); ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS); TestApp.idle() }
    private fun tap(name: String) { find(name)!!.performClick(); idle() }
    private fun type(name: String, text: String) { (find(name) as EditText).setText(text) }
    private fun show(step: String) = println("== $step\n" + TestApp.visibleTexts(top().window.decorView).joinToString("\n") { "  $it" })

    /** The stub backend's HTTP API, as a client would call it. */
    private fun api(method: String, path: String, body: String? = null, token: String? = null): String {
        val c = URL(TestApp.backend.baseUrl + "api/v9/" + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Content-Type", "application/json")
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        body?.let { c.doOutput = true; c.outputStream.write(it.toByteArray()) }
        return (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
    }

    private var token: String? = null
    private val email = "wallet${System.nanoTime()}@solravel.example"

    /** A registered user holding the WELCOME5 reward (5.00), logged in through the app. */
    private fun userWithBalance() {
        val session = api("POST", "register", """{"email":"$email","password":"wallet-pass","termsOfServiceAcceptedAt":"2026-01-01T00:00:00Z"}""")
        token = JsonParser.parseString(session).asJsonObject["accessToken"].asString
        api("POST", "referral/claim-reward", """{"referralCode":"WELCOME5"}""", token)
        activity = TestApp.launch().get()
        tap("skipButton")
        tap("balanceMenuItem")
        tap("registerAccountButton")
        tap("loginTextView")
        tap("loginViaEmailButton")
        type("emailEditText", email)
        type("passwordEditText", "wallet-pass")
        tap("loginWithEmailButton")
        RuntimeEnvironment.getApplication().getSharedPreferences("com.solravel.app", 0).edit()
            .putBoolean("promos_list_tutorial_seen", true).commit()
        tap("balanceMenuItem")
    }

    @Test
    fun withdrawAddsTheBankAccountThenCashesOut() {
        val config = TestApp.backend.config
        val (threshold, steps) = config["cashoutThreshold"] to config["cashoutSteps"]
        config.addProperty("cashoutThreshold", 5)
        config.add("cashoutSteps", JsonParser.parseString("[5, 10, 20]"))
        try {
            userWithBalance()
            assertTrue(texts().containsAll(listOf("MaterialTextView: 5.00", "MaterialButton: Retirar 5", "MaterialTextView: Welcome bonus")))
            tap("withdrawButton")
            tap("addBankAccountButton")
            type("firstNameEditText", "Ana")
            type("lastNameEditText", "Lopez")
            type("ibanEditText", "ES91 2100 0418 4502 0005 1332")
            tap("addBankAccountButton")
            show("after saving the bank account")
            assertTrue("MaterialTextView: ¡Retirada solicitada!" in texts())
            assertEquals("ES9121000418450200051332", JsonParser.parseString(api("GET", "wallet/bank-information", token = token)).asJsonObject["iban"].asString)
            val history = api("GET", "wallet/balance-history?page=1&pageSize=20", token = token)
            println(history)
            assertTrue(history.contains("\"type\":\"Cashout\",\"status\":\"Pending\",\"total\":-5"))
        } finally {
            config.add("cashoutThreshold", threshold)
            config.add("cashoutSteps", steps)
        }
    }

    private fun texts() = TestApp.visibleTexts(top().window.decorView)
}
