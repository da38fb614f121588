/*
 * Keeps two composable lambdas for the place-selection screen as values on a single object, so
 * each is built once and shared by every caller. The first draws the location-selection icon. The
 * second renders SelectDiagnosisPlaceScreenContent with a fixed two-place state and an empty event
 * callback. Its sample places are a field location with id 1 and a current location with a null id
 * whose name comes from a string resource, all with zero coordinates. selectedPlaceIndex is left
 * at its default of 0.
 */
package com.garderia.diagnosisui.selectdiagnosisplace

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.garderia.core.R
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiagnosisPlace
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiagnosisPlaceType

/**
 * Both lambdas call composable functions such as painterResource and stringResource, so they can
 * only be invoked from inside a composition, never from ordinary non-composable code.
 */
object ComposableSingletonsSelectDiagnosisPlaceScreenKt {
    /**
     * With a null contentDescription, accessibility services treat the icon as decoration and
     * announce nothing for it.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Image(
            painter = painterResource(com.garderia.core_design_system.R.drawable.ic_select_location),
            contentDescription = null,
        )
    }

    // Preview content: a sample field plot followed by the current location.
    internal val `lambda-2`: @Composable () -> Unit = {
        SelectDiagnosisPlaceScreenContent(
            SelectDiagnosisPlaceState(
                places = listOf(
                    DiagnosisPlace(
                        1,
                        "\u0e41\u0e1b\u0e25\u0e07\u0e02\u0e49\u0e32\u0e27\u0e42\u0e1e\u0e14\u0e2a\u0e21\u0e1a\u0e39\u0e23\u0e13\u0e4c\u0e1c\u0e25\u0e1e\u0e37\u0e0a\u0e1e\u0e23\u0e23\u0e13\u0e23\u0e32\u0e22\u0e13\u0e4c",
                        "\u0e02\u0e2d\u0e19\u0e41\u0e01\u0e48\u0e19 \u0e2d.\u0e40\u0e21\u0e37\u0e2d\u0e07\u0e02\u0e2d\u0e19\u0e41\u0e01\u0e48\u0e19 \u0e15.\u0e43\u0e19\u0e40\u0e21\u0e37\u0e2d\u0e07\u0e07\u0e07\u0e07\u0e07\u0e07",
                        DiagnosisPlaceType.FieldLocation(
                            1,
                            "\u0e41\u0e1b\u0e25\u0e07\u0e02\u0e49\u0e32\u0e27\u0e42\u0e1e\u0e14\u0e2a\u0e21\u0e1a\u0e39\u0e23\u0e13\u0e4c\u0e1c\u0e25\u0e1e\u0e37\u0e0a\u0e1e\u0e23\u0e23\u0e13\u0e23\u0e32\u0e22\u0e13\u0e4c",
                            0.0,
                            0.0,
                            "\u0e02\u0e2d\u0e19\u0e41\u0e01\u0e48\u0e19 \u0e2d.\u0e40\u0e21\u0e37\u0e2d\u0e07\u0e02\u0e2d\u0e19\u0e41\u0e01\u0e48\u0e19 \u0e15.\u0e43\u0e19\u0e40\u0e21\u0e37\u0e2d\u0e07\u0e07\u0e07\u0e07\u0e07\u0e07",
                        ),
                        0.0,
                        0.0,
                    ),
                    DiagnosisPlace(
                        null,
                        stringResource(R.string.current_location),
                        "\u0e02\u0e2d\u0e19\u0e41\u0e01\u0e48\u0e19 \u0e2d.\u0e40\u0e21\u0e37\u0e2d\u0e07\u0e02\u0e2d\u0e19\u0e41\u0e01\u0e48\u0e19 \u0e15.\u0e43\u0e19\u0e40\u0e21\u0e37\u0e2d\u0e07\u0e07\u0e07\u0e07\u0e07\u0e07",
                        DiagnosisPlaceType.CurrentLocation(
                            latitude = 0.0,
                            longitude = 0.0,
                            addressDescription = "\u0e02\u0e2d\u0e19\u0e41\u0e01\u0e48\u0e19 \u0e2d.\u0e40\u0e21\u0e37\u0e2d\u0e07\u0e02\u0e2d\u0e19\u0e41\u0e01\u0e48\u0e19 \u0e15.\u0e43\u0e19\u0e40\u0e21\u0e37\u0e2d\u0e07\u0e07\u0e07\u0e07\u0e07\u0e07",
                        ),
                        0.0,
                        0.0,
                    ),
                ),
            ),
            {},
        )
    }
}
