/*
 * Shows a map marker in Compose whose icon is a bitmap drawn from an inflated Android view: a
 * title, optional leading and trailing icons, and a body and pin tip tinted with one colour.
 * CustomMarker passes its arguments to createMapMarkerDrawable, which inflates the layout, fills
 * and tints it, then rasterizes it with IconGenerator into a BitmapDescriptor for the Marker. Each
 * call inflates a fresh view and builds a new bitmap.
 */
package com.garderia.map.component

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.isVisible
import com.garderia.map.R
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.ui.IconGenerator

/**
 * Lint is suppressed because the helper inflates with a null parent; the view is never attached
 * and is only drawn to a bitmap.
 */
@SuppressLint("InflateParams")
@Composable
fun CustomMarker(
    context: Context,
    position: LatLng,
    title: String,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    backgroundColor : Color = Color.DarkGray,
) {
    Marker(
        state = MarkerState(position = position),
        icon = createMapMarkerDrawable(
            context = context,
            title = title,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            backgroundColor = backgroundColor
        )
    )
}

private fun createMapMarkerDrawable(
    context: Context,
    title: String,
    leadingIcon: Int?,
    trailingIcon: Int?,
    backgroundColor : Color
): BitmapDescriptor {
    // With no parent and attachToRoot false, the view stays detached; IconGenerator measures and
    // lays it out itself.
    val markView =
        LayoutInflater.from(context).inflate(R.layout.layout_custom_marker, null, false)

    // The title always goes into txt_temperature, even when it is empty.
    markView.requireViewById<TextView>(R.id.txt_temperature).text = title

    // A null icon leaves the view as the layout defines it; a given icon is set and then made
    // visible.
    if (leadingIcon != null) {
        markView.requireViewById<ImageView>(R.id.leadingIcon).setImageResource(leadingIcon)
        markView.requireViewById<ImageView>(R.id.leadingIcon).isVisible = true
    }

    // The cast below needs bg_map_marker to inflate as a GradientDrawable, or it throws
    // ClassCastException.
    markView.requireViewById<LinearLayout>(R.id.content).setBackgroundResource(R.drawable.bg_map_marker)

    // One ARGB int is used for both the body fill and the pin tint, so the two always match.
    val mBackgroundColor = backgroundColor.toArgb()

    (markView.requireViewById<LinearLayout>(R.id.content).background as GradientDrawable).setColor(mBackgroundColor)

    // SRC_ATOP keeps the pin's alpha shape and replaces its colour; API 29 and up use
    // BlendModeColorFilter, older versions use the PorterDuff overload.
    markView.requireViewById<View>(R.id.pin_bottom).background.apply {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setColorFilter(
                BlendModeColorFilter(
                    mBackgroundColor,
                    BlendMode.SRC_ATOP
                )
            )
        } else {
            setColorFilter(
                mBackgroundColor,
                PorterDuff.Mode.SRC_ATOP
            )
        }
    }


    if (trailingIcon != null) {
        markView.requireViewById<ImageView>(R.id.trailingIcon).setImageResource(trailingIcon)
        markView.requireViewById<ImageView>(R.id.trailingIcon).isVisible = true
    }

    // Clearing the background removes IconGenerator's default frame, so only the layout's own
    // backgrounds appear.
    val iconGenerator = IconGenerator(context).apply {
        setContentView(markView)
        setBackground(null)
    }

    // makeIcon measures, lays out and draws the view into the returned bitmap.
    return BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon())
}
