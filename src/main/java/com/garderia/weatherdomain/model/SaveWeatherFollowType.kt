/*
 * Names the follow and unfollow actions by string and maps those strings back to the matching
 * object.
 */
package com.garderia.weatherdomain.model

sealed class SaveWeatherFollowType(val name: String) {
    object Follow : SaveWeatherFollowType("FOLLOW")
    object UnFollow : SaveWeatherFollowType("UNFOLLOW")

    companion object {
        fun fromType(type: String): SaveWeatherFollowType {
            return when (type) {
                Follow.name -> Follow
                UnFollow.name -> UnFollow
                else -> Follow
            }
        }
    }
}
