/*
 * Calls the version endpoint with a default request and maps its status text to a VersionStatus.
 */
package com.solravel.app.screen.main.utils.version

import io.reactivex.Single
import java.util.Locale
import javax.inject.Inject

class VersionApiRepositoryImpl @Inject constructor(
    private val versionApi: VersionApi
) : VersionApiRepository {

    override fun getVersionStatus(): Single<VersionStatus> {
        // Uppercasing with Locale.ROOT maps "obsolete" to OBSOLETE. Text that matches no constant
        // makes valueOf throw, which fails the Single.
        return versionApi.getVersion(VersionRequest())
            .map {response ->
                VersionStatus.valueOf(response.status.uppercase(Locale.ROOT))
            }
    }
}
