package app.alarm.editor

import android.view.View
import android.widget.Button
import dialogs.DurationPicker

@Suppress(
    "SpreadOperator", "VarargCanBeVal",
    "UncheckedCast", "DEPRECATION_ERROR"
)
/**
 * Mode 0 handles digit and backspace keys, and modes 1 to 3 clear the display. Any other mode
 * shows 0 seconds through showSeconds.
 */
class TimeKeypadListener(
    val owner: DurationPicker,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val display = owner.binding
                val tv = display.durationText
                val numericText = tv.text.toString()
                // Each field is the last two characters before its unit marker; for example, "01h
                // 23m 45s" gives 01, 23 and 45.
                fun extractValue(key: String): String =
                    numericText.substringBefore(key).takeLast(2)
                val hours = extractValue("h")
                val minutes = numericText.substringAfter("h").substringBefore("m").takeLast(2)
                val seconds = numericText.substringAfter("m").substringBefore("s").takeLast(2)
                val newNumber = (v as Button).text.toString()
                // Backspace removes the last digit and shifts the rest right. An empty result
                // shows all zeros.
                if (newNumber == "⌫") {
                    val digitsOnly = (hours + minutes + seconds).dropLast(1)
                    tv.text = if (digitsOnly.isEmpty()) "00h 00m 00s" else DurationPicker.format(digitsOnly)
                } else {
                    // A digit shifts the value left. For example, "01h 23m 45s" plus 6 gives
                    // "0123456", and dropping the first character leaves "123456".
                    val combined = hours + minutes + seconds + newNumber
                    tv.text = DurationPicker.format(combined.drop(1))
                }
            }

            1, 2, 3 -> {
                owner.binding.durationText.text = "%02dh %02dm %02ds".format(0, 0, 0)
            }

            else -> {
                (owner.showSeconds as (Int) -> Unit).invoke(0)
            }
        }
    }
}
