/*
 * Returns the repository's version-check Single as is, with no mapping or error handling added
 * here.
 */
package com.solravel.app.screen.main.utils.version

import io.reactivex.Single
import javax.inject.Inject

class GetVersionStatusUseCase @Inject constructor(
    private val versionApiRepository: VersionApiRepository
) {

    fun getVersionStatus(): Single<VersionStatus> {
        return versionApiRepository.getVersionStatus()
    }

}
