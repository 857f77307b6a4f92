/*
 * Abstracts the version check, yielding a parsed VersionStatus rather than the raw response.
 */
package com.solravel.app.screen.main.utils.version

import io.reactivex.Single

interface VersionApiRepository {

    fun getVersionStatus(): Single<VersionStatus>
}
