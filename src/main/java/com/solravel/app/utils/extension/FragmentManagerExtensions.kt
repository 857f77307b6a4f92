/*
 * Builds and commits single-fragment transactions on a FragmentManager, the shared core for the
 * activity and fragment helpers. Each function begins a transaction, optionally applies custom
 * animations, then adds or replaces. When asked, it records the transaction on the back stack
 * under the fragment class's fully qualified name. commit() is asynchronous, so callers can queue
 * pops and commits back to back and they execute in order.
 */
package com.solravel.app.utils.extension

import androidx.annotation.AnimRes
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun FragmentManager.replace(
    @IdRes containerRes: Int,
    fragment: Fragment,
    addToBackStack: Boolean
) {
    val transaction = beginTransaction().replace(containerRes, fragment)
    if (addToBackStack) {
        // Two instances of the same class get the same back stack name, so a pop by name cannot
        // tell them apart.
        transaction.addToBackStack(fragment::class.java.name)
    }
    // commit() only schedules the transaction. It throws if the manager has already saved its
    // state.
    transaction.commit()
}

fun FragmentManager.add(
    @IdRes containerRes: Int,
    fragment: Fragment,
    addToBackStack: Boolean
) {
    val transaction = beginTransaction().add(containerRes, fragment)
    if (addToBackStack) {
        transaction.addToBackStack(fragment::class.java.name)
    }
    transaction.commit()
}

fun FragmentManager.addWithAnimations(
    @IdRes containerRes: Int,
    fragment: Fragment,
    addToBackStack: Boolean,
    @AnimRes enter: Int,
    @AnimRes exit: Int,
    @AnimRes popEnter: Int,
    @AnimRes popExit: Int
) {
    // The animations must be set before add. They apply only to operations added after the call.
    val transaction = beginTransaction()
        .setCustomAnimations(enter, exit, popEnter, popExit)
        .add(containerRes, fragment)
    if (addToBackStack) {
        transaction.addToBackStack(fragment::class.java.name)
    }
    transaction.commit()
}

fun FragmentManager.replaceWithAnimations(
    @IdRes containerRes: Int,
    fragment: Fragment,
    addToBackStack: Boolean,
    @AnimRes enter: Int,
    @AnimRes exit: Int,
    @AnimRes popEnter: Int,
    @AnimRes popExit: Int
) {
    val transaction = beginTransaction()
        .setCustomAnimations(enter, exit, popEnter, popExit)
        .replace(containerRes, fragment)
    if (addToBackStack) {
        transaction.addToBackStack(fragment::class.java.name)
    }
    transaction.commit()
}

fun FragmentManager.clearAllAndReplace(
    @IdRes containerRes: Int,
    fragment: Fragment,
    addToBackStack: Boolean
) {
    // The pops are queued before the replace commit, so history is cleared first and the new
    // fragment ends up as the only entry.
    clearNavigationHistory()
    replace(containerRes, fragment, addToBackStack)
}

fun FragmentManager.clearNavigationHistory() {
    // The size is read once. With three entries and no saved state, three pops are queued. If
    // state is saved, none are queued and history stays.
    val size = backStackEntryCount
    for (i in 0 until size) {
        // Popping after the state is saved is not allowed
        if (!isStateSaved) {
            popBackStack()
        }
    }
}
