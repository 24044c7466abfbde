// Stand-in for protobuf-lite's GeneratedMessageLite under its shrunk name.
package com.google.protobuf;

public abstract class c1_2 {
}
