/*
 * Builder for a generated lite protocol buffer message, made from that message's default instance
 * and adding nothing to the base builder.
 */
package proto;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLiteBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoBuilder extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    public ProtoBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
