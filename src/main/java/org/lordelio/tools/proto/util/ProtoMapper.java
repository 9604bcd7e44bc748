/*
 * Declares encoding a Serializable to bytes and decoding bytes into a given class.
 */
package org.lordelio.tools.proto.util;

import java.io.IOException;
import java.io.Serializable;

public interface ProtoMapper {
    <T> T decodeProto(byte[] data, Class<T> msgClass) throws IOException;

    byte[] encodeProto(Serializable object) throws IOException;
}
