// Stand-in for the consent SDK's JS action call.
package app.work;

public class ActionCall implements java.util.concurrent.Callable {
    public ActionCall() {}
    public app.work.ActionHandler handler;
    public String name;
    public org.json.JSONObject args;
    public ActionCall(app.work.ActionHandler handler, String name, org.json.JSONObject args, int kind) { this.handler = handler; this.name = name; this.args = args; }
    public Object call() { return handler.handle(name, args); }
}
