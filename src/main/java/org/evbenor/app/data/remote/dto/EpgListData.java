/*
 * Wraps a list of EpgData records under a single optional element named data and converts it with
 * kotlinx.serialization. The shared $childSerializers array holds one list serializer built on
 * EpgData.$serializer. childSerializers, deserialize and serialize all take that serializer from
 * the array, so each item is decoded and encoded by the EpgData rules. A missing data key becomes
 * an empty list, and an empty list is left out on writing unless the encoder asks for defaults.
 */
package org.evbenor.app.data.remote.dto;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class EpgListData {
    /**
     * Created once when the class loads and reused by every call, so each item of data goes
     * through EpgData.$serializer.
     */
    public static final KSerializer[] $childSerializers = {new ArrayListSerializer(EpgData.$serializer.INSTANCE)};
    public static final Companion Companion = new Companion();

    public final List<EpgData> data;

    /**
     * Bit 1 of seen records whether data was present; when it is clear, the field becomes Kotlin's
     * shared EmptyList, so a missing key gives an empty list rather than null.
     */
    public EpgListData(int seen, List data) {
        if ((seen & 1) == 0) {
            this.data = EmptyList.INSTANCE;
        } else {
            this.data = data;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EpgListData)) {
            return false;
        }
        EpgListData epgListData = (EpgListData) o;
        if (!Intrinsics.areEqual(data, epgListData.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to the list's hashCode, which combines the items' EpgData hash codes in order,
        // matching equals on the whole list.
        return data.hashCode();
    }

    @Override
    public final String toString() {
        return "EpgListData(data=" + data + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("org.evbenor.app.data.remote.dto.EpgListData", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("data", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{EpgListData.$childSerializers[0]};
        }

        @Override
        public EpgListData deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            KSerializer[] serializers = EpgListData.$childSerializers;
            int reading = 1;
            int seen = 0;
            List data = null;
            // Only index 0 is valid here: -1 ends the loop, and any other index throws
            // UnknownFieldException.
            while (reading == 1) {
                int index = composite.decodeElementIndex(desc);
                if (index == -1) {
                    reading = 0;
                } else {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    seen |= 1;
                    // The list read so far is passed in as the old value, so if the key appears
                    // twice, the list serializer receives what was already decoded.
                    data = (List) composite.decodeSerializableElement(desc, 0, serializers[0], data);
                }
            }
            composite.endStructure(desc);
            return new EpgListData(seen, data);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (EpgListData) value);
        }

        /**
         * The comparison with EmptyList uses List equality, so any empty list, not only EmptyList
         * itself, counts as the default and is skipped.
         */
        public void serialize(Encoder encoder, EpgListData epgListData) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            Companion companion = EpgListData.Companion;
            // An empty list is written only when the encoder asks for defaults.
            if (composite.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(epgListData.data, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(desc, 0, EpgListData.$childSerializers[0], epgListData.data);
            }
            composite.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // Kotlin callers write EpgListData.serializer(), which only a static method serves.
    public static KSerializer<EpgListData> serializer() {
        return Companion.serializer();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
