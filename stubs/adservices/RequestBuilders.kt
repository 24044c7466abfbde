// Stand-in for the ad-services library's request-builder helper: a platform GetTopicsRequest.Builder.
package adservices

import android.adservices.topics.GetTopicsRequest

object RequestBuilders {
    @JvmStatic
    fun newTopicsRequestBuilder(): GetTopicsRequest.Builder = GetTopicsRequest.Builder()
}
