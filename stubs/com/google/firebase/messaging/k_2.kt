// Stand-in for a Firebase messaging internal (outside service): a call whose result completes a task
// (app.ads.TaskRunner kind 23).
package com.google.firebase.messaging

fun interface k_2 {
    fun b(): Any?
}
