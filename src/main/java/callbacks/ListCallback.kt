package callbacks

import app.model.AlarmSound

/** Receives a loaded list of alarm sounds. */
typealias ListCallback = (ArrayList<AlarmSound>) -> Unit
