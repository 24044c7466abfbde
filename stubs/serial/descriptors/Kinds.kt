// Stand-in for kotlinx-serialization's descriptor kinds under the shrunk package the merged
// app.alarm.ui.AlarmActionTask names (library internal).
package serial.descriptors

enum class PolymorphicKind { SEALED, OPEN }

enum class SerialKind { ENUM, CONTEXTUAL }
