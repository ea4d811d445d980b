/*
 * Holds two strings, token and random, and converts them to and from kotlinx.serialization's
 * structured encoding under those same element names. The nested $serializer reads elements 0 and
 * 1 in any order and marks each one it finds in a two-bit mask. It then builds the object through
 * the mask-aware constructor, which puts "" in place of any missing value. Writing emits each
 * string at its index and skips an empty one unless the encoder asks for defaults.
 */
package org.evbenor.app.data.remote.dto;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class HandshakeData {
    /**
     * Static handle to the Companion, which the static serializer() delegates to.
     */
    public static final Companion Companion = new Companion();

    public final String token;

    public final String random;

    // Each bit of seen marks a field that was present in the input; absent fields get their defaults.
    public HandshakeData(int seen, String token, String random) {
        // Example: an input carrying only random gives seen = 2, so token becomes "" and random
        // keeps its decoded text; seen = 3 keeps both values.
        if ((seen & 1) == 0) {
            this.token = "";
        } else {
            this.token = token;
        }
        if ((seen & 2) == 0) {
            this.random = "";
        } else {
            this.random = random;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HandshakeData)) {
            return false;
        }
        HandshakeData handshakeData = (HandshakeData) o;
        if (!Intrinsics.areEqual(token, handshakeData.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(random, handshakeData.random)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a token of "a" (hash 97) and a random of "b" (hash 98) give 97 * 31 + 98 =
        // 3105; swapping the two values changes the result, so field order matters.
        return random.hashCode() + (token.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints token and random in full, so the returned text contains both values exactly as
        // decoded.
        StringBuilder sb = new StringBuilder("HandshakeData(token=");
        sb.append(token);
        sb.append(", random=");
        sb.append(random);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Stateless singleton implementing the serializer contract for HandshakeData; callers reach it
     * through INSTANCE or serializer(), because its constructor is private.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Registers two optional elements, token at index 0 and random at index 1; these
            // indices must match the decode branches, the mask bits and the encode calls.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("org.evbenor.app.data.remote.dto.HandshakeData", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("token", true);
            pluginGeneratedSerialDescriptor.addElement("random", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public HandshakeData deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            String token = null;
            int seen = 0;
            String random = null;
            boolean reading = true;
            while (reading) {
                int index = composite.decodeElementIndex(desc);
                // Dispatches on the element index: 0 is token, 1 is random, -1 ends the loop, and
                // any other index throws UnknownFieldException.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        random = composite.decodeStringElement(desc, 1);
                        seen |= 2;
                    } else {
                        token = composite.decodeStringElement(desc, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            // The structure is closed before the object is built; a key seen twice keeps its last
            // value.
            composite.endStructure(desc);
            return new HandshakeData(seen, token, random);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (HandshakeData) value);
        }

        /**
         * Writes token and then random. An omitted empty string decodes back to "", so the round
         * trip yields an equal object.
         */
        public void serialize(Encoder encoder, HandshakeData handshakeData) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            // A field still holding its default value is written only when the encoder asks for defaults.
            if (composite.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(handshakeData.token, "")) {
                composite.encodeStringElement(desc, 0, handshakeData.token);
            }
            if (composite.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(handshakeData.random, "")) {
                composite.encodeStringElement(desc, 1, handshakeData.random);
            }
            composite.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // HandshakeData has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // Kotlin callers write HandshakeData.serializer(), which only a static method serves.
    public static KSerializer<HandshakeData> serializer() {
        return Companion.serializer();
    }

    /**
     * Its serializer() and the static one return the same $serializer.INSTANCE singleton.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
