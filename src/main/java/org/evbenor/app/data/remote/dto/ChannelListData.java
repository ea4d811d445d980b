/*
 * Holds one page of a channel list: a total item count, a per-page maximum and a list of
 * ChannelData records decoded with ChannelData's own serializer. The nested $serializer collects
 * keys into locals with a presence bitmask, and the constructor fills absent ones with 0, 0 and
 * EmptyList.INSTANCE. serialize leaves out fields equal to those defaults. The list serializer is
 * defined once in dataSerializers and shared by decoding, encoding and childSerializers.
 */
package org.evbenor.app.data.remote.dto;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;

import kotlin.collections.EmptyList;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

public final class ChannelListData {
    public static final Companion Companion = new Companion();

    public final int totalItems;

    public final int maxPageItems;

    public final List<ChannelData> data;

    // Each bit of seen marks a field present in the input; missing fields take their defaults.
    public ChannelListData(
            final int seen,
            final int totalItems,
            final int maxPageItems,
            final List data
    ) {
        if ((seen & 1) == 0) {
            this.totalItems = 0;
        } else {
            this.totalItems = totalItems;
        }
        if ((seen & 2) == 0) {
            this.maxPageItems = 0;
        } else {
            this.maxPageItems = maxPageItems;
        }
        // A missing data key yields EmptyList.INSTANCE, the same value serialize compares against
        // before writing the list. Both must change together.
        if ((seen & 4) == 0) {
            this.data = EmptyList.INSTANCE;
        } else {
            this.data = data;
        }
    }

    /**
     * Indexed like the descriptor. Slots 0 and 1 are null because the two int fields are read and
     * written with the int element calls directly. Slot 2 wraps ChannelData.$serializer.INSTANCE
     * in a list serializer.
     */
    public static final KSerializer[] dataSerializers = new KSerializer[]{null, null,
    new ArrayListSerializer(ChannelData.$serializer.INSTANCE)};

    public static final class $serializer
    implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 0;

        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ChannelListData) value);
        }

        @Override
        public ChannelListData
        deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor sd = getDescriptor();
            CompositeDecoder dec = decoder.beginStructure(sd);
            KSerializer[] serializers = ChannelListData.dataSerializers;
            int i;
            int seen = 0;
            int ti = 0;
            int tPI = 0;
            List ci = null;
            boolean stop = true;
            while (stop) {
                // Index -1 ends the loop, and an index other than 0 to 2 throws
                // UnknownFieldException. Bits 1, 2 and 4 of seen follow indices 0, 1 and 2; the last
                // value wins if an index repeats.
                switch (i = dec.decodeElementIndex(sd)) {
                    case -1 -> stop = false;
                    case 0 -> {
                        ti = dec.decodeIntElement(sd, i);
                        seen |= 1;
                    }
                    case 1 -> {
                        tPI = dec.decodeIntElement(sd, i);
                        seen |= 2;
                    }
                    case 2 -> {
                        // Each list element passes through ChannelData's deserialize, so that
                        // class's per-field defaults apply to each channel.
                        ci = (List) dec.decodeSerializableElement(sd, i,
                                serializers[2], ci);
                        seen |= 4;
                    }
                    default -> throw new UnknownFieldException(i);
                }
            }
            dec.endStructure(sd);
            // When the data key is absent, ci is still null but bit 4 is unset, so the constructor
            // stores EmptyList.INSTANCE and data is not left null.
            return new ChannelListData(seen, ti, tPI, ci);
        }

        public void
        serialize(
                Encoder encoder,
                ChannelListData value
        ) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor sd = getDescriptor();
            CompositeEncoder enc = encoder.beginStructure(sd);
            Companion internalCompanion = ChannelListData.Companion;

            // Fields equal to their constructor defaults (0, 0 and EmptyList.INSTANCE) are skipped
            // unless enc.shouldEncodeElementDefault(sd, index) is true.
            if (enc.shouldEncodeElementDefault(sd, 0) || value.totalItems != 0) {
                enc.encodeIntElement(sd, 0, value.totalItems);
            }
            if (enc.shouldEncodeElementDefault(sd, 1) || value.maxPageItems != 0) {
                enc.encodeIntElement(sd, 1, value.maxPageItems);
            }
            // Intrinsics.areEqual calls List.equals, so any empty list, not only
            // EmptyList.INSTANCE, counts as the default and is skipped.
            if (enc.shouldEncodeElementDefault(sd, 2) || !Intrinsics.areEqual(
                    value.data, EmptyList.INSTANCE)) {
                enc.encodeSerializableElement(sd, 2,
                        dataSerializers[2], value.data);

            }
            enc.endStructure(sd);
        }

        @Override
        public KSerializer[]
        childSerializers() {
            // Two int serializers for indices 0 and 1, then the shared list serializer for index
            // 2, in descriptor order.
            IntSerializer junk = IntSerializer.INSTANCE;
            return new KSerializer[]{junk, junk,
                    dataSerializers[2]};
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
                    "org.evbenor.app.data.remote.dto.ChannelListData",
                    INSTANCE, 3
            );
            // Keys total_items and max_page_items map to the camelCase fields, and passing true
            // makes all three elements optional.
            sd.addElement("total_items", true);
            sd.addElement("max_page_items", true);
            sd.addElement("data", true);
            descriptor = sd;
        }
    }

    // Kotlin callers write ChannelListData.serializer(), which only a static method serves.
    public static KSerializer<ChannelListData> serializer() {
        return Companion.serializer();
    }

    public static final class Companion {
        public final KSerializer
        serializer() {
            return ChannelListData.$serializer.INSTANCE;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals compares. Example: totalItems 2, maxPageItems
        // 1 and an empty list (hash 1) give (2*31+1)*31+1 = 1954.
        return (Integer.hashCode(this.totalItems) * 31 + this.maxPageItems) * 31 + this.data.hashCode();
    }

    @Override
    public final boolean
    equals(
            final Object other
    ) {
        if (this == other) return true;
        if (other instanceof ChannelListData cl) {
            if (this.totalItems != cl.totalItems) return false;
            if (this.maxPageItems != cl.maxPageItems) return false;
            if (!Intrinsics.areEqual(this.data, cl.data)) return false;
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        // Unlike ChannelData, the labels here are the snake_case serial keys.
        return "ChannelListData(total_items=" + this.totalItems + ", max_page_items="
        + this.maxPageItems + ", data=" + this.data + ')';
    }
}
