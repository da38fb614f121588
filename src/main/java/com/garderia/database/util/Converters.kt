/*
 * Supplies Room type converters that store complex column values as strings. Step-answer and
 * dashboard-answer lists go through Gson, WeatherResponse and ShapeFileEntity go through the
 * shared Moshi instance, and integer lists are stored as comma-separated text. Each to-string
 * method pairs with a from-string method that reads the same format back.
 */
package com.garderia.database.util

import androidx.room.TypeConverter
import com.garderia.database.entity.activity.DashboardAnswerEntity
import com.garderia.database.entity.field.ShapeFileEntity
import com.garderia.database.entity.master.StepQuestionToStepAnswerListEntity
import com.garderia.database.entity.weather.WeatherResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class Converters {

    /**
     * KotlinJsonAdapterFactory lets Moshi build reflective adapters for Kotlin classes that have
     * no other adapter.
     */
    var moshi: Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory()) // Add the KotlinJsonAdapterFactory
        .build()

    @TypeConverter
    fun fromString(value: String): List<StepQuestionToStepAnswerListEntity> {
        // An anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // StepQuestionToStepAnswerListEntity objects rather than plain maps.
        val listType = object: TypeToken<List<StepQuestionToStepAnswerListEntity>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromList(list: List<StepQuestionToStepAnswerListEntity>?): String {
        // A null list is written as the JSON text null.
        return Gson().toJson(list)
    }

    @TypeConverter
    fun fromWeatherResponseToString(weatherResponse: WeatherResponse): String {
        val adapter = moshi.adapter(WeatherResponse::class.java)
        return adapter.toJson(weatherResponse)
    }

    @TypeConverter
    fun fromStringToWeatherResponse(json: String): WeatherResponse? {
        val adapter = moshi.adapter(WeatherResponse::class.java)
        return adapter.fromJson(json)
    }

    @TypeConverter
    fun fromShapeFileEntityToString(shapeFileEntity: ShapeFileEntity?): String {
        val adapter = moshi.adapter(ShapeFileEntity::class.java)
        return adapter.toJson(shapeFileEntity)
    }

    @TypeConverter
    fun fromStringToShapeFileEntity(json: String): ShapeFileEntity? {
        val adapter = moshi.adapter(ShapeFileEntity::class.java)
        return adapter.fromJson(json)
    }

    @TypeConverter
    fun fromDashboardAnswerEntityListToString(dashboardAnswerEntityList: List<DashboardAnswerEntity>?): String {
        return Gson().toJson(dashboardAnswerEntityList)
    }

    @TypeConverter
    fun fromStringToDashboardAnswerEntityList(value: String): List<DashboardAnswerEntity> {
        val listType = object: TypeToken<List<DashboardAnswerEntity>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromIntList(value: List<Int>?): String? {
        // Null stays null; [1, 2, 3] becomes "1,2,3".
        return value?.joinToString(",")
    }

    @TypeConverter
    fun toIntList(value: String?): List<Int>? {
        // Non-numeric pieces are dropped: "1,,x,3" gives [1, 3], and an empty string gives an
        // empty list.
        return value?.split(",")?.mapNotNull { it.toIntOrNull() }
    }

}
