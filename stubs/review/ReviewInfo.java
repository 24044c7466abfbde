// Stand-in for the in-app review's review info (ReviewInfo).
package review;

public abstract class ReviewInfo {
}
