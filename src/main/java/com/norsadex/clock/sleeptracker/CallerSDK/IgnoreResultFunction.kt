/*
 * No-op callback that accepts any value; CustomButtonLayout1 passes it to AlarmListAdapter.
 */
package com.norsadex.clock.sleeptracker.CallerSDK

val IgnoreResultFunction: (Any) -> Unit = {}
