/*
 * Holds eleven ready-made composable functions, each of which renders one ActivityCard with fixed
 * literal text and an empty click handler. Each lambda is built once by composableLambdaInstance
 * under its own integer key, with the tracked argument set to false. It is then cast to a plain
 * (Composer, Int) -> Unit so it can be stored as an internal property. When invoked, a lambda
 * checks the changed value and the composer, then either skips or calls ActivityCard. The variants
 * differ in the ActivityCardDefaults entry, the button flags, the footer or description, and the
 * three trailing integers.
 */
package com.garderia.designsystem.activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.composableLambdaInstance
import com.garderia.designsystem.activity.style.ActivityCardDefaults

/**
 * The suppression covers the as-casts on every property below, which cannot be checked at runtime
 * because the type arguments of Function2 are erased.
 */
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsActivityCardKt {
    // Each lambda skips its content when nothing changed and the composer allows skipping.
    internal val lambda1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        517014915,
        false,
        @Composable {
            // This is the Current variant with the start and end buttons hidden and no checked
            // state, and no style.
            ActivityCard(
                Modifier,
                "activityImageUrl",
                "activityTitle",
                "activityDescription",
                "footerText",
                ActivityCardDefaults.Current,
                {
                },
                false,
                null,
                false,
                null
            )
        }
    ) as Function2<Composer, Int, Unit>
    /**
     * Same arguments as lambda1 except the Answer defaults. The trailing integers are identical,
     * so only the defaults object tells the two apart.
     */
    internal val lambda2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1194220,
        false,
        @Composable {
            ActivityCard(
                Modifier,
                "activityImageUrl",
                "activityTitle",
                "activityDescription",
                "footerText",
                ActivityCardDefaults.Answer,
                {
                },
                false,
                null,
                false,
                null
            )
        }
    ) as Function2<Composer, Int, Unit>
    /**
     * Uses the Ignore defaults and is otherwise identical to lambda1 and lambda2, including the
     * three trailing integers.
     */
    internal val lambda3: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1882563032,
        false,
        @Composable {
            ActivityCard(
                Modifier,
                "activityImageUrl",
                "activityTitle",
                "activityDescription",
                "footerText",
                ActivityCardDefaults.Ignore,
                {
                },
                false,
                null,
                false,
                null
            )
        }
    ) as Function2<Composer, Int, Unit>
    /**
     * The Incoming defaults complete the group of four that share lambda1's trailing integers.
     */
    internal val lambda4: Function2<Composer, Int, Unit> = composableLambdaInstance(
        380461052,
        false,
        @Composable {
            ActivityCard(
                Modifier,
                "activityImageUrl",
                "activityTitle",
                "activityDescription",
                "footerText",
                ActivityCardDefaults.Incoming,
                {
                },
                false,
                null,
                false,
                null
            )
        }
    ) as Function2<Composer, Int, Unit>
    /**
     * Every argument matches lambda1, yet changed and defaultFlags differ (14380464 and 1793
     * instead of 1797552 and 1921). When editing the arguments here, keep these integers tied to
     * this lambda's own call rather than copying them from lambda1.
     */
    internal val lambda5: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -628674937,
        false,
        @Composable {
            ActivityCard(
                Modifier,
                "activityImageUrl",
                "activityTitle",
                "activityDescription",
                "footerText",
                ActivityCardDefaults.Current,
                {
                },
                false,
                null,
                false,
                null
            )
        }
    ) as Function2<Composer, Int, Unit>
    /**
     * The Answer counterpart of lambda5, with the same trailing integers.
     */
    internal val lambda6: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1208774032,
        false,
        @Composable {
            ActivityCard(
                Modifier,
                "activityImageUrl",
                "activityTitle",
                "activityDescription",
                "footerText",
                ActivityCardDefaults.Answer,
                {
                },
                false,
                null,
                false,
                null
            )
        }
    ) as Function2<Composer, Int, Unit>
    /**
     * The only variant that shows the start buttons with isStartIconButtonChecked set to false
     * instead of null. It carries its own changed and defaultFlags values.
     */
    internal val lambda7: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1433047965,
        false,
        @Composable {
            ActivityCard(
                Modifier,
                "activityImageUrl",
                "activityTitle",
                "activityDescription",
                "footerText",
                ActivityCardDefaults.Answer,
                {
                },
                true,
                false,
                false,
                null
            )
        }
    ) as Function2<Composer, Int, Unit>
    /**
     * The Ignore counterpart of lambda5 and lambda6, with the same trailing integers.
     */
    internal val lambda8: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -672594780,
        false,
        @Composable {
            ActivityCard(
                Modifier,
                "activityImageUrl",
                "activityTitle",
                "activityDescription",
                "footerText",
                ActivityCardDefaults.Ignore,
                {
                },
                false,
                null,
                false,
                null
            )
        }
    ) as Function2<Composer, Int, Unit>
    /**
     * Completes the second group: lambda5, lambda6, lambda8 and lambda9 repeat the Current,
     * Answer, Ignore and Incoming arguments of lambda1 to lambda4, and lambda7 sits between the
     * Answer and Ignore entries.
     */
    internal val lambda9: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -776185992,
        false,
        @Composable {
            ActivityCard(
                Modifier,
                "activityImageUrl",
                "activityTitle",
                "activityDescription",
                "footerText",
                ActivityCardDefaults.Incoming,
                {
                },
                false,
                null,
                false,
                null
            )
        }
    ) as Function2<Composer, Int, Unit>
    /**
     * ActivityCard receives an empty footer string here, together with visible start buttons and a
     * null checked state. This combination appears in no other lambda.
     */
    internal val lambda10: Function2<Composer, Int, Unit> = composableLambdaInstance(
        802017672,
        false,
        @Composable {
            ActivityCard(
                Modifier,
                "activityImageUrl",
                "activityTitle",
                "activityDescription",
                "",
                ActivityCardDefaults.Answer,
                {
                },
                true,
                null,
                false,
                null
            )
        }
    ) as Function2<Composer, Int, Unit>
    /**
     * The only variant that passes null for the description, which ActivityCard's String?
     * parameter accepts. It uses the Current defaults with flag values not shared by any other
     * lambda.
     */
    internal val lambda11: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -910899657,
        false,
        @Composable {
            ActivityCard(
                Modifier,
                "activityImageUrl",
                "activityTitle",
                null,
                "footerText",
                ActivityCardDefaults.Current,
                {
                },
                false,
                null,
                false,
                null
            )
        }
    ) as Function2<Composer, Int, Unit>
}
