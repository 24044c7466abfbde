// Stand-in for the commons library's radio-dialog OK listener: hands the checked item's value to the
// callback and closes the dialog.
package dialogs

import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import app.model.RadioItem

class RadioSelectionClickListener(
    private val group: RadioGroup,
    private val items: List<RadioItem>,
    private val dialog: AlertDialog,
    private val callback: (Int) -> Unit,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val item = items.firstOrNull { it.id == group.checkedRadioButtonId }
        if (item != null) callback(item.value as Int)
        dialog.dismiss()
    }
}
