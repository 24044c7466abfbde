// Stand-in for kotlinx.coroutines' ScopeCoroutine (makeCompletingOnce).
package scopes;

public abstract class ScopeCoroutine {
    public abstract Object makeCompletingOnce(Object proposedUpdate);
}
