/*
 * Dagger qualifier that separates the token-adding OkHttpClient and Retrofit bindings from the
 * plain ones.
 */
package com.solravel.app.utils.network

import javax.inject.Qualifier

@Qualifier
annotation class Authorized
