// Stand-in for the consent SDK's failure listener.
package onfailure;

public interface FailureListener {
}
