/*
 * Declares a runtime-retained Dagger scope annotation keyed by a class value.
 */
package com.solravel.app.utils

import javax.inject.Scope
import kotlin.reflect.KClass

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class DaggerScope(val value: KClass<*>)
