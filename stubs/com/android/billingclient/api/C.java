// Stand-in for the review library's result receiver (completes the flow task when the dialog closes).
package com.android.billingclient.api;

public class C extends android.os.ResultReceiver {
    public U3.h_2 completion;
    public C(android.os.Handler handler, U3.h_2 completion, int kind) { super(handler); this.completion = completion; }
    @Override protected void onReceiveResult(int resultCode, android.os.Bundle resultData) { if (!completion.a.isComplete()) completion.a.setResult(null); }
}
