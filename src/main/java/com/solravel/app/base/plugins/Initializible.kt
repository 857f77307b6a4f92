/*
 * Qualifier, kept at runtime, that distinguishes otherwise identical bindings of one type.
 */
package com.solravel.app.base.plugins

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class Initializible
