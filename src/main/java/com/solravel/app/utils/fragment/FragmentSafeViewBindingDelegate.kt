package com.solravel.app.utils.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Like FragmentViewBindingDelegate, for code that may run after the view is gone (animations,
 * delayed callbacks): onViewBinding runs its block only while the fragment has a view.
 */
class FragmentSafeViewBindingDelegate<T : ViewBinding>(
    private val fragment: Fragment,
    viewBindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, FragmentSafeViewBindingDelegate<T>> {

    private val delegate = FragmentViewBindingDelegate(fragment, viewBindingFactory)

    fun onViewBinding(block: T.() -> Unit) {
        if (fragment.view != null) {
            delegate.getValue(fragment, ::delegate).block()
        }
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>) = this
}
