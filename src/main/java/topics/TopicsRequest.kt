/*
 * Value object for a topics request. Equality, hash and text all combine the fixed ads SDK name
 * with the observation flag, so two requests match exactly when their flags match.
 */
package topics

class TopicsRequest(
    val shouldRecordObservation: Boolean
) {
    val adsSdkName: String = "com.google.android.gms.ads"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopicsRequest) return false
        return this.adsSdkName==other.adsSdkName && this.shouldRecordObservation==other.shouldRecordObservation
    }

    override fun hashCode(): Int {
        // Uses the common 31-multiplier mix of the same two fields that equals compares.
        return (this.adsSdkName.hashCode() * 31) + shouldRecordObservation.hashCode()
    }

    override fun toString(): String {
        return "GetTopicsRequest: adsSdkName=$adsSdkName, shouldRecordObservation=$shouldRecordObservation"
    }
}
