/*
 * Handles the edit-timer dialog's time buttons for one display TextView. Action 0 removes the last
 * entered digit and reformats the rest through parseTimeString and formatTime. Actions 1 and 2
 * pass 60 and 600 to EditTimerFragment.setTimeText, and any other action value passes 1800.
 */
package com.norsadex.clock.sleeptracker.fragments

import android.util.Log
import android.view.View
import android.widget.TextView

class TimeAdjustClickListener(
    private val fragment: EditTimerFragment,
    private val timeDisplay: TextView,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Strips the unit letters and spaces so only the entered digits remain for the
                // backspace to act on.
                val timeString = timeDisplay.text.toString()
                    .replace("h", "")
                    .replace("m", "")
                    .replace("s", "")
                    .replace(" ", "")

                val currentText = StringBuilder(timeString)
                // An empty digit string leaves the display unchanged.
                if (currentText.isNotEmpty()) {
                    // Dropping the last digit shifts entry right, like a calculator: "10230"
                    // becomes "1023", read as 00:10:23.
                    currentText.deleteCharAt(currentText.length - 1)
                    val updatedText = currentText.toString()
                    timeDisplay.text = EditTimerFragment.formatTime(EditTimerFragment.parseTimeString(updatedText))

                    Log.d("EditTimerDialog11", "Backspace button clicked")
                    Log.d("EditTimerDialog11", "Current text before backspace: $timeString")
                    Log.d("EditTimerDialog11", "Updated text before formatting: $updatedText")
                    Log.d("EditTimerDialog11", "Time display text after update: ${timeDisplay.text}")


                }
            }
            1 -> {
                EditTimerFragment.setTimeText(timeDisplay, 60)
            }
            2 -> {
                EditTimerFragment.setTimeText(timeDisplay, 600)
            }
            else -> {
                EditTimerFragment.setTimeText(timeDisplay, 1800)
            }
        }
    }
}
