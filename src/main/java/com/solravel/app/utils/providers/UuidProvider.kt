/*
 * Supplies a device identifier: the platform ANDROID_ID when it can be read. Otherwise, including
 * when the lookup throws, it falls back to a random UUID that is generated once and then persisted
 * through SharedPrefRepository, so later calls reuse it.
 */
package com.solravel.app.utils.providers

import android.content.ContentResolver
import android.provider.Settings
import com.solravel.app.utils.repository.SharedPrefRepository
import java.util.UUID

class UuidProvider(
  private val preferences: SharedPrefRepository,
  private val contentResolver: ContentResolver
) {
  fun getId(): String {
    return try {
      Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        ?: getRandomUuid()
    } catch (ex: Throwable) {
      getRandomUuid()
    }
  }

  private fun getRandomUuid(): String {
    val uuid = preferences.getUuid()

    return uuid ?: UUID.randomUUID().toString().also {
      preferences.saveUuid(it)
    }
  }
}
