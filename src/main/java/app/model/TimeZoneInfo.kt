package app.model

/**
 * One world-clock zone: a fixed id (kept in "selected_time_zones"), the shown title (editable,
 * also read as name) and the java.util.TimeZone id.
 */
data class TimeZoneInfo(val id: Int, var title: String, val zoneName: String) {
    /**
     * name is an alias of title: setting either one changes the same stored value.
     */
    var name: String
        get() = title
        set(value) {
            title = value
        }
}
