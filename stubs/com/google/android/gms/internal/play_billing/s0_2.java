// Stand-in for the billing SDK's callback runnable.
package com.google.android.gms.internal.play_billing;

public class s0_2 implements Runnable {
    public s0_2() {}
    public Object a;
    public int b;
    public Object c;
    public s0_2(Object a, int b, Object c) { this.a = a; this.b = b; this.c = c; }
    public void run() { }
}
