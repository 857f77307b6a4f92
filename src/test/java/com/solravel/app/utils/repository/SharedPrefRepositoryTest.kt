package com.solravel.app.utils.repository

import android.app.Application
import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.google.gson.Gson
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

    /** The secure store as AppModule builds it, on the keystore stand-in. */
    private fun securePreferences() = EncryptedSharedPreferences.create(
        context,
        "secure",
        MasterKey.Builder(context).setKeyGenParameterSpec(
            KeyGenParameterSpec.Builder(
                MasterKey.DEFAULT_MASTER_KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            ).setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .build()
        ).build(),
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )

    @Test
    fun secretsAreStoredEncryptedAndDeletingTheUserKeepsTheBankAccount() {
        AndroidKeyStoreStandIn.install()
        val plain = context.getSharedPreferences("plain", Context.MODE_PRIVATE)
        val repository = SharedPrefRepository(plain, securePreferences(), DateFormatter(), Gson())
        val user = User("ana@example.com", true, "Ana", "Ruiz", null, null, null, null, null, null, "ANA1", null, false, listOf("Email"))
        assertNull(repository.getUserInformation())

        repository.saveAccessToken("access-token")
        repository.saveUserInformation(user)
        repository.saveBankAccount(MyBankAccount("Ana", "", "Ruiz", "ES9121000418450200051332"))
        val stored = context.getSharedPreferences("secure", Context.MODE_PRIVATE).all.values.joinToString()
        assertFalse(stored.contains("access-token") || stored.contains("ana@example.com"))

        val reopened = SharedPrefRepository(plain, securePreferences(), DateFormatter(), Gson())
        assertEquals("access-token", reopened.getAccessToken())
        assertEquals(user, reopened.getUserInformation())
        reopened.deleteUser()
        assertNull(reopened.getAccessToken())
        assertNull(reopened.getUserInformation())
        assertEquals("Ana", reopened.getBankAccount()!!.firstName)
    }
}
