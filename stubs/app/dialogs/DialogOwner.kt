// Stand-in for a library dialog helper that keeps the dialog it showed (library internal, used by
// app.transform.DispatchLambda's else branch).
package app.dialogs

import androidx.appcompat.app.AlertDialog

open class DialogOwner {
    @JvmField var dialog: AlertDialog? = null
}
