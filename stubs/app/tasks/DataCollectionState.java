// Stand-in for the crash SDK's data-collection arbiter (enabled signal).
package app.tasks;

public class DataCollectionState {
    public Object enabledSignal;
}
