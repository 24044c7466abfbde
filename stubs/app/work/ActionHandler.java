// Stand-in for the consent SDK's JS action handler.
package app.work;

public interface ActionHandler {
    java.util.concurrent.Executor executor();
    boolean handle(String name, org.json.JSONObject args);
}
