/*
 * Wraps a single cmd string that kotlinx.serialization reads and writes. Its $serializer reads the
 * one optional "cmd" key and reports its presence to the constructor through a flag; when the key
 * is absent, cmd becomes "". serialize writes cmd only when it differs from "" or the encoder asks
 * for defaults. Companion and the static serializer() return the shared instance, and equals and
 * hashCode depend on cmd alone.
 */
package org.evbenor.app.data.remote.dto;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

public final class CreateLinkData {

    public static final Companion Companion = new Companion();

    public final String cmd;

    // Bit 0 of seen marks cmd as present in the input; otherwise it defaults to "".
    public CreateLinkData(final int seen, final String cmd) {
        if ((seen & 1) == 0) {
            this.cmd = "";
        } else {
            this.cmd = cmd;
        }
    }

    public final static class $serializer
    implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 0;
        private final static PluginGeneratedSerialDescriptor descriptor;
        private $serializer() {}

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CreateLinkData) value);
        }

        @Override
        public CreateLinkData
        deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor sd = getDescriptor();
            CompositeDecoder dec = decoder.beginStructure(sd);
            int sFlags = 0;
            int idx;
            boolean done = true;
            String cmd = null;
            while (done) {
                // Index -1 ends the loop, and any index other than 0 throws UnknownFieldException.
                switch (idx = dec.decodeElementIndex(sd)) {
                    case -1 -> done = false;
                    case 0 -> {
                        cmd = dec.decodeStringElement(sd, idx);
                        // With only one field, setting the flag to 1 has the same effect as OR-ing
                        // in bit 1. A repeated cmd key overwrites cmd and leaves the flag at 1.
                        sFlags = 1;
                    }
                    default -> throw new UnknownFieldException(idx);
                }
            }
            dec.endStructure(sd);
            return new CreateLinkData(sFlags, cmd);
        }

        public void
        serialize(
                final Encoder encoder,
                final CreateLinkData value
        ) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor sd = getDescriptor();
            CompositeEncoder enc = encoder.beginStructure(sd);
            // When shouldEncodeElementDefault is true, even an empty cmd is written.
            boolean isDefault = enc.shouldEncodeElementDefault(sd, 0);
            String cmd = value.cmd;
            if (isDefault || !Intrinsics.areEqual(cmd, "")) {
                enc.encodeStringElement(sd, 0, cmd);
            }
            enc.endStructure(sd);
        }

        @Override
        public KSerializer[]
        childSerializers() {
            // A single-element array that matches the descriptor's one element.
            return new KSerializer[]{
                StringSerializer.INSTANCE,
            };
        }

        @Override
        public SerialDescriptor
        getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[]
        typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            PluginGeneratedSerialDescriptor sd = new PluginGeneratedSerialDescriptor(
                    "org.evbenor.app.data.remote.dto.CreateLinkData", INSTANCE, 1
            );
            // Passing true marks cmd optional, so an object without it decodes to cmd "".
            sd.addElement("cmd", true);
            descriptor = sd;
        }
    }

    // Kotlin callers write CreateLinkData.serializer(), which only a static method serves.
    public static KSerializer<CreateLinkData> serializer() {
        return Companion.serializer();
    }

    public static final class Companion {
        public final KSerializer
        serializer() {
            return CreateLinkData.$serializer.INSTANCE;
        }
    }

    @Override
    public final String toString() {
        return "CreateLinkData(cmd=" + this.cmd + ')';
    }

    @Override
    public final boolean
    equals(
            Object other
    ) {
        if (this == other) return true;
        // The cast happens only after the instanceof check, and the result then rests on cmd
        // alone.
        if (!(other instanceof CreateLinkData)) return false;
        CreateLinkData cl = (CreateLinkData) other;
        if (!Intrinsics.areEqual(this.cmd, cl.cmd)) return false;
        boolean them = true;
        return them;
    }

    @Override
    public final int hashCode() {
        // Hashes the same single field that equals compares, which keeps the two consistent.
        return this.cmd.hashCode();
    }
}
