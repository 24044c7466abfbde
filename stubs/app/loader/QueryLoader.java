// Stand-in for the ad SDK's query-info loader.
package app.loader;

public class QueryLoader {
    public static void load(android.content.Context context, ads.AdRequestCallback request, app.query.QueryCallback callback) { }
}
