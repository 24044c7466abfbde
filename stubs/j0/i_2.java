// Stand-in for the core library's AccessibilityNodeInfoCompat.
package j0;

public class i_2 {
}
