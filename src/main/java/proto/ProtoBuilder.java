package proto;

import com.google.protobuf.K1_2;
import com.google.protobuf.V0_2;
import com.google.protobuf.c1_2;

/**
 * Builder bound to the default instance it is given. It adds no members of its own.
 */
public final class ProtoBuilder extends V0_2 implements K1_2 {
    public ProtoBuilder(c1_2 defaultInstance) {
        super(defaultInstance);
    }
}
