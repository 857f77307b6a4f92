/*
 * Provides platform and third-party objects that the rest of the graph builds on, all derived from
 * the application Context. Context comes from binding the application instance supplied to the
 * component factory. The two SharedPreferences bindings are told apart by the Default and Secure
 * qualifiers. Only the encrypted one is scoped, so its key and file are set up once per component,
 * while the other providers run again on each injection.
 */
package com.solravel.app.base

import android.content.SharedPreferences
import android.content.Context
import android.content.res.Resources
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import com.android.installreferrer.api.InstallReferrerClient
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solravel.app.utils.DaggerScope
import com.solravel.app.utils.providers.UuidProvider
import com.solravel.app.utils.repository.Default
import com.solravel.app.utils.repository.Secure
import com.solravel.app.utils.repository.SharedPrefRepository

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class AppModule private constructor() {

    /**
     * Every Context request resolves to the BaseApplication instance, so nothing here can
     * accidentally hold an activity.
     */
    @Binds
    abstract fun bindContext(app: BaseApplication): Context

    companion object {

        @Provides
        fun provideResources(context: Context): Resources = context.resources

        /**
         * Unscoped, but getSharedPreferences returns the same cached instance for the same name
         * within a process, so repeated calls are cheap.
         */
        @Provides
        @Default
        fun provideSharedPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences("com.solravel.app", Context.MODE_PRIVATE)
        }

        @Provides
        @DaggerScope(BaseApplication::class)
        @Secure
        fun provideSecureSharedPreferences(context: Context): SharedPreferences {
            // Requests a 256-bit AES key under the library's default alias, usable for both
            // encryption and decryption, in GCM mode with no padding.
            val keyParameterSpecBuilder =
                KeyGenParameterSpec.Builder(
                    MasterKey.DEFAULT_MASTER_KEY_ALIAS,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setKeySize(256)

            val masterKey = MasterKey.Builder(context)
                .setKeyGenParameterSpec(keyParameterSpecBuilder.build())
                .build()

            // Keys are encrypted deterministically with AES256-SIV, so the same key name always
            // maps to the same stored entry, while values use AES256-GCM.
            return EncryptedSharedPreferences.create(
                context,
                "com.solravel.app",
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        }

        @Provides
        fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

        @Provides
        fun provideFacebookAppEventsLogger(context: Context): AppEventsLogger = AppEventsLogger.newLogger(context)

        /**
         * UuidProvider reads persisted values from the preferences repository and uses the
         * ContentResolver for its own lookups.
         */
        @Provides
        fun provideUuidProvider(
            context: Context,
            prefsRepo: SharedPrefRepository
        ): UuidProvider = UuidProvider(prefsRepo, context.contentResolver)

        @Provides
        fun provideReferrerClient(context: Context): InstallReferrerClient = InstallReferrerClient.newBuilder(context).build()

        @Provides
        fun provideMixpanelAPI(context: Context): MixpanelAPI = MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_TOKEN")

    }

}
