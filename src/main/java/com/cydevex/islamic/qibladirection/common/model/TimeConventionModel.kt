/*
 * Pairs an integer id with name, details and format-key strings; equality compares all four.
 */
package com.cydevex.islamic.qibladirection.common.model

data class TimeConventionModel(val srId: Int, val name: String, val details: String, val formatKey: String)
