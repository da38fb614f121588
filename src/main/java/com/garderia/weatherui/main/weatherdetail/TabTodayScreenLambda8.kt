/*
 * Captures nineteen values so a call to tabTodayScreenLambda8 can be passed as a builder that
 * receives a LazyListScope, the receiver type used for lazy list content.
 */
package com.garderia.weatherui.main.weatherdetail

import androidx.compose.foundation.lazy.LazyListScope
import com.garderia.designsystem.AgriFarmerColor
import com.garderia.designsystem.AgriFarmerTextStyle
import com.garderia.designsystem.image.ImageType

class TabTodayScreenLambda8(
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
    val arg12: Boolean,
    val arg13: List<*>,
    val arg14: Int?,
    val arg15: (Int) -> Unit,
    val arg16: AgriFarmerTextStyle,
    val arg17: AgriFarmerColor,
    val arg18: String
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        // Field order must match the callee's parameters, with the LazyListScope last; arg13 is a
        // star-projected list, so its element type is not checked here.
        return tabTodayScreenLambda8(arg0,arg1,arg2,arg3,arg4,arg5,arg6,arg7,arg8,arg9,arg10,arg11,arg12,arg13,arg14,arg15,arg16,arg17,arg18,p1)
    }
}
