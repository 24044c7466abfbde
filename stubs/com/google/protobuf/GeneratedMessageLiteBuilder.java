// Stand-in for protobuf-lite's GeneratedMessageLite.Builder (bound to a default instance).
package com.google.protobuf;

public abstract class GeneratedMessageLiteBuilder {
    public GeneratedMessageLiteBuilder() {}
    public com.google.protobuf.GeneratedMessageLite defaultInstance;
    public GeneratedMessageLiteBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) { this.defaultInstance = defaultInstance; }
}
