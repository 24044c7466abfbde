// Stand-in for protobuf-lite's GeneratedMessageLite.Builder under its shrunk name (bound to a default instance).
package com.google.protobuf;

public abstract class V0_2 {
    public V0_2() {}
    public com.google.protobuf.c1_2 defaultInstance;
    public V0_2(com.google.protobuf.c1_2 defaultInstance) { this.defaultInstance = defaultInstance; }
}
