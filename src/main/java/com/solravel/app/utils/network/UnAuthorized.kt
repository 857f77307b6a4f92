/*
 * Declares a javax.inject qualifier annotation that tells apart injected bindings of one type.
 */
package com.solravel.app.utils.network

import javax.inject.Qualifier

@Qualifier
annotation class UnAuthorized
