/*
 * Radio choice record with hand-written hashCode and toString over id, title and value.
 */
package app.model

data class RadioItem(val id: Int, val value: Any, val title: String) {
    override fun hashCode(): Int = (id.hashCode() * 31 + title.hashCode()) * 31 + value.hashCode()

    override fun toString(): String = "RadioItem(id=$id, title=$title, value=$value)"
}
