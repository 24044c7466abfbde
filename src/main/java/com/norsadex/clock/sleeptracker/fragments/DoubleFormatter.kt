/*
 * Implements DoubleFormatterInterface for the Double given at construction and finds the decimal
 * point in its string form; format returns an empty string.
 */
package com.norsadex.clock.sleeptracker.fragments

import app.format.DoubleFormatterInterface

class DoubleFormatter(val value: Double) : DoubleFormatterInterface {
    override fun format(amount: Double): String {
        val pointIndex = value.toString().indexOfFirst { it == '.' }
        if (pointIndex >= 0) {
            val wholePart = value.toString().substring(0, pointIndex)
        }

        return ""

    }
}
