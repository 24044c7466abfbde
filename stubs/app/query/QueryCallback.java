// Stand-in for the ad SDK's query-info callback.
package app.query;

public interface QueryCallback {
}
