package dialogs

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.alarm.editor.TimeKeypadListener
import com.norsadex.clock.sleeptracker.R

/**
 * Duration keypad dialog (layout dialog_duration_keypad): digits shift in from the right as
 * "HHh MMm SSs", ⌫ removes the last one, Clear resets; OK hands the duration in seconds to callback
 * (the second value is the whole days in it).
 */
class DurationPicker(val activity: Activity, seconds: Int, val callback: (Int, Int) -> Unit) {
    class Binding(val root: View) {
        val durationText: TextView = root.findViewById(R.id.keypad_duration)
    }

    val binding = Binding(activity.layoutInflater.inflate(R.layout.dialog_duration_keypad, null, false))

    /** Shows a duration given in seconds. */
    val showSeconds: (Int) -> Unit = { secs ->
        binding.durationText.text = format("%02d%02d%02d".format(secs / 3600, secs / 60 % 60, secs % 60))
    }

    /**
     * showSeconds writes 3725 s as "010205", which format shows as "01h 02m 05s".
     */
    init {
        showSeconds(seconds)
        val keys = binding.root.findViewById<android.view.ViewGroup>(R.id.keypad_keys)
        // Only Button children get the digit listener (kind 0); other children are skipped by the
        // safe cast.
        for (i in 0 until keys.childCount) {
            (keys.getChildAt(i) as? Button)?.setOnClickListener(TimeKeypadListener(this, 0))
        }
        binding.root.findViewById<View>(R.id.keypad_clear).setOnClickListener(TimeKeypadListener(this, 1))
        AlertDialog.Builder(activity)
            .setView(binding.root)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val total = toSeconds(binding.durationText.text.toString())
                // The second value is the whole days: 90000 s gives 1.
                callback(total, total / 86400)
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    companion object {
        /** "123456" (HHMMSS digits, padded on the left) as "12h 34m 56s". */
        @JvmStatic
        fun format(digits: String): String {
            // The h, m and s letters are dropped, the last six digits kept and zeros padded on the
            // left: "7" becomes "000007", shown as 00h 00m 07s.
            val d = digits.filter { it.isDigit() }.takeLast(6).padStart(6, '0')
            return "${d.substring(0, 2)}h ${d.substring(2, 4)}m ${d.substring(4, 6)}s"
        }

        private fun toSeconds(text: String): Int {
            // The fields are not clamped: "00h 99m 99s" gives 99*60 + 99 = 6039 s.
            val d = text.filter { it.isDigit() }.padStart(6, '0')
            return d.substring(0, 2).toInt() * 3600 + d.substring(2, 4).toInt() * 60 + d.substring(4, 6).toInt()
        }
    }
}
