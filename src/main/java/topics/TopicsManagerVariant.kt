/*
 * Builds topics requests according to an integer variant. Variant 1 also passes the caller's
 * shouldRecordObservation flag, and any other value falls back to the provider's default request,
 * which sets only the SDK name.
 */
package topics

import adservices.RequestBuilders
import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.TopicsManager

class TopicsManagerVariant(
    topicsManager: TopicsManager,
    val variant: Int
) : TopicsProvider(topicsManager) {
    override fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        return when (variant) {
            1 -> {
                RequestBuilders.newTopicsRequestBuilder()
                    .setAdsSdkName(request.adsSdkName)
                    .setShouldRecordObservation(request.shouldRecordObservation)
                    .build()
            }

            else -> super.buildRequest(request)
        }
    }
}
