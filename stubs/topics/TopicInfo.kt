// Stand-in for the ad-services library's Topic (id, taxonomy and model versions) as topics/ builds it.
package topics

data class TopicInfo(val topicId: Int, val taxonomyVersion: Long, val modelVersion: Long)
