/*
 * Holds twelve prebuilt composable lambdas as fields of one internal object, so each is created
 * once when the object is first accessed and every caller then gets that same instance. Every
 * lambda takes a Composer and an Int, ignores both and emits nothing, so calling any of them adds
 * no UI content.
 */
package com.garderia.weatherui.main.weatherdetail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.Unit
import kotlin.jvm.functions.Function2

// Composable singletons
internal object ComposableSingletonsWeatherDetailScreenKt {
    /**
     * composableLambdaInstance wraps the empty block under a fixed integer key with tracked set to
     * false. Each field in this object uses a different key. The cast exposes the result as a
     * plain Function2 of Composer and Int.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1897450730,
        tracked = false,
        block = { _: Composer, _: Int -> },
    ) as Function2<Composer, Int, Unit>

    /**
     * Built the same way as lambda_1 and differs from it only in its key.
     */
    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 2093491834,
        tracked = false,
        block = { _: Composer, _: Int -> },
    ) as Function2<Composer, Int, Unit>

    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1517690689,
        tracked = false,
        block = { _: Composer, _: Int -> },
    ) as Function2<Composer, Int, Unit>

    internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 175628109,
        tracked = false,
        block = { _: Composer, _: Int -> },
    ) as Function2<Composer, Int, Unit>

    internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1292184804,
        tracked = false,
        block = { _: Composer, _: Int -> },
    ) as Function2<Composer, Int, Unit>

    internal val lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -891400752,
        tracked = false,
        block = { _: Composer, _: Int -> },
    ) as Function2<Composer, Int, Unit>

    /**
     * All twelve fields follow this pattern, so a new one needs just a fresh name and a key not
     * used by the others.
     */
    internal val lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1463836571,
        tracked = false,
        block = { _: Composer, _: Int -> },
    ) as Function2<Composer, Int, Unit>

    internal val lambda_8: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1022279548,
        tracked = false,
        block = { _: Composer, _: Int -> },
    ) as Function2<Composer, Int, Unit>

    internal val lambda_9: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1483187392,
        tracked = false,
        block = { _: Composer, _: Int -> },
    ) as Function2<Composer, Int, Unit>

    internal val lambda_10: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 2014902085,
        tracked = false,
        block = { _: Composer, _: Int -> },
    ) as Function2<Composer, Int, Unit>

    internal val lambda_11: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1708711570,
        tracked = false,
        block = { _: Composer, _: Int -> },
    ) as Function2<Composer, Int, Unit>

    /**
     * Like the other fields, this one is set up in declaration order when the object first loads,
     * and it never changes afterwards.
     */
    internal val lambda_12: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 407525005,
        tracked = false,
        block = { _: Composer, _: Int -> },
    ) as Function2<Composer, Int, Unit>
}
