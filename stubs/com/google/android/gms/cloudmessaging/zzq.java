// Stand-in for the messaging SDK's IPC failure exception.
package com.google.android.gms.cloudmessaging;

public class zzq extends Exception {
    public zzq() {}
    public zzq(String message, Throwable cause) { super(message, cause); }
}
