// Stand-in for the billing SDK's in-app messaging result receiver.
package com.android.billingclient.api;

public class E_2 {
    public E_2() {}
    public E_2(Object listener, Object a, Object b) { }
}
