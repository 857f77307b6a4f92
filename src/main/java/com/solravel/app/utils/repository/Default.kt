/*
 * Runtime-retained injection qualifier marking the plain SharedPreferences instance that
 * SharedPrefRepository receives.
 */
package com.solravel.app.utils.repository

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Default
