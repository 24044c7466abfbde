// Stand-in for the review library's result receiver (completes the flow task when the dialog closes).
package com.android.billingclient.api;

public class C extends android.os.ResultReceiver {
    public taskapi.TaskCompletionSource completion;
    public C(android.os.Handler handler, taskapi.TaskCompletionSource completion, int kind) { super(handler); this.completion = completion; }
    @Override protected void onReceiveResult(int resultCode, android.os.Bundle resultData) { if (!completion.task.isComplete()) completion.task.setResult(null); }
}
