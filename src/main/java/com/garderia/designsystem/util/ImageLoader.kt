/*
 * Loads a URL as a Bitmap with Glide, optionally circle-cropped and cross-faded, and hands the
 * result to callbacks instead of to a view. On failure, the request listener starts a new request
 * with attemptTimes raised, up to MAX_ATTEMPT_TIMES retries, so callers should leave attemptTimes
 * at 0.
 */
package com.garderia.designsystem.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

fun Context.loadGlideImage(
    loadUrl: String,
    diskCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC,
    onLoadCleared: ((placeholder: Drawable?) -> Unit)? = null,
    onResourceReady: ((bitmap: Bitmap) -> Unit)? = null,
    attemptTimes: Int = 0,
    isCircle: Boolean = false,
) {
    Glide
        .with(this)
        .asBitmap()
        .load(loadUrl)
        .diskCacheStrategy(diskCacheStrategy)
        .apply {
            if (isCircle) {
                this.circleCrop()
            }
        }
        .transition(BitmapTransitionOptions.withCrossFade())
        .listener(object : RequestListener<Bitmap> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Bitmap>,
                isFirstResource: Boolean
            ): Boolean {

                // With MAX_ATTEMPT_TIMES = 1, a first call (0) retries once. The retry (1) falls
                // through to Glide's normal failure handling.
                return if (attemptTimes < MAX_ATTEMPT_TIMES) {
                    loadGlideImage(
                        loadUrl = loadUrl,
                        diskCacheStrategy = diskCacheStrategy,
                        onLoadCleared = onLoadCleared,
                        onResourceReady = onResourceReady,
                        attemptTimes = attemptTimes + 1,
                        isCircle = isCircle
                    )
                    // Returning true tells Glide the failure was handled, so the target's
                    // onLoadFailed is not called for this attempt.
                    true
                } else {
                    false
                }
            }

            override fun onResourceReady(
                resource: Bitmap,
                model: Any,
                target: Target<Bitmap>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false lets Glide deliver the bitmap to the target below as usual.
                return false
            }
        })
        .into(object : CustomTarget<Bitmap>() {
            // Only reached on success. A failure with no retries left produces no callback to the
            // caller.
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                if (onResourceReady != null) {
                    onResourceReady(resource)
                }
            }

            // Called when Glide clears the request. The bitmap given to onResourceReady must not
            // be used after this.
            override fun onLoadCleared(placeholder: Drawable?) {
                if (onLoadCleared != null) {
                    onLoadCleared(placeholder)
                }
            }
        })
}

/**
 * Counts retries after the first failure, not total attempts.
 */
private const val MAX_ATTEMPT_TIMES = 1
