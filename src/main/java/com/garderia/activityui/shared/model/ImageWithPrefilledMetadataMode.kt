/*
 * The two modes an image with prefilled metadata can be in; ImageWithPrefilledMetadata defaults to
 * View.
 */
package com.garderia.activityui.shared.model

enum class ImageWithPrefilledMetadataMode {
    Add,
    View,
}
