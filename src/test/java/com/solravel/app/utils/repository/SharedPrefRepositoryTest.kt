/*
 * Checks SharedPrefRepository built from AppModule's two preference providers, with
 * AndroidKeyStoreStandIn installed before either of them is called. The test writes a token, a
 * user and a bank account, then searches the plain file for readable secrets. It reads everything
 * back through a second repository over a newly provided secure preferences object, and finally
 * deletes the user.
 */
package com.solravel.app.utils.repository

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.solravel.app.base.AppModule
import com.solravel.app.screen.main.profile.user.bank.network.MyBankAccount
import com.solravel.app.utils.formatter.DateFormatter
import com.solravel.app.utils.user.entities.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.keystore.AndroidKeyStoreStandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedPrefRepositoryTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun secretsAreStoredEncryptedAndDeletingTheUserKeepsTheBankAccount() {
        AndroidKeyStoreStandIn.install()
        val plain = AppModule.provideSharedPreferences(context)
        val repository = SharedPrefRepository(plain, AppModule.provideSecureSharedPreferences(context), DateFormatter(), Gson())
        val user = User("ana@example.com", true, "Ana", "Ruiz", null, null, null, null, null, null, "ANA1", null, false, listOf("Email"))
        assertNull(repository.getUserInformation())

        repository.saveAccessToken("access-token")
        repository.saveUserInformation(user)
        repository.saveBankAccount(MyBankAccount("Ana", "", "Ruiz", "ES9121000418450200051332"))
        // Joins every value in the plain file; neither the token nor the email address may appear
        // there as readable text.
        val stored = plain.all.values.joinToString()
        assertFalse(stored.contains("access-token") || stored.contains("ana@example.com"))

        // A newly provided secure preferences object over the same storage must still decrypt the
        // values, so they outlive the first repository.
        val reopened = SharedPrefRepository(plain, AppModule.provideSecureSharedPreferences(context), DateFormatter(), Gson())
        assertEquals("access-token", reopened.getAccessToken())
        assertEquals(user, reopened.getUserInformation())
        // deleteUser clears the token and the user but keeps the bank account, whose first name is
        // read back afterwards.
        reopened.deleteUser()
        assertNull(reopened.getAccessToken())
        assertNull(reopened.getUserInformation())
        assertEquals("Ana", reopened.getBankAccount()!!.firstName)
    }
}
