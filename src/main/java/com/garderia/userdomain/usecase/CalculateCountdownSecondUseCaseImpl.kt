/*
 * Turns a countdown date string into seconds. A null input or a string that fails to parse yields
 * the default 300 seconds; otherwise it yields compareSecond of the current time and that date,
 * raised to zero if negative.
 */
package com.garderia.userdomain.usecase

import android.util.Log

import com.garderia.common.mapper.compareSecond
import com.garderia.common.mapper.getCurrentZonedDateTime
import com.garderia.common.mapper.toZoneDateTime

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime

class CalculateCountdownSecondUseCaseImpl @Inject constructor() :
    CalculateCountdownSecondUseCase {

    override operator fun invoke(countdownDate: String?): Int {
        // Starts at OTP_COUNTDOWN_TIMER (5 * 60 = 300) and keeps that value when the input is null
        // or does not parse.
        var remainingTime = OTP_COUNTDOWN_TIMER
        return countdownDate?.let { countdownDateStr ->
            val currentTime: ZonedDateTime = getCurrentZonedDateTime()
            val countdownDate: ZonedDateTime? = countdownDateStr.toZoneDateTime()
            countdownDate?.let { date ->
                Log.d("CalculateCountdown", currentTime.toString())
                Log.d("CalculateCountdown", date.toString())
                remainingTime = compareSecond(
                    currentTime,
                    date
                )
            }
            Log.d("CalculateCountdown", remainingTime.toString())
            // A negative result from compareSecond, e.g. -40, is returned as 0, so callers never
            // receive a negative countdown.
            if (remainingTime < 0) {
                remainingTime = 0
            }
            remainingTime
        } ?: remainingTime
    }

    companion object {
        private const val OTP_MINUTES = 5
        private const val OTP_REACHED_LIMIT_MINUTES = 30 // 30 minute
        private const val OTP_COUNTDOWN_TIMER = OTP_MINUTES * 60
        /**
         * 30 * 60 = 1800 seconds, and visible outside the class, unlike the other constants.
         */
        const val OTP_REACHED_LIMIT_MINUTES_COUNTDOWN_TIMER =
            OTP_REACHED_LIMIT_MINUTES * 60
    }
}
