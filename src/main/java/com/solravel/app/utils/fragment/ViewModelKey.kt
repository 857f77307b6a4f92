package com.solravel.app.utils.fragment

import dagger.MapKey
import kotlin.reflect.KClass

/**
 * Dagger map key: marking a binding with it files that binding in a multibound map under the given
 * BaseViewModel subclass.
 */
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
@Retention(AnnotationRetention.RUNTIME)
@MapKey
annotation class ViewModelKey(
    val value: KClass<out BaseViewModel>
)
