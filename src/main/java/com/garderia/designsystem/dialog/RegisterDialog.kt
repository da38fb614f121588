/*
 * Builds the sign-in screen, which can be shown on its own or inside a full-width dialog.
 * RegisterDialog only adds the dialog window and a close icon on top of LoginContent, passing its
 * phone and LINE callbacks straight through. LoginContent stacks a top-end logo, a scrollable
 * middle block of buttons and a bottom version label. The version label comes from getVersionName,
 * which reads the app's own package info. The two previews render each composable across several
 * screen-size presets inside AgriFarmTheme.
 */
package com.garderia.designsystem.dialog

import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.garderia.core_design_system.R
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.icon.Icon
import com.garderia.designsystem.localAgriFarmerColor
import com.garderia.designsystem.localAgriFarmerTextStyle
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.designsystem.util.testTagAsResourceId
import unnamed.AgriFarmMainButtonColorStyle
import unnamed.AgriFarmMainButtonTypeStyle
import unnamed.AgriFarmOutlineButtonStyle
import unnamed.AgriFarmOutlineButtonTypeStyle
import unnamed.AgriFarmerMainButton
import unnamed.AgriFarmerOutlineButton

/**
 * Wraps LoginContent in a Dialog and overlays a close icon at its top-start corner. It never
 * passes onClickGuest, so LoginContent's guest row never appears here. Both a dismiss request and
 * a tap on the icon end up in onCloseDialog, so the caller decides whether the dialog actually
 * goes away.
 */
@Composable
fun RegisterDialog(
    modifier: Modifier = Modifier,
    onCloseDialog: () -> Unit = {},
    onClickLineBtn: () -> Unit = {},
    onClickPhoneBtn: () -> Unit = {},
) {
    // usePlatformDefaultWidth = false stops the platform from capping the dialog width, so the
    // content can span the window. A back press or outside tap reaches onDismissRequest, which
    // forwards to the same onCloseDialog as the close icon.
    Dialog(
        onDismissRequest = { onCloseDialog() },
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        ),
    ) {
        // The caller's modifier is applied here. The Box draws its children in order, so the close
        // image, declared after LoginContent, sits on top of it.
        Box(
            modifier = modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            LoginContent(
                onClickLine = { onClickLineBtn() },
                onClickPhone = { onClickPhoneBtn() }
            )
            // contentDescription is null, so accessibility services do not announce this icon. The
            // "icon_close" tag is exposed as a resource id for UI tests.
            Image(
                painter = painterResource(R.drawable.ic_close_radius),
                contentDescription = null,
                modifier = Modifier
                    .testTagAsResourceId("icon_close")
                    .align(Alignment.TopStart)
                    .padding(start = 16.dp, top = 8.dp)
                    .clickable {
                        onCloseDialog()
                    }
            )
        }
    }
}

/**
 * Lays out the login options: a phone button, an "or" divider, a LINE outline button and, when
 * onClickGuest is non-null, a guest link. Colors and text styles come from the composition locals
 * read at the top.
 */
