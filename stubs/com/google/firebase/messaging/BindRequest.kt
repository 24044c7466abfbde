// Stand-in for a Firebase messaging internal (outside service): an intent being handled and the task
// that releases its wake lock (app.layout.TaskRunnable kind 15).
package com.google.firebase.messaging

import android.content.Intent
import tasks.TaskCompletion

class BindRequest(@JvmField val intent: Intent, @JvmField val taskCompletion: TaskCompletion)
