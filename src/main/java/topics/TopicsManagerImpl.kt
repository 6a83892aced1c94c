package topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.TopicsManager
import androidx.privacysandbox.ads.adservices.topics.TopicsManagerImplCommon

internal open class TopicsManagerImpl(
    mTopicsManager: TopicsManager,
    private val variant: Int
) : TopicsManagerImplCommon(mTopicsManager) {
    override fun A(
        request: TopicsRequest
    ): GetTopicsRequest {
        // Variant 1 builds the platform request itself from both fields; every other variant
        // defers to the superclass.
        return when (variant) {
            1 -> {
                com.google.android.material.color.a_2.e()
                    .setAdsSdkName(request.adsSdkName)
                    .setShouldRecordObservation(request.shouldRecordObservation)
                    .build()
            }
            else -> super.A(request)
        }
    }
}
