// Stand-in for the in-app review's review info (ReviewInfo).
package x4;

public abstract class a_2 {
}
