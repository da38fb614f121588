/*
 * Returns the running device's Android API level from Build.VERSION.SDK_INT.
 */
package com.garderia.common.util

import android.os.Build

object SDKVersionUtil {

    fun getSDKVersion(): Int {
        return Build.VERSION.SDK_INT
    }
}
