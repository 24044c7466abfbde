// Stand-in for a Firebase messaging internal (outside service): a call whose result completes a task
// (app.ads.TaskRunner kind 23).
package com.google.firebase.messaging

fun interface TaskCallable {
    fun call(): Any?
}
