package com.norsadex.clock.sleeptracker.fragments

/** Left-pads the typed timer digits with zeros to [length] positions: "1023".pad(6) is "001023". */
internal fun String.pad(length: Int): String = padStart(length, '0')
