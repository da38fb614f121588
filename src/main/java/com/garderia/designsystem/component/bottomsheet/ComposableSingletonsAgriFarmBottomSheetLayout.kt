/*
 * Holds thirteen composable lambdas, each made by composableLambdaInstance from one
 * AgriFarmBottomSheetLayout block under its own Int key. Kotlin creates them once, when the object
 * is first accessed, so callers reuse a single instance instead of building a new lambda each
 * composition. Every entry passes false as the tracked flag and casts the result to
 * Function2<Composer, Int, Unit>, the Composer-and-Int form that callers invoke.
 */
package com.garderia.designsystem.component.bottomsheet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Shared composable lambda instances of the bottom sheet layout.
 */
// Named after its file: the Compose compiler itself generates ComposableSingletons$AgriFarmBottomSheetLayoutKt
// for the lambdas of that file.
internal object ComposableSingletonsAgriFarmBottomSheetLayout {
    /**
     * lambda_1 wraps Lambda1. The key is passed through as given, and each of the thirteen entries
     * in this object uses a different key.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -2078028609,
        false,
        AgriFarmBottomSheetLayoutLambda1,
    ) as Function2<Composer, Int, Unit>

    /**
     * Field numbers do not follow block numbers. lambda_2 wraps Lambda6, and lambda_2 through
     * lambda_9 wrap Lambda6 through Lambda13 in order.
     */
    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -367377762,
        false,
        AgriFarmBottomSheetLayoutLambda6,
    ) as Function2<Composer, Int, Unit>

    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1343273085,
        false,
        AgriFarmBottomSheetLayoutLambda7,
    ) as Function2<Composer, Int, Unit>

    internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1105316032,
        false,
        AgriFarmBottomSheetLayoutLambda8,
    ) as Function2<Composer, Int, Unit>

    internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1002222667,
        false,
        AgriFarmBottomSheetLayoutLambda9,
    ) as Function2<Composer, Int, Unit>

    internal val lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1362682378,
        false,
        AgriFarmBottomSheetLayoutLambda10,
    ) as Function2<Composer, Int, Unit>

    internal val lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1723142089,
        false,
        AgriFarmBottomSheetLayoutLambda11,
    ) as Function2<Composer, Int, Unit>

    internal val lambda_8: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1107365140,
        false,
        AgriFarmBottomSheetLayoutLambda12,
    ) as Function2<Composer, Int, Unit>

    internal val lambda_9: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -687861865,
        false,
        AgriFarmBottomSheetLayoutLambda13,
    ) as Function2<Composer, Int, Unit>
    /**
     * lambda_10 through lambda_13 wrap Lambda2 through Lambda5, so when changing an entry, find it
     * by the block it wraps, not by its field number.
     */
    internal val lambda_10: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1458704600,
        false,
        AgriFarmBottomSheetLayoutLambda2,
    ) as Function2<Composer, Int, Unit>

    internal val lambda_11: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1692401845,
        false,
        AgriFarmBottomSheetLayoutLambda3,
    ) as Function2<Composer, Int, Unit>

    internal val lambda_12: Function2<Composer, Int, Unit> = composableLambdaInstance(
        510631959,
        false,
        AgriFarmBottomSheetLayoutLambda4,
    ) as Function2<Composer, Int, Unit>

    /**
     * This is the last entry. Its key, like each one above, differs from the keys of all twelve
     * other entries in this object.
     */
    internal val lambda_13: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1577559692,
        false,
        AgriFarmBottomSheetLayoutLambda5,
    ) as Function2<Composer, Int, Unit>
}
