/*
 * Stand-in for com.google.firebase:firebase-dynamic-links-ktx, which no registry here serves. It holds
 * only the members the app calls, each handing on to the served firebase-dynamic-links Java API. The
 * builders are small wrappers, because that Java API's builders have setters but no properties.
 */
package com.google.firebase.dynamiclinks.ktx

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.ktx.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()

fun FirebaseDynamicLinks.dynamicLink(init: DynamicLinkBuilder.() -> Unit): DynamicLink =
    DynamicLinkBuilder(createDynamicLink()).apply(init).builder.buildDynamicLink()

/**
 * Yields a ShortLink wrapper that delegates to the ShortDynamicLink, whereas the library's
 * shortLinkAsync yields the ShortDynamicLink itself and gives it component1 and component2 as
 * extension operators.
 */
fun FirebaseDynamicLinks.shortLinkAsync(init: DynamicLinkBuilder.() -> Unit): Task<ShortLink> =
    DynamicLinkBuilder(createDynamicLink()).apply(init).builder.buildShortDynamicLink()
        .onSuccessTask { Tasks.forResult(ShortLink(it!!)) }

fun DynamicLinkBuilder.androidParameters(packageName: String, init: AndroidParametersBuilder.() -> Unit) {
    builder.setAndroidParameters(
        AndroidParametersBuilder(DynamicLink.AndroidParameters.Builder(packageName)).apply(init).builder.build()
    )
}

fun DynamicLinkBuilder.iosParameters(bundleId: String, init: IosParametersBuilder.() -> Unit) {
    builder.setIosParameters(IosParametersBuilder(DynamicLink.IosParameters.Builder(bundleId)).apply(init).builder.build())
}

class DynamicLinkBuilder(val builder: DynamicLink.Builder) {
    var link: Uri? = null
        set(value) { field = value; value?.let { builder.setLink(it) } }
    var longLink: Uri? = null
        set(value) { field = value; value?.let { builder.setLongLink(it) } }
    var domainUriPrefix: String? = null
        set(value) { field = value; value?.let { builder.setDomainUriPrefix(it) } }
}

class AndroidParametersBuilder(val builder: DynamicLink.AndroidParameters.Builder) {
    var minimumVersion: Int = 0
        set(value) { field = value; builder.setMinimumVersion(value) }
}

class IosParametersBuilder(val builder: DynamicLink.IosParameters.Builder) {
    var appStoreId: String? = null
        set(value) { field = value; value?.let { builder.setAppStoreId(it) } }
    var minimumVersion: String? = null
        set(value) { field = value; value?.let { builder.setMinimumVersion(it) } }
}

/**
 * The shortened link, which callers also take apart as (shortLink, previewLink).
 */
class ShortLink(link: ShortDynamicLink) : ShortDynamicLink by link {
    operator fun component1(): Uri? = shortLink

    operator fun component2(): Uri? = previewLink
}
