/*
 * Fetches ad topics from the platform TopicsManager as a suspend call. fetchTopics gets a
 * GetTopicsRequest from the overridable buildRequest and suspends until the manager's callback
 * completes the continuation. It then converts each returned topic into a TopicInfo inside a
 * Topics.
 */
package topics

import adservices.RequestBuilders
import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import callbacks.ContinuationCallback
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TopicsProvider(val topicsManager: TopicsManager) {
    open suspend fun fetchTopics(request: TopicsRequest): Topics {
        val getTopicsRequest = buildRequest(request)

        // With Runnable::run as the executor, the result is handled on whatever thread the manager
        // uses to deliver it, with no switch to another thread.
        val response = suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
            topicsManager.getTopics(
                getTopicsRequest,
                Runnable::run,
                ContinuationCallback(continuation)
            )
        }

        return Topics(response.topics.map { TopicInfo(it.topicId, it.taxonomyVersion, it.modelVersion) })
    }

    open fun buildRequest(request: TopicsRequest): GetTopicsRequest =
        RequestBuilders.newTopicsRequestBuilder()
            .setAdsSdkName(request.adsSdkName)
            .build()
}
