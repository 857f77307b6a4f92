/*
 * Fragment-level navigation helpers that run transactions on this fragment's childFragmentManager,
 * always targeting R.id.container. They delegate to the FragmentManager extensions, so back stack
 * naming and commit behaviour are the same as at activity level. Because child fragments are
 * nested, their history is separate from the activity's back stack. The file also builds view
 * binding delegates from a View-to-binding factory.
 */
package com.solravel.app.utils.extension

import android.view.View

import androidx.annotation.AnimRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.solravel.app.R
import com.solravel.app.utils.fragment.FragmentSafeViewBindingDelegate
import com.solravel.app.utils.fragment.FragmentViewBindingDelegate

/**
 * The fragment's own layout must contain a view with id R.id.container, otherwise the commit fails
 * when it executes.
 */
fun Fragment.replace(fragment: Fragment, addToBackStack: Boolean) {
    childFragmentManager.replace(R.id.container, fragment, addToBackStack)
}

fun Fragment.add(fragment: Fragment, addToBackStack: Boolean) {
    childFragmentManager.add(R.id.container, fragment, addToBackStack)
}

fun Fragment.addWithAnimations(
    fragment: Fragment,
    addToBackStack: Boolean,
    @AnimRes enter: Int,
    @AnimRes exit: Int,
    @AnimRes popEnter: Int,
    @AnimRes popExit: Int
) {
    childFragmentManager.addWithAnimations(
        R.id.container,
        fragment,
        addToBackStack,
        enter,
        exit,
        popEnter,
        popExit
    )
}

fun Fragment.replaceWithAnimations(
    fragment: Fragment,
    addToBackStack: Boolean,
    @AnimRes enter: Int,
    @AnimRes exit: Int,
    @AnimRes popEnter: Int,
    @AnimRes popExit: Int
) {
    childFragmentManager.replaceWithAnimations(
        R.id.container,
        fragment,
        addToBackStack,
        enter,
        exit,
        popEnter,
        popExit
    )
}

fun Fragment.clearAllAndReplace(
    fragment: Fragment,
    addToBackStack: Boolean
) {
    childFragmentManager.clearAllAndReplace(
        R.id.container,
        fragment,
        addToBackStack
    )
}

/**
 * Only the child back stack is popped, and only while this fragment's child manager has not saved
 * state.
 */
fun Fragment.clearNavigationHistory() {
    childFragmentManager.clearNavigationHistory()
}

fun Fragment.showDialog(dialogFragment: DialogFragment) {
    val transaction = childFragmentManager.beginTransaction()
    // The tag is always null here, unlike the activity variant, so a dialog shown this way cannot
    // be found by tag.
    dialogFragment.show(transaction, null)
}

fun <T : ViewBinding> Fragment.viewBinding(
    viewBindingFactory: (View) -> T
) = FragmentViewBindingDelegate(this, viewBindingFactory)

fun <T : ViewBinding> Fragment.safeViewBinding(
    viewBindingFactory: (View) -> T
) = FragmentSafeViewBindingDelegate(this, viewBindingFactory)
