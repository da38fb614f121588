/*
 * Describes where an image comes from, in one of five forms: a bitmap, a Uri, a URL string, a
 * drawable resource id, or a raw resource id with an iteration count. Each variant writes its own
 * fields to a Parcel in writeToParcel and rebuilds itself in its CREATOR by reading the same
 * fields back in the same order. Because the sealed parent is Parcelable, any variant can be
 * stored or passed anywhere an ImageType is expected. describeContents returns 0 for every
 * variant.
 */
package com.garderia.designsystem.image

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

/**
 * The parent declares no CREATOR, so every concrete subclass must supply its own for the framework
 * to rebuild it.
 */
sealed class ImageType : Parcelable {

    data class Bitmap(val bitmap: android.graphics.Bitmap) : ImageType() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Bitmap> = object : Parcelable.Creator<Bitmap> {
                override fun createFromParcel(parcel: Parcel): Bitmap {
                    // The class-loader-only readParcelable overload is deprecated on newer APIs,
                    // so the warning is suppressed. The !! throws if the parcel held null, which
                    // writeToParcel never writes because bitmap is non-null.
                    @Suppress("DEPRECATION")
                    return Bitmap(parcel.readParcelable(Bitmap::class.java.classLoader)!!)
                }

                override fun newArray(size: Int): Array<Bitmap?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // flags are passed through unchanged, so the bitmap's own writeToParcel receives the
            // caller's flags.
            dest.writeParcelable(bitmap, flags)
        }
    }

    data class ImageUri(val uri: Uri) : ImageType() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ImageUri> = object : Parcelable.Creator<ImageUri> {
                override fun createFromParcel(parcel: Parcel): ImageUri {
                    // The single-argument readParcelable overload is deprecated, hence the
                    // suppression. The !! holds for parcels written by writeToParcel, since uri is
                    // non-null.
                    @Suppress("DEPRECATION")
                    return ImageUri(parcel.readParcelable(ImageUri::class.java.classLoader)!!)
                }

                override fun newArray(size: Int): Array<ImageUri?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(uri, flags)
        }
    }

    data class ImageUrl(val url: String) : ImageType() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ImageUrl> = object : Parcelable.Creator<ImageUrl> {
                override fun createFromParcel(parcel: Parcel): ImageUrl {
                    // readString returns null only if null was written. url is a non-null String,
                    // so the !! holds for parcels produced by writeToParcel.
                    return ImageUrl(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<ImageUrl?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(url)
        }
    }

    data class DrawableResourceIcon(@DrawableRes val id: Int) : ImageType() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DrawableResourceIcon> = object : Parcelable.Creator<DrawableResourceIcon> {
                override fun createFromParcel(parcel: Parcel): DrawableResourceIcon {
                    // The id comes back as a plain Int. Nothing checks that it still names an
                    // existing drawable.
                    return DrawableResourceIcon(parcel.readInt())
                }

                override fun newArray(size: Int): Array<DrawableResourceIcon?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
        }
    }

    data class RawRes(
        @androidx.annotation.RawRes val resId: Int,
        val iterations: Int = Int.MAX_VALUE
    ) : ImageType() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RawRes> = object : Parcelable.Creator<RawRes> {
                override fun createFromParcel(parcel: Parcel): RawRes {
                    // The two reads must follow the write order: resId first, then iterations.
                    // Both are Ints, so swapping them would give no error, only exchanged values.
                    return RawRes(parcel.readInt(), parcel.readInt())
                }

                override fun newArray(size: Int): Array<RawRes?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order here defines the read order in createFromParcel above.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(resId)
            dest.writeInt(iterations)
        }
    }
}
