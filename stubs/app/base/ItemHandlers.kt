// Stand-ins for a bundled list library's item callbacks (library internals, app.layout.TaskClickListener
// kinds 13 and 14): told which item was clicked or selected.
package app.base

fun interface ItemClickHandler {
    fun onItemClicked(item: Any)
}

fun interface ItemSelectHandler {
    fun onItemSelected(item: Any)
}
