/*
 * Captures twenty values so a call to tabTodayScreenLambda9 can be held as a function of a
 * Composer and an Int.
 */
package com.garderia.weatherui.main.weatherdetail

import androidx.compose.runtime.Composer
import com.garderia.designsystem.image.ImageType

class TabTodayScreenLambda9(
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
    val arg10: List<*>,
    val arg11: String,
    val arg12: ImageType,
    val arg13: Boolean,
    val arg14: Int?,
    val arg15: (Int) -> Unit,
    val arg16: String,
    val arg17: Int,
    val arg18: Int,
    val arg19: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Captured values go first in field order, then p1 and p2; arg15, the Int callback, is
        // handed on unchanged.
        return tabTodayScreenLambda9(arg0,arg1,arg2,arg3,arg4,arg5,arg6,arg7,arg8,arg9,arg10,arg11,arg12,arg13,arg14,arg15,arg16,arg17,arg18,arg19,p1,p2)
    }
}
