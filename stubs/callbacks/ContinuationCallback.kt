// Stand-in for the core library's continuation-backed OutcomeReceiver (asOutcomeReceiver): resumes
// the coroutine with the result or the error.
package callbacks

import android.os.OutcomeReceiver
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * A second call resumes again here; the library's receiver resumes only once.
 */
class ContinuationCallback<R, E : Throwable>(private val continuation: Continuation<R>) : OutcomeReceiver<R, E> {
    override fun onResult(result: R) = continuation.resume(result)
    override fun onError(error: E) = continuation.resumeWithException(error)
}
