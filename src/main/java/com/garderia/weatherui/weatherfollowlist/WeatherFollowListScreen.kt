package com.garderia.weatherui.weatherfollowlist

import com.garderia.weatherdomain.model.AbbreaviationWeather
import com.garderia.weatherdomain.model.DateWeather
import com.garderia.weatherdomain.model.HourWeather
import com.garderia.weatherdomain.model.WeatherFollowDetail
import com.garderia.weatherdomain.model.WeatherForecastData
import com.garderia.weatherdomain.model.WeatherList

// Sample follow detail holding a single day of forecast with one hourly entry.
private val weatherFollowDetail = WeatherFollowDetail(
    id = 1,
    followName = "บ้านแพ้ว",
    weatherForecastData = WeatherForecastData(
        totalHour = 0,
        contactInfo = "สุพรรณบุรี อ.เมือง ต.บางปิ้ง สุพรรณบุรี อ.เมือง ต.บางปิ้ง สุพรรณบุรี อ.เมือง ต.บางปิ้ง",
        weatherList = WeatherList(
            listOf(
                DateWeather(
                    date = "อังคาร, 4 ก.ค. 2566",
                    abbreaviationWeather = AbbreaviationWeather(
                        dayHot = 30,
                        hot = 45,
                        lowHot = 25,
                        rainfall = 8.5,
                        averageTemp = 28,
                        averageTempMax = 30,
                    ),
                    hourWeatherList = listOf(
                        HourWeather(24, 1, 7.69, 30, 24, "17:00", 30)
                    )
                )
            )
        )
    )
)
