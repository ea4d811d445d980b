/*
 * Wraps a list of ShortEpgEntry objects read from the "data" key of a payload and converts it with
 * kotlinx.serialization. The nested $serializer decodes the single optional element with an
 * ArrayListSerializer around ShortEpgEntry.$serializer. It then passes a one-bit mask to the
 * constructor, which puts EmptyList.INSTANCE in place of the list when the key was absent. A
 * second constructor takes a list directly, with no default handling. Encoding leaves the key out
 * when the list equals the empty list, unless the format asks for defaults.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ShortEpgData {

    /**
     * Filled from the "data" wire key, not "entries".
     */
    public final List<ShortEpgEntry> entries;
    /**
     * A single slot for element 0, shared by childSerializers, deserialize and serialize.
     */
    public static final KSerializer[] serializers = new KSerializer[]{new ArrayListSerializer(ShortEpgEntry.$serializer.INSTANCE)};

    // Bit 1 of seenFields marks the entries as read from the input; otherwise they default to an empty list.
    public ShortEpgData(int seenFields, List entries) {
        this.entries = (seenFields & 1) == 0 ? EmptyList.INSTANCE : entries;
    }

    /**
     * Stores the given list as it is; unlike the mask constructor, it never puts
     * EmptyList.INSTANCE in its place.
     */
    public ShortEpgData(List<ShortEpgEntry> entries) {
        this.entries = entries;
    }

    /**
     * Equality and hashing depend only on the entries list, so two wrappers around equal lists are
     * equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShortEpgData)) return false;
        ShortEpgData that = (ShortEpgData) other;
        return Intrinsics.areEqual(this.entries, that.entries);
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode();
    }

    @Override
    public final String toString() {
        return "ShortEpgData(entries=" + this.entries + ")";
    }

    public static final Companion Companion = new Companion();
    // Kotlin callers write ShortEpgData.serializer(), which only a static method serves.
    public static KSerializer<ShortEpgData> serializer() {
        return Companion.serializer();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Singleton that maps ShortEpgData to and from a format through a one-element descriptor.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * Declared before the static block so the descriptor constructor receives a non-null
         * INSTANCE.
         */
        public final static $serializer INSTANCE = new $serializer();
        private final static PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }
        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("org.evbenor.app.data.remote.dto.ShortEpgData", INSTANCE, 1);
            // Optional: with no "data" key, seenFields stays 0 and the constructor supplies
            // EmptyList.INSTANCE.
            generatedDescriptor.addElement("data", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{ShortEpgData.serializers[0]};
        }

        @Override
        public ShortEpgData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            KSerializer[] elementSerializers = ShortEpgData.serializers;
            boolean reading = true;
            int seenFields = 0;
            List entries = null;

            while (reading) {
                // -1 ends the loop; any index other than 0 throws UnknownFieldException.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // An empty array in the input still sets bit 1 and yields the list
                        // serializer's own empty list rather than EmptyList.INSTANCE; the two
                        // compare equal by List equality.
                        entries = (List) compositeDecoder.decodeSerializableElement(descriptor, 0, elementSerializers[0], entries);
                        seenFields |= 1;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // Closes the structure opened before the loop.
            compositeDecoder.endStructure(descriptor);
            return new ShortEpgData(seenFields, entries);
        }

        /**
         * Untyped bridge required by the interface; a value that is not a ShortEpgData fails with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ShortEpgData) value);
        }

        public void serialize(Encoder encoder, ShortEpgData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            Companion companion = ShortEpgData.Companion;
            // The entries are written only when the format asks for defaults or they are not empty.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(value.entries, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(descriptor, 0, ShortEpgData.serializers[0], value.entries);
            }
            compositeEncoder.endStructure(descriptor);
        }

        /**
         * ShortEpgData has no type parameters, so the shared empty array is returned.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
