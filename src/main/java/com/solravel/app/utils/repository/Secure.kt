/*
 * Runtime-retained injection qualifier marking the SharedPreferences instance SharedPrefRepository
 * uses for tokens, user and bank data.
 */
package com.solravel.app.utils.repository

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Secure
