/*
 * Holds one mission row read from the missions table, with value semantics. Two records are equal
 * only when all six fields match, and hashCode mixes the same six fields, so equal records hash
 * alike.
 */
package app.layout

class MissionRecord(
    val id: Int,
    val alarmId: Int,
    val missionTypes: String,
    val missionDifficulty: Int,
    val missionTask: Int,
    val missionDuration: Long
) {
    /** The mission kind: "Maths", "Rewrite" or "Memory". */
    val type: String get() = missionTypes

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MissionRecord) return false
        if (id != other.id) return false
        if (alarmId != other.alarmId) return false
        if (missionTypes != other.missionTypes) return false
        if (missionDifficulty != other.missionDifficulty) return false
        if (missionTask != other.missionTask) return false
        return missionDuration == other.missionDuration
    }

    override fun hashCode(): Int {
        // Each step multiplies the running result by 31 and adds the next field. For id 1 and
        // alarmId 2, the first two steps give 1 and then 31 + 2 = 33.
        var result = id
        result = 31 * result + alarmId
        result = 31 * result + missionTypes.hashCode()
        result = 31 * result + missionDifficulty
        result = 31 * result + missionTask
        result = 31 * result + missionDuration.hashCode()
        return result
    }

    override fun toString(): String {
        return "Mission(id=$id, alarmId=$alarmId, missionTypes=$missionTypes, missionDifficulty=$missionDifficulty, missionTask=$missionTask, missionDuration=$missionDuration)"
    }
}
