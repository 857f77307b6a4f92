/*
 * Declares the image-loading contract: load variants hand a nullable Bitmap to a callback, and
 * display variants put an image from a URL string, Uri, Bitmap or byte array into an ImageView,
 * with placeholder and no-cache forms.
 */
package com.solravel.app.utils.image

import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView

import androidx.annotation.DrawableRes

interface ImageLoader {
    fun load(url: String, callback: ((Bitmap?) -> Unit))

    fun load(uri: Uri, callback: ((Bitmap?) -> Unit))

    fun display(url: String?, target: ImageView)

    fun display(bitmap: Bitmap, target: ImageView)

    fun display(url: String?, target: ImageView, @DrawableRes placeholderId: Int)

    fun display(url: Uri, target: ImageView)

    fun display(imageByteArray: ByteArray, target: ImageView)

    fun displayWithoutCache(url: String, target: ImageView)

    fun displayWithoutCache(uri: Uri, target: ImageView)

    fun displayWithoutCache(bitmap: Bitmap, target: ImageView)

    fun loadPreloaded(callback: (Bitmap?) -> Unit)
}
