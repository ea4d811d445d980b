/*
 * Holds one channel record that kotlinx.serialization reads and writes, with nine fields mapped to
 * keys such as tv_genre_id and use_http_tmp_link. The nested $serializer decodes keys by index
 * into locals and records in a bitmask which keys appeared. It hands that mask to the constructor,
 * which gives absent fields their defaults: "" for text, "0" for number, 0 for the two ints and
 * null for epg. Serializing walks the same indices and leaves out fields that still hold those
 * defaults. Companion and the static serializer() both return the one shared $serializer instance.
 * equals, hashCode and toString cover all nine fields.
 */
package org.evbenor.app.data.remote.dto;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.json.JsonElementSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.JsonElement;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

public final class ChannelData {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String name;
    /**
     * number is kept as a String, and its missing-key default is "0", unlike the "" used by the
     * other text fields.
     */
    public final String number;
    public final String cmd;
    public final String logo;
    public final String tvGenreId;
    public final int useHttpTmpLink;
    public final int allowPvr;
    /**
     * epg holds arbitrary JSON as a JsonElement and is the only nullable field: it is null when
     * the key is absent or when it is read as JSON null through the nullable serializer.
     */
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
        // Example: seen = 0x105 sets bits 1, 4 and 0x100. The constructor keeps id, number and epg
        // from its arguments and gives the other six fields their defaults.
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
        if ((seen & 0x100) == 0) {
            this.epg = null;
        } else {
            this.epg = epg;
        }
    }

    /**
     * Singleton that maps ChannelData to and from the descriptor's nine indexed elements; every
     * caller shares INSTANCE.
     */
    public static final class $serializer
    implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();

        public static final int $stable = 0;

        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed overload by casting, so a value of
            // any other type throws ClassCastException.
            serialize(encoder, (ChannelData) value);
        }

        @Override
        public ChannelData
        deserialize(
                Decoder decoder
        ) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // The descriptor fixes the index order 0 to 8 that both this switch and serialize rely
            // on. Reordering the addElement calls in the static block would change which key feeds
            // which field.
            SerialDescriptor sd = getDescriptor();
            CompositeDecoder dec = decoder.beginStructure(sd);
            // These starting values never reach the object: a local is used only when its bit in
            // seen is set, and otherwise the constructor substitutes the default.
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
                // Index -1 ends the loop, and any other index outside 0..8 throws
                // UnknownFieldException with that index. If the same index comes back twice, the later value replaces the earlier
                // one.
                switch (idx = dec.decodeElementIndex(sd)) {
                    case -1 -> done = false;
                    case 0 -> {
                        id = dec.decodeStringElement(sd, idx);
                        seen |= 1;
                    }
                    case 1 -> {
                        name = dec.decodeStringElement(sd, idx);
                        seen |= 2;
                    }
                    case 2 -> {
                        number = dec.decodeStringElement(sd, idx);
                        seen |= 4;
                    }
                    case 3 -> {
                        cmd = dec.decodeStringElement(sd, idx);
                        seen |= 8;
                    }
                    case 4 -> {
                        logo = dec.decodeStringElement(sd, idx);
                        seen |= 0x10;
                    }
                    case 5 -> {
                        tvGenreId = dec.decodeStringElement(sd, idx);
                        seen |= 0x20;
                    }
                    case 6 -> {
                        useHttpTmpLink = dec.decodeIntElement(sd, idx);
                        seen |= 0x40;
                    }
                    case 7 -> {
                        allowPvr = dec.decodeIntElement(sd, idx);
                        seen |= 0x80;
                    }
                    case 8 -> {
                        // epg goes through the nullable JsonElement serializer, so a JSON null
                        // still sets bit 0x100 and stores null, the same value an absent key
                        // gives.
                        epg = (JsonElement) dec.decodeNullableSerializableElement(
                                sd, idx, JsonElementSerializer.INSTANCE, epg
                        );
                        seen |= 0x100;
                    }

                    default -> throw new UnknownFieldException(idx);
                }
            }

            // endStructure runs only after the loop has seen index -1, which closes the object
            // before the result is built.
            dec.endStructure(sd);
            // seen is passed instead of filled-in values so that the constructor alone decides the
            // defaults for missing keys.
            return new ChannelData(
                    seen, id, name, number, cmd, logo, tvGenreId, useHttpTmpLink, allowPvr, epg
            );
        }

        public void
        serialize(
                Encoder encoder,
                ChannelData value
        ) {
            // A null encoder or value throws here, before beginStructure starts any output.
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor sd = getDescriptor();
            CompositeEncoder enc = encoder.beginStructure(sd);

            // Each field is written when enc.shouldEncodeElementDefault(sd, index) is true or the
            // value differs from the default the constructor assigns. The two sets of defaults must stay equal, or a skipped
            // field would read back as a different value.
            if (enc.shouldEncodeElementDefault(sd, 0) || !Intrinsics.areEqual(value.id, "")) {
                enc.encodeStringElement(sd, 0, value.id);
            }
            if (enc.shouldEncodeElementDefault(sd, 1) || !Intrinsics.areEqual(value.name, "")) {
                enc.encodeStringElement(sd, 1, value.name);
            }
            if (enc.shouldEncodeElementDefault(sd, 2) || !Intrinsics.areEqual(value.number, "0")) {
                enc.encodeStringElement(sd, 2, value.number);
            }
            if (enc.shouldEncodeElementDefault(sd, 3) || !Intrinsics.areEqual(value.cmd, "")) {
                enc.encodeStringElement(sd, 3, value.cmd);
            }
            if (enc.shouldEncodeElementDefault(sd, 4) || !Intrinsics.areEqual(value.logo, "")) {
                enc.encodeStringElement(sd, 4, value.logo);
            }
            if (enc.shouldEncodeElementDefault(sd, 5) || !Intrinsics.areEqual(value.tvGenreId, "")) {
                enc.encodeStringElement(sd, 5, value.tvGenreId);
            }
            if (enc.shouldEncodeElementDefault(sd, 6) || value.useHttpTmpLink != 0) {
                enc.encodeIntElement(sd, 6, value.useHttpTmpLink);
            }
            if (enc.shouldEncodeElementDefault(sd, 7) || value.allowPvr != 0) {
                enc.encodeIntElement(sd, 7, value.allowPvr);
            }
            // A null epg is skipped by default. When it is written anyway, the nullable serializer
            // emits an explicit JSON null.
            if (enc.shouldEncodeElementDefault(sd, 8) || value.epg != null) {
                enc.encodeNullableSerializableElement(
                        sd, 8, JsonElementSerializer.INSTANCE, value.epg
                );
            }
            enc.endStructure(sd);
        }

        @Override
        public KSerializer[]
        childSerializers() {
            // Returns one serializer per index in descriptor order: six strings, two ints, then
            // the nullable JsonElement for epg. The array length must stay nine to match the
            // descriptor.
            KSerializer epgSerializer = BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE);
            StringSerializer ss = StringSerializer.INSTANCE;
            IntSerializer ssL = IntSerializer.INSTANCE;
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
            // ChannelData has no type parameters, so there are no serializers to return.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // Registers the serial name and the nine element names in index order. Passing true
            // marks each element optional, which is why any key may be missing and fall back to
            // its default.
            PluginGeneratedSerialDescriptor sd = new PluginGeneratedSerialDescriptor(
                    "org.evbenor.app.data.remote.dto.ChannelData",
                    INSTANCE, 9
            );
            sd.addElement("id", true);
            sd.addElement("name", true);
            sd.addElement("number", true);
            sd.addElement("cmd", true);
            sd.addElement("logo", true);
            // Indices 5 to 7 use snake_case keys in the data, while the matching Java fields are
            // camelCase.
            sd.addElement("tv_genre_id", true);
            sd.addElement("use_http_tmp_link", true);
            sd.addElement("allow_pvr", true);
            sd.addElement("epg", true);
            descriptor = sd;
        }
    }

    // Kotlin callers write ChannelData.serializer(), which only a static method serves.
    public static KSerializer<ChannelData> serializer() {
        return Companion.serializer();
    }

    /**
     * Static holder whose serializer() returns the shared $serializer.INSTANCE.
     */
    public static final class Companion {
        public final KSerializer
        serializer() {
            return ChannelData.$serializer.INSTANCE;
        }
    }

    @Override
    public final int hashCode() {
        // Folds all nine fields in declaration order with the multiplier 31; the two ints are
        // added as they are, and a null epg adds 0. This is consistent with equals, which compares
        // the same nine fields.
        int result = this.id.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.number.hashCode();
        result = result * 31 + this.cmd.hashCode();
        result = result * 31 + this.logo.hashCode();
        result = result * 31 + this.tvGenreId.hashCode();
        result = result * 31 + this.useHttpTmpLink;
        result = result * 31 + this.allowPvr;
        result = result * 31 + (this.epg == null ? 0 : this.epg.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Compares fields in declaration order and returns false at the first mismatch. Strings
        // and epg use the null-safe Intrinsics.areEqual.
        if (other instanceof ChannelData cd) {
            if (!Intrinsics.areEqual(this.id, cd.id)) return false;
            if (!Intrinsics.areEqual(this.name, cd.name)) return false;
            if (!Intrinsics.areEqual(this.number, cd.number)) return false;
            if (!Intrinsics.areEqual(this.cmd, cd.cmd)) return false;
            if (!Intrinsics.areEqual(this.logo, cd.logo)) return false;
            if (!Intrinsics.areEqual(this.tvGenreId, cd.tvGenreId)) return false;
            if (this.useHttpTmpLink != cd.useHttpTmpLink) return false;
            if (this.allowPvr != cd.allowPvr) return false;
            if (!Intrinsics.areEqual(this.epg, cd.epg)) return false;
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        // The labels are the camelCase Java field names, not the serial keys.
        return "ChannelData(" +
                "id=" + this.id + ", name=" + this.name + ", number=" + this.number + ", " +
                "cmd=" + this.cmd + ", logo=" + this.logo + ", tvGenreId=" + this.tvGenreId + ", " +
                "useHttpTmpLink=" + this.useHttpTmpLink + ", allowPvr=" + this.allowPvr + ", " +
                "epg=" + this.epg + ")";
    }
}
