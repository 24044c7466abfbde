/*
 * Describes one topics fetch: a fixed SDK name, plus whether the call should record an
 * observation.
 */
package topics

class TopicsRequest(val shouldRecordObservation: Boolean) {
    val adsSdkName: String = "com.google.android.gms.ads"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopicsRequest) return false
        // adsSdkName is the same constant in every instance, so in practice equality depends only
        // on shouldRecordObservation.
        return adsSdkName == other.adsSdkName && shouldRecordObservation == other.shouldRecordObservation
    }

    override fun hashCode(): Int {
        var result = adsSdkName.hashCode()
        result = result * 31 + shouldRecordObservation.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetTopicsRequest: adsSdkName=$adsSdkName, shouldRecordObservation=$shouldRecordObservation"
    }
}
