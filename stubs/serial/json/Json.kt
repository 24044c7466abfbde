// Stand-ins for kotlinx-serialization JSON's configuration and @JsonNames annotation under shrunk names
// (library internals, app.alarm.ui.AlarmActionTask's last branch).
package serial.json

@Target(AnnotationTarget.PROPERTY)
annotation class AlternativeNames(vararg val names: String)

class JsonFormat(@JvmField val useAlternativeNames: Boolean = true)
