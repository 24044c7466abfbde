// Stand-in for the crash SDK's TaskCompletionSource.
package app.completion;

public class TaskSource {
}
