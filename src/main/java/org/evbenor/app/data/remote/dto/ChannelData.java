package org.evbenor.app.data.remote.dto;

import A3.b_2;

import B3.B_2;
import B3.M_2;
import B3.Y_2;
import B3.w_2;

import C3.k_2;

import android.support.v4.media.t_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.JsonElement;

import p2.a_2;

import y3.d_2;

/**
 * Channel entry read from and written as a JSON object whose nine keys are all optional. Any key
 * absent from the input falls back to the default assigned in the constructor.
 */
public final class ChannelData {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String name;
    public final String number;
    public final String cmd;
    public final String logo;
    public final String tvGenreId;
    public final int useHttpTmpLink;
    public final int allowPvr;
    public final JsonElement epg;

    // Each bit of seen marks a field present in the input; missing fields take their defaults.
    public ChannelData(
            int seen,
            String id,
            String name,
            String number,
            String cmd,
            String logo,
            String tvGenreId,
            int useHttpTmpLink,
            int allowPvr,
            JsonElement epg
    ) {
        if ((seen & 1) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        // The default for number is "0", not "". serialize compares against the same "0", so
        // changing one without the other breaks round trips: a missing number and an explicit "0"
        // would no longer read back the same way.
        if ((seen & 4) == 0) {
            this.number = "0";
        } else {
            this.number = number;
        }
        if ((seen & 8) == 0) {
            this.cmd = "";
        } else {
            this.cmd = cmd;
        }
        if ((seen & 0x10) == 0) {
            this.logo = "";
        } else {
            this.logo = logo;
        }
        if ((seen & 0x20) == 0) {
            this.tvGenreId = "";
        } else {
            this.tvGenreId = tvGenreId;
        }
        if ((seen & 0x40) == 0) {
            this.useHttpTmpLink = 0;
        } else {
            this.useHttpTmpLink = useHttpTmpLink;
        }
        if ((seen & 0x80) == 0) {
            this.allowPvr = 0;
        } else {
            this.allowPvr = allowPvr;
        }
        // epg is the only field whose default is null. equals and hashCode both handle that case.
        if ((seen & 0x100) == 0) {
            this.epg = null;
        } else {
            this.epg = epg;
        }
    }

    /**
     * Field order is fixed in three places that must agree: the addElement calls in the static
     * block, the case indices in deserialize, and the array order in childSerializers. Element n
     * also sets bit 1<<n of seen; for example, allow_pvr at index 7 sets 0x80.
     */
    public static final class $serializer
    implements w_2 {

        public static final $serializer INSTANCE = new $serializer();

        public static final int $stable = 0;

        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ChannelData) value);
        }

        @Override
        public ChannelData
        deserialize(
                Decoder decoder
        ) {
            a_2.k("decoder", decoder);
            SerialDescriptor sd = getDescriptor();
            A3.a_2 dec = decoder.beginStructure(sd);
            String id = null;
            String name = null;
            String number = null;
            String cmd = null;
            String logo = null;
            String tvGenreId = null;
            JsonElement epg = null;
            int seen = 0;
            int useHttpTmpLink = 0;
            int allowPvr = 0;
            int idx;
            boolean done = true;
            while (done) {
                // Index -1 ends the loop, and any other index outside 0..8 throws d_2 with that
                // index. If the same index comes back twice, the later value replaces the earlier
                // one.
                switch (idx = dec.i(sd)) {
                    case -1 -> done = false;
                    case 0 -> {
                        id = dec.e(sd, idx);
                        seen |= 1;
                    }
                    case 1 -> {
                        name = dec.e(sd, idx);
                        seen |= 2;
                    }
                    case 2 -> {
                        number = dec.e(sd, idx);
                        seen |= 4;
                    }
                    case 3 -> {
                        cmd = dec.e(sd, idx);
                        seen |= 8;
                    }
                    case 4 -> {
                        logo = dec.e(sd, idx);
                        seen |= 0x10;
                    }
                    case 5 -> {
                        tvGenreId = dec.e(sd, idx);
                        seen |= 0x20;
                    }
                    case 6 -> {
                        useHttpTmpLink = dec.s(sd, idx);
                        seen |= 0x40;
                    }
                    case 7 -> {
                        allowPvr = dec.s(sd, idx);
                        seen |= 0x80;
                    }
                    case 8 -> {
                        epg = (JsonElement) dec.n(
                                sd, idx, k_2.a, epg
                        );
                        seen |= 0x100;
                    }

                    default -> throw new d_2(idx);
                }
            }

            dec.b(sd);
            // The constructor uses seen, not null checks, to decide which arguments to keep.
            // Strings never read stay null here and are replaced by their defaults there.
            return new ChannelData(
                    seen, id, name, number, cmd, logo, tvGenreId, useHttpTmpLink, allowPvr, epg
            );
        }

        public void
        serialize(
                Encoder encoder,
                ChannelData value
        ) {
            a_2.k("encoder", encoder);
            a_2.k("value", value);
            SerialDescriptor sd = getDescriptor();
            b_2 enc = encoder.beginStructure(sd);

            // Each field is written when enc.o(sd) is true or the value differs from the default
            // the constructor assigns. The two sets of defaults must stay equal, or a skipped
            // field would read back as a different value.
            if (enc.o(sd) || !a_2.c(value.id, "")) {
                ((Q1.d_2) enc).j0(sd, 0, value.id);
            }
            if (enc.o(sd) || !a_2.c(value.name, "")) {
                ((Q1.d_2) enc).j0(sd, 1, value.name);
            }
            if (enc.o(sd) || !a_2.c(value.number, "0")) {
                ((Q1.d_2) enc).j0(sd, 2, value.number);
            }
            if (enc.o(sd) || !a_2.c(value.cmd, "")) {
                ((Q1.d_2) enc).j0(sd, 3, value.cmd);
            }
            if (enc.o(sd) || !a_2.c(value.logo, "")) {
                ((Q1.d_2) enc).j0(sd, 4, value.logo);
            }
            if (enc.o(sd) || !a_2.c(value.tvGenreId, "")) {
                ((Q1.d_2) enc).j0(sd, 5, value.tvGenreId);
            }
            if (enc.o(sd) || value.useHttpTmpLink != 0) {
                ((Q1.d_2) enc).g0(6, value.useHttpTmpLink, sd);
            }
            if (enc.o(sd) || value.allowPvr != 0) {
                ((Q1.d_2) enc).g0(7, value.allowPvr, sd);
            }
            // A null epg is skipped, and null is also its constructor default.
            if (enc.o(sd) || value.epg != null) {
                enc.q(
                        sd, 8, k_2.a, value.epg
                );
            }
            enc.b(sd);
        }

        @Override
        public KSerializer[]
        childSerializers() {
            KSerializer epgSerializer = t_2.O(k_2.a);
            Y_2 ss = Y_2.a;
            B_2 ssL = B_2.a;
            // ss serves indices 0 to 5, ssL serves 6 and 7, and epgSerializer serves 8. The order
            // must follow the descriptor.
            return new KSerializer[]{ss, ss, ss, ss, ss, ss,
                    ssL, ssL, epgSerializer};
        }

        private $serializer() {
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
            // Element names are the JSON keys, in snake_case where the Java fields are camelCase;
            // for example, tv_genre_id maps to tvGenreId. The true flag marks each element
            // optional, which matches the defaults in the constructor.
            PluginGeneratedSerialDescriptor sd = new PluginGeneratedSerialDescriptor(
                    "org.evbenor.app.data.remote.dto.ChannelData",
                    INSTANCE, 9
            );
            sd.addElement("id", true);
            sd.addElement("name", true);
            sd.addElement("number", true);
            sd.addElement("cmd", true);
            sd.addElement("logo", true);
            sd.addElement("tv_genre_id", true);
            sd.addElement("use_http_tmp_link", true);
            sd.addElement("allow_pvr", true);
            sd.addElement("epg", true);
            descriptor = sd;
        }
    }

    public static final class Companion {
        public final KSerializer
        serializer() {
            return ChannelData.$serializer.INSTANCE;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.number.hashCode();
        result = result * 31 + this.cmd.hashCode();
        result = result * 31 + this.logo.hashCode();
        result = result * 31 + this.tvGenreId.hashCode();
        result = result * 31 + this.useHttpTmpLink;
        result = result * 31 + this.allowPvr;
        // A null epg contributes 0 instead of calling hashCode, mirroring the null-tolerant
        // comparison in equals.
        result = result * 31 + (this.epg == null ? 0 : this.epg.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof ChannelData cd) {
            if (!a_2.c(this.id, cd.id)) return false;
            if (!a_2.c(this.name, cd.name)) return false;
            if (!a_2.c(this.number, cd.number)) return false;
            if (!a_2.c(this.cmd, cd.cmd)) return false;
            if (!a_2.c(this.logo, cd.logo)) return false;
            if (!a_2.c(this.tvGenreId, cd.tvGenreId)) return false;
            if (this.useHttpTmpLink != cd.useHttpTmpLink) return false;
            if (this.allowPvr != cd.allowPvr) return false;
            if (!a_2.c(this.epg, cd.epg)) return false;
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        return "ChannelData(" +
                "id=" + this.id + ", name=" + this.name + ", number=" + this.number + ", " +
                "cmd=" + this.cmd + ", logo=" + this.logo + ", tvGenreId=" + this.tvGenreId + ", " +
                "useHttpTmpLink=" + this.useHttpTmpLink + ", allowPvr=" + this.allowPvr + ", " +
                "epg=" + this.epg + ")";
    }
}
