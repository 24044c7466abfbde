// Stand-in for protobuf-lite's MessageLiteOrBuilder under its shrunk name.
package com.google.protobuf;

public interface K1_2 {
}
