/*
 * Converts T values to and from encoded form and exposes a TypeDescriptor for them.
 */
package serialization;

import descriptors.TypeDescriptor;

import encoding.ValueDecoder;
import encoding.ValueEncoder;

public interface Serializer<T> {
    T deserialize(ValueDecoder decoder);

    TypeDescriptor getDescriptor();

    void serialize(ValueEncoder encoder, T value);
}
