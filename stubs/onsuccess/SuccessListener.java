// Stand-in for the consent SDK's success listener.
package onsuccess;

public interface SuccessListener {
}
