// Stand-in for protobuf-lite's GeneratedMessageLite.
package com.google.protobuf;

public abstract class GeneratedMessageLite {
}
