/*
 * Holds shared coroutine dispatcher handles and fixed values for map zoom and position, contact
 * and name length limits.
 */
package com.garderia.common.util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * These top-level aliases let code reach the coroutine dispatchers through one place.
 */
val DISPATCHERS_DEFAULT: CoroutineDispatcher = Dispatchers.Default

val DISPATCHERS_MAIN: MainCoroutineDispatcher = Dispatchers.Main

val DISPATCHERS_IO: CoroutineDispatcher = Dispatchers.IO

const val ZOOM_LEVEL_MAPS = 17.5f

const val DEFAULT_LAT = 13.736717
const val DEFAULT_LNG = 100.523186

const val FARM_ONE_PLATFORM_MASTER_ID = 3

const val DISTANCE_LIMIT_MAP = 10000.0

const val DEFAULT_CONTACT_PHONE_NUMBER = "0900000000"

const val MAX_LENGTH_FIRSTNAME = 30
const val MAX_LENGTH_LASTNAME = 30
