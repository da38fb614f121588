/*
 * Captures fifteen values so a call to tabTodayScreenLambda6 can be held as a function of a
 * Composer and an Int.
 */
package com.garderia.weatherui.main.weatherdetail

import androidx.compose.runtime.Composer
import com.garderia.designsystem.image.ImageType

class TabTodayScreenLambda6(
    val arg0: Long,
    val arg1: Long,
    val arg2: Long,
    val arg3: String,
    val arg4: String,
    val arg5: String,
    val arg6: Int,
    val arg7: String,
    val arg8: Int,
    val arg9: Int,
    val arg10: String,
    val arg11: ImageType,
    val arg12: Int,
    val arg13: Int,
    val arg14: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Captured values go first in field order, then p1 and p2.
        return tabTodayScreenLambda6(arg0,arg1,arg2,arg3,arg4,arg5,arg6,arg7,arg8,arg9,arg10,arg11,arg12,arg13,arg14,p1,p2)
    }
}
