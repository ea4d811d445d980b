package org.evbenor.app.data.remote.dto;

import A3.b_2;

import B3.M_2;
import B3.Y_2;
import B3.w_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import p2.a_2;

import y3.d_2;

/**
 * Wraps a single optional cmd string, and a missing key gives "".
 */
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
    implements w_2 {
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
            a_2.k("decoder", decoder);
            SerialDescriptor sd = getDescriptor();
            A3.a_2 dec = decoder.beginStructure(sd);
            int sFlags = 0;
            int idx;
            boolean done = true;
            String cmd = null;
            while (done) {
                switch (idx = dec.i(sd)) {
                    case -1 -> done = false;
                    case 0 -> {
                        cmd = dec.e(sd, idx);
                        // Assigning 1 instead of OR-ing is enough because cmd is the only element,
                        // so bit 0 is the only flag. If the key repeats, the last value wins.
                        sFlags = 1;
                    }
                    default -> throw new d_2(idx);
                }
            }
            dec.b(sd);
            return new CreateLinkData(sFlags, cmd);
        }

        public void
        serialize(
                final Encoder encoder,
                final CreateLinkData value
        ) {
            a_2.k("encoder", encoder);
            a_2.k("value", value);
            SerialDescriptor sd = getDescriptor();
            b_2 enc = encoder.beginStructure(sd);
            // cmd is written when isDefault is true or cmd is not "", which mirrors the
            // constructor default. Otherwise an empty cmd is left out of the output.
            boolean isDefault = enc.o(sd);
            String cmd = value.cmd;
            if (isDefault || !a_2.c(cmd, "")) {
                ((Q1.d_2) enc).j0(sd, 0, cmd);
            }
            enc.b(sd);
        }

        @Override
        public KSerializer[]
        childSerializers() {
            return new KSerializer[]{
                Y_2.a,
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
            return M_2.b;
        }

        static {
            // This is one optional element named cmd. Its index 0 is the case handled in
            // deserialize and the single entry in childSerializers.
            PluginGeneratedSerialDescriptor sd = new PluginGeneratedSerialDescriptor(
                    "org.evbenor.app.data.remote.dto.CreateLinkData", INSTANCE, 1
            );
            sd.addElement("cmd", true);
            descriptor = sd;
        }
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
        if (!(other instanceof CreateLinkData)) return false;
        CreateLinkData cl = (CreateLinkData) other;
        if (!a_2.c(this.cmd, cl.cmd)) return false;
        boolean them = true;
        return them;
    }

    @Override
    public final int hashCode() {
        // Only cmd is hashed, consistent with equals, which compares only cmd.
        return this.cmd.hashCode();
    }
}
