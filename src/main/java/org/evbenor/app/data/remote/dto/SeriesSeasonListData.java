/*
 * Holds two counts read from total_items and max_page_items, plus a list of SeasonData objects,
 * and converts them with kotlinx.serialization. Decoding through $serializer reads the three
 * optional elements in any order and records in a bit mask which ones appeared. The constructor
 * then fills 0 or EmptyList.INSTANCE for the rest. Each SeasonData inside data is decoded by
 * SeasonData.$serializer through an ArrayListSerializer kept in the static serializers array.
 * Encoding leaves out zero counts and an empty list unless the format requests defaults.
 */
package org.evbenor.app.data.remote.dto;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlin.collections.EmptyList;

import java.util.List;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SeriesSeasonListData {

    public final int totalItems;
    public final int maxPageItems;
    public final List<SeasonData> data;
    /**
     * Slots 0 and 1 are null because the ints go through decodeIntElement directly; slot 2 wraps
     * SeasonData.$serializer.INSTANCE, so initializing this class also initializes SeasonData's
     * serializer.
     */
    public static final KSerializer[] serializers = new KSerializer[]{null, null, new ArrayListSerializer(SeasonData.$serializer.INSTANCE)};

    // Each bit of seenFields marks a property read from the input; the others get their defaults.
    public SeriesSeasonListData(int seenFields, int totalItems, int maxPageItems, List data) {
        // Example: {"total_items":25,"max_page_items":10} sets bits 1 and 2, giving seenFields 3;
        // data is absent, so it becomes EmptyList.INSTANCE rather than null.
        this.totalItems = (seenFields & 1) == 0 ? 0 : totalItems;
        this.maxPageItems = (seenFields & 2) == 0 ? 0 : maxPageItems;
        this.data = (seenFields & 4) == 0 ? EmptyList.INSTANCE : data;
    }

    /**
     * Two instances are equal when both counts match and the lists are equal element by element,
     * which relies on SeasonData.equals.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SeriesSeasonListData)) return false;
        SeriesSeasonListData that = (SeriesSeasonListData) other;
        return this.totalItems == that.totalItems &&
                this.maxPageItems == that.maxPageItems &&
                Intrinsics.areEqual(this.data, that.data);
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.totalItems);
        result = 31 * result + Integer.hashCode(this.maxPageItems);
        result = 31 * result + this.data.hashCode();
        return result;
    }

    /**
     * Labels the counts with their wire names, total_items and max_page_items, rather than the
     * property names.
     */
    @Override
    public final String toString() {
        return "SeriesSeasonListData(total_items=" + this.totalItems + "," +
                " max_page_items=" + this.maxPageItems + ", data=" + this.data + ")";
    }

    public static final Companion Companion = new Companion();

    // Kotlin callers write SeriesSeasonListData.serializer(), which only a static method serves.
    public static KSerializer<SeriesSeasonListData> serializer() {
        return Companion.serializer();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Singleton that maps SeriesSeasonListData to and from a format through a three-element
     * descriptor.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * Declared before the static block so the descriptor constructor receives a non-null
         * INSTANCE.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("org.evbenor.app.data.remote.dto.SeriesSeasonListData", INSTANCE, 3);
            generatedDescriptor.addElement("total_items", true);
            generatedDescriptor.addElement("max_page_items", true);
            generatedDescriptor.addElement("data", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Element 2 reuses serializers[2], so the descriptor's child and the decode and encode
            // paths share one list serializer.
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, SeriesSeasonListData.serializers[2]};
        }

        @Override
        public SeriesSeasonListData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            KSerializer[] elementSerializers = SeriesSeasonListData.serializers;
            int seenFields = 0;
            boolean reading = true;
            int totalItems = 0;
            int maxPageItems = 0;
            // Stays null if "data" never appears; the constructor then ignores it because bit 4 is
            // clear.
            List data = null;

            while (reading) {
                // -1 ends reading; indices above 2 throw UnknownFieldException.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        totalItems = compositeDecoder.decodeIntElement(descriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        maxPageItems = compositeDecoder.decodeIntElement(descriptor, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        // Passes the current list as the previous value to the list serializer,
                        // which decodes each element with SeasonData's serializer.
                        data = (List) compositeDecoder.decodeSerializableElement(descriptor, 2, elementSerializers[2], data);
                        seenFields |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // Closes the structure opened before the loop.
            compositeDecoder.endStructure(descriptor);
            return new SeriesSeasonListData(seenFields, totalItems, maxPageItems, data);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SeriesSeasonListData) value);
        }

        public void serialize(Encoder encoder, SeriesSeasonListData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            Companion companion = SeriesSeasonListData.Companion;
            // A property still holding its default is written only when the format asks for defaults.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.totalItems != 0) {
                compositeEncoder.encodeIntElement(descriptor, 0, value.totalItems);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.maxPageItems != 0) {
                compositeEncoder.encodeIntElement(descriptor, 1, value.maxPageItems);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value.data, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(descriptor, 2, SeriesSeasonListData.serializers[2], value.data);
            }
            compositeEncoder.endStructure(descriptor);
        }

        /**
         * This class has no type parameters, so the shared empty array is returned.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

    }
}