@Composable
fun LoginContent(
    onClickLine: () -> Unit = {},
    onClickPhone: () -> Unit = {},
    onClickGuest: (() -> Unit)? = null,
) {
    val colors = localAgriFarmerColor.current
    val typography = localAgriFarmerTextStyle.current
    val gradientColors = listOf(
        Color(0xFFFFFFFF),
        Color(0xFFF0F7FF)
    )

    val context = LocalContext.current
    // Nothing is remembered here, so the package lookup runs again on every recomposition of this
    // composable.
    val versionName = getVersionName(context)

    // Brush.linearGradient with no explicit start or end runs diagonally from the top-left to the
    // bottom-right of the box, blending the two listed colors.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(brush = Brush.linearGradient(colors = gradientColors)),
        contentAlignment = Alignment.TopStart
    ) {
        // SpaceBetween keeps the corner logo at the top and the version footer at the bottom. The
        // middle column's weight takes up whatever height remains between them.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.ic_logo_axons),
                contentDescription = "logo axons",
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(horizontal = 18.dp, vertical = 8.dp)
            )

            // weight(1f) gives this column a bounded height, which verticalScroll needs. When the
            // content fits, Arrangement.Center centers it; on short screens it scrolls instead.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_logo_login),
                    contentDescription = "logo"
                )
                Spacer(modifier = Modifier.height(24.dp))
                AgriFarmerText(
                    text = stringResource(com.garderia.core.R.string.login_app_description),
                    style = typography.bodyB3Regular,
                    color = colors.base500,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(84.dp))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.padding(horizontal = 16.dp)
                ) {
                    // fillMaxWidth comes before padding, so the button spans the column width
                    // minus 28dp on each side. The LINE button below uses the same chain, so both
                    // buttons line up.
                    AgriFarmerMainButton(
                        modifier = Modifier
                            .testTagAsResourceId("btn_tel_number")
                            .fillMaxWidth()
                            .padding(start = 28.dp, end = 28.dp),
                        text = stringResource(com.garderia.core.R.string.button_login_phone),
                        style = AgriFarmMainButtonColorStyle.Green,
                        typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                        onClick = { onClickPhone() }
                    )

                    // In the row, the text is measured first. The two weight(1f) lines then split
                    // the leftover width equally, which keeps the "or" label centered between
                    // them.
                    Box(modifier = Modifier.padding(vertical = 16.dp)) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // Horizontal line on the left
                            Spacer(
                                modifier = Modifier
                                    .weight(1f)
                                    .height(1.dp)
                                    .background(Color(0xFFD7D7D7))
                            )

                            // Text between the lines
                            AgriFarmerText(
                                text = stringResource(com.garderia.core.R.string.login_label_or),
                                modifier = Modifier.padding(horizontal = 16.dp),
                                // Add padding around text
                                color = Color(0xFFD7D7D7),
                                style = typography.bodyB5Regular,
                            )

                            // Horizontal line on the right
                            Spacer(
                                modifier = Modifier
                                    .weight(1f)
                                    .height(1.dp)
                                    .background(Color(0xFFD7D7D7))
                            )
                        }
                    }

                    // contentModifier fills the button width and the arrangement is Center, so the
                    // LINE icon and label sit centered inside the outline rather than at its
                    // start.
                    AgriFarmerOutlineButton(
                        modifier = Modifier
                            .testTagAsResourceId("btn_line")
                            .fillMaxWidth()
                            .padding(start = 28.dp, end = 28.dp),
                        contentModifier = Modifier.fillMaxWidth(),
                        contentHorizontalArrangement = Arrangement.Center,
                        text = stringResource(com.garderia.core.R.string.button_login_line),
                        style = AgriFarmOutlineButtonStyle.Black,
                        typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                        iconLeft = Icon.ImageVectorIcon(
                            imageVector = ImageVector.vectorResource(
                                com.garderia.core_design_system.R.drawable.ic_logo_line
                            )
                        ),
                        borderColor = Color(0xFFD7D7D7),
                        onClick = { onClickLine() }
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    // The guest row exists only when a callback is given. The clickable is on the
                    // whole row, so tapping the leading label also triggers onClickGuest, not just
                    // the underlined text.
                    if (onClickGuest != null) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    onClickGuest()
                                },
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            AgriFarmerText(
                                text = stringResource(com.garderia.core.R.string.login_label_or),
                                style = typography.bodyB4Regular,
                                color = colors.textNormal700,
                                textAlign = TextAlign.Start,
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            // Combining a list that holds only Underline yields plain underline.
                            // The link color is set through the copied style rather than a color
                            // parameter.
                            AgriFarmerText(
                                modifier = Modifier.testTagAsResourceId("btn_guest"),
                                text = stringResource(com.garderia.core.R.string.button_login_guest),
                                style = typography.linkUnderlineLu4Regular.copy(color = Color(0xFF00A860)),
                                textAlign = TextAlign.Start,
                                decoration = TextDecoration.combine(
                                    listOf(
                                        TextDecoration.Underline,
                                    )
                                ),
                            )
                        }
                    }
                }
            }

            // This footer is the last child of the SpaceBetween column, so it stays at the bottom.
            // The 32dp spacer keeps the version text off the bottom edge.
            Column(
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start
            ) {
                // The version string is passed as the format argument of login_label_version. The
                // explicit color argument is given alongside the color set in the copied style.
                AgriFarmerText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { },
                    text = stringResource(
                        id = com.garderia.core.R.string.login_label_version, versionName ?: "1.0.0"
                    ),
                    style = typography.bodyB6Regular.copy(colors.textNormal700),
                    color = colors.base400,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(32.dp))
            }
        }
    }
}

/**
 * Looks up this app's own package with flags 0 and returns its versionName. If the lookup throws
 * NameNotFoundException, the stack trace is printed and "1.0.0" is returned instead. The same
 * fallback is used if the lookup returns null.
 */
private fun getVersionName(context: Context): String? {
    return try {
        val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        if (pInfo != null) pInfo.versionName else "1.0.0"
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        "1.0.0"
    }
}

/**
 * Uses only the default parameters, so every callback is a no-op and the preview shows the dialog
 * without the guest row.
 */
@Composable
@PreviewScreenSizes
fun RegisterDialogPreview() {
    AgriFarmTheme {
        RegisterDialog()
    }
}

/**
 * onClickGuest keeps its null default, so this preview also leaves out the guest row. It renders
 * the bare content without the dialog window or the close icon.
 */
@Composable
@PreviewScreenSizes
fun LoginContentPreview() {
    AgriFarmTheme {
        LoginContent()
    }
}
