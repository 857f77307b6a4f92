/*
 * Activity-level navigation helpers that forward each fragment transaction to the activity's
 * supportFragmentManager through the FragmentManager extensions in this package. The caller passes
 * the container id on every call. clearAllAndReplace and replaceWithLastAdded queue back stack
 * pops ahead of a replace. The file also has helpers to open a web view screen, show a dialog,
 * lazily inflate a view binding and read the window's soft input mode.
 */
package com.solravel.app.utils.extension

import android.view.LayoutInflater
import android.view.Window

import androidx.annotation.AnimRes
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

import com.solravel.app.R
import com.solravel.app.utils.fragment.WebViewFragment

import timber.log.Timber

fun FragmentActivity.add(
    @IdRes containerRes: Int,
    fragment: Fragment
) {
    supportFragmentManager.add(containerRes, fragment, true)
}

fun FragmentActivity.replace(
    @IdRes containerRes: Int,
    fragment: Fragment,
    addToBackStack: Boolean
) {
    supportFragmentManager.replace(containerRes, fragment, addToBackStack)
}

fun FragmentActivity.replaceWithAnimations(
    @IdRes containerRes: Int,
    fragment: Fragment,
    addToBackStack: Boolean,
    @AnimRes enter: Int,
    @AnimRes exit: Int,
    @AnimRes popEnter: Int,
    @AnimRes popExit: Int
) {
    supportFragmentManager.replaceWithAnimations(
        containerRes,
        fragment,
        addToBackStack,
        enter,
        exit,
        popEnter,
        popExit
    )
}

fun FragmentActivity.addWithAnimations(
    @IdRes containerRes: Int,
    fragment: Fragment,
    addToBackStack: Boolean,
    @AnimRes enter: Int,
    @AnimRes exit: Int,
    @AnimRes popEnter: Int,
    @AnimRes popExit: Int
) {
    supportFragmentManager.addWithAnimations(
        containerRes,
        fragment,
        addToBackStack,
        enter,
        exit,
        popEnter,
        popExit
    )
}

fun FragmentActivity.clearAllAndReplace(
    @IdRes containerRes: Int,
    fragment: Fragment,
    addToBackStack: Boolean
) {
    Timber.d("Fragment transaction and clear: " + fragment::class.simpleName + " $addToBackStack")
    // Pop one entry per back stack entry present at the start
    for (i in 0 until supportFragmentManager.backStackEntryCount) {
        // popBackStack only enqueues the pop, so every pop runs before the replace committed below
        // because they share the manager's pending queue.
        supportFragmentManager.popBackStack()
    }
    this.replace(containerRes, fragment, addToBackStack)
}

fun FragmentActivity.replaceWithLastAdded(
    @IdRes containerRes: Int,
    fragment: Fragment,
    addToBackStack: Boolean
) {
    // Only the top entry is popped. On an empty back stack the pop does nothing and this becomes a
    // plain replace.
    supportFragmentManager.popBackStack()
    this.replace(containerRes, fragment, addToBackStack)
}

fun FragmentActivity.openWebViewFragment(url: String) {
    val fragment: Fragment = WebViewFragment.newInstance(url)
    // The slot order is enter, exit, popEnter, popExit. The web view slides up while the current
    // screen fades out, and on back it slides down while the previous screen fades in.
    replaceWithAnimations(
        R.id.fragmentContainer, fragment, true,
        R.anim.slide_transparent_up, R.anim.fade_out, R.anim.fade_in, R.anim.slide_transparent_down
    )
}

fun FragmentActivity.showDialog(dialogFragment: DialogFragment, tag: String? = null) {
    val transaction = supportFragmentManager.beginTransaction()
    // show(transaction, tag) adds and commits the transaction itself. A null tag means the dialog
    // cannot later be looked up by tag.
    dialogFragment.show(transaction, tag)
}

fun <T : ViewBinding> AppCompatActivity.viewBinding(
    bindingInflater: (LayoutInflater) -> T,
) = lazy(LazyThreadSafetyMode.NONE) {
    bindingInflater.invoke(layoutInflater)
}

fun Window.getSoftInputMode(): Int {
    return attributes.softInputMode
}
