/*
 * Loads images through Glide. The display overloads put a url, Uri, bitmap or byte array straight
 * into an ImageView. The load overloads hand a Bitmap to a callback through CallbackTarget, or
 * null on failure. withoutCache turns off memory and disk caching for three display variants.
 * loadPreloaded relies on an earlier load call having set preloadedModel, and before that call it
 * requests a null model.
 */
package com.solravel.app.utils.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import javax.inject.Inject

/**
 * Loads images with Glide. The load overloads remember what they loaded, so loadPreloaded can hand
 * the same image back from Glide's cache later.
 */
class GlideImageLoader @Inject constructor(private val context: Context) : ImageLoader {

    /**
     * Only the latest load call's model is kept, so a second load replaces the first.
     */
    private var preloadedModel: Any? = null

    override fun load(url: String, callback: (Bitmap?) -> Unit) = loadBitmap(url, callback)

    override fun load(uri: Uri, callback: (Bitmap?) -> Unit) = loadBitmap(uri, callback)

    /**
     * Glide.with(target) ties the request to the view's lifecycle, and into(target) cancels any
     * earlier request on the same view.
     */
    override fun display(url: String?, target: ImageView) {
        Glide.with(target).load(url).into(target)
    }

    override fun display(bitmap: Bitmap, target: ImageView) {
        Glide.with(target).load(bitmap).into(target)
    }

    override fun display(url: String?, target: ImageView, @DrawableRes placeholderId: Int) {
        // Glide shows the placeholder while loading, on failure and for a null url.
        Glide.with(target).load(url).placeholder(placeholderId).into(target)
    }

    override fun display(url: Uri, target: ImageView) {
        Glide.with(target).load(url).into(target)
    }

    override fun display(imageByteArray: ByteArray, target: ImageView) {
        Glide.with(target).load(imageByteArray).into(target)
    }

    /**
     * Content that changes under the same url is fetched again instead of being served from either
     * cache.
     */
    override fun displayWithoutCache(url: String, target: ImageView) {
        Glide.with(target).load(url).withoutCache().into(target)
    }

    override fun displayWithoutCache(uri: Uri, target: ImageView) {
        Glide.with(target).load(uri).withoutCache().into(target)
    }

    override fun displayWithoutCache(bitmap: Bitmap, target: ImageView) {
        Glide.with(target).load(bitmap).withoutCache().into(target)
    }

    /**
     * With cache-only retrieval a miss ends in onLoadFailed, so the callback gets null and nothing
     * is fetched from the network.
     */
    override fun loadPreloaded(callback: (Bitmap?) -> Unit) {
        Glide.with(context).asBitmap().load(preloadedModel).onlyRetrieveFromCache(true)
            .into(CallbackTarget(callback))
    }

    /**
     * The model is recorded before the request starts, whether the load later succeeds or fails.
     */
    private fun loadBitmap(model: Any, callback: (Bitmap?) -> Unit) {
        preloadedModel = model
        Glide.with(context).asBitmap().load(model).into(CallbackTarget(callback))
    }

    private fun <T> RequestBuilder<T>.withoutCache() =
        diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)

    /**
     * Hands the bitmap to the callback, or null when the load fails.
     */
    private class CallbackTarget(private val callback: (Bitmap?) -> Unit) : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = callback(resource)

        override fun onLoadFailed(errorDrawable: Drawable?) = callback(null)

        // No view shows the bitmap, so there is nothing to release when Glide clears the target.
        override fun onLoadCleared(placeholder: Drawable?) {}
    }
}
