/*
 * Holds a city's country, name and coordinates; only locationKey can change after construction.
 */
package com.cydevex.islamic.qibladirection.common.model

data class CityInfo(
    val country:String,
    val city:String,
    val latitude: Double,
    val longitude: Double,
    val timeGone: String,
    val locationDAngle:String,
    var locationKey:String="m"
)
