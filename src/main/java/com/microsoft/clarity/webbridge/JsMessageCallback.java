/*
 * Receives WebMessages on a port and hands each one to TaskLauncher as a JsMessageRunnable that
 * carries the bridge, the handler, the message and the sourceId fixed at construction. The
 * runnable is paired with a JsLongCallback bound to the same bridge.
 */
package com.microsoft.clarity.webbridge;

import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

import com.microsoft.clarity.tasks.TaskLauncher;

import kotlin.jvm.functions.Function0;

import callbacks.LongCallback;

public final class JsMessageCallback extends WebMessagePort.WebMessageCallback {
    public final BridgeHost bridge;
    public final JsHandler handler;
    public final int sourceId;

    public JsMessageCallback(BridgeHost bridge, JsHandler handler, int sourceId) {
        this.bridge = bridge;
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onMessage(WebMessagePort port, WebMessage message) {
        // A fresh runnable and callback are built for every message, so messages share only the
        // bridge and the handler.
        Function0 task = new JsMessageRunnable(bridge, message, handler, sourceId);
        LongCallback completion = new JsLongCallback(bridge);
        TaskLauncher.launch$default(task, completion, null, 10);
    }
}
