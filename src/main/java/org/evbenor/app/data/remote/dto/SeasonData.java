/*
 * Holds one season record from a remote payload, made of four strings and a list of integers, and
 * converts it with kotlinx.serialization. Decoding through $serializer collects the elements that
 * are present together with a bit mask. The constructor then puts "" or EmptyList.INSTANCE into
 * each absent property. Encoding writes only values that differ from those defaults unless the
 * format wants defaults, which keeps the two sides in step. The list element uses a serializer
 * held in the static serializers array, which childSerializers, deserialize and serialize all
 * share.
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
import kotlinx.serialization.internal.StringSerializer;

public final class SeasonData {

    public final String id;
    public final String name;
    public final String cmd;
    public final String screenshotUri;
    /**
     * Filled from the "series" wire key, not "episodes"; each element is decoded by IntSerializer.
     */
    public final List<Integer> episodes;
    /**
     * Indexed by descriptor element. The null slots are elements handled by the built-in string
     * calls, and slot 4 holds the one list serializer, so every path uses the same instance.
     */
    public static final KSerializer[] serializers = new KSerializer[]{null, null, null, null, new ArrayListSerializer(IntSerializer.INSTANCE)};

    // Each bit of seenFields marks a property read from the input; the others get their defaults.
    public SeasonData(int seenFields, String id, String name, String cmd, String screenshotUri, List episodes) {
        // Example: input with only "id" and "series" gives seenFields 1 | 16 = 17, so name, cmd
        // and screenshotUri become "" while id and episodes keep their decoded values.
        this.id = (seenFields & 1) == 0 ? "" : id;
        this.name = (seenFields & 2) == 0 ? "" : name;
        this.cmd = (seenFields & 4) == 0 ? "" : cmd;
        this.screenshotUri = (seenFields & 8) == 0 ? "" : screenshotUri;
        // Without bit 16, episodes takes EmptyList.INSTANCE. serialize compares against the same
        // value to decide whether to skip the list.
        this.episodes = (seenFields & 16) == 0 ? EmptyList.INSTANCE : episodes;
    }

    /**
     * Compares the five properties; the episodes lists are compared by List equality, element by
     * element in order.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SeasonData)) return false;
        SeasonData that = (SeasonData) other;
        return Intrinsics.areEqual(this.id, that.id) &&
                Intrinsics.areEqual(this.name, that.name) &&
                Intrinsics.areEqual(this.cmd, that.cmd) &&
                Intrinsics.areEqual(this.screenshotUri, that.screenshotUri) &&
                Intrinsics.areEqual(this.episodes, that.episodes);
    }

    /**
     * Uses the same property order as equals; episodes.hashCode depends on the list contents, so
     * equal lists give equal hashes.
     */
    @Override
    public final int hashCode() {
        int result = id.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + cmd.hashCode();
        result = 31 * result + screenshotUri.hashCode();
        result = 31 * result + episodes.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "SeasonData(id=" + id + ", name=" + name +
                ", cmd=" + cmd + ", screenshotUri=" + screenshotUri +
                ", episodes=" + episodes + ")";
    }

    public static final Companion Companion = new Companion();

    // Kotlin callers write SeasonData.serializer(), which only a static method serves.
    public static KSerializer<SeasonData> serializer() {
        return Companion.serializer();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Singleton that maps SeasonData to and from a format; its descriptor has five optional
     * elements in field order.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * Declared ahead of the static block so the descriptor constructor receives a non-null
         * INSTANCE.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("org.evbenor.app.data.remote.dto.SeasonData", INSTANCE, 5);
            generatedDescriptor.addElement("id", true);
            generatedDescriptor.addElement("name", true);
            generatedDescriptor.addElement("cmd", true);
            generatedDescriptor.addElement("screenshot_uri", true);
            // Element 4 is keyed "series" on the wire but stored in episodes; changing this string
            // changes which input key fills the list.
            generatedDescriptor.addElement("series", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Reuses serializers[4] for the list, so the descriptor's child serializer and the
            // encode and decode paths agree.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, SeasonData.serializers[4]};
        }

        @Override
        public SeasonData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            int seenFields = 0;
            KSerializer[] elementSerializers = SeasonData.serializers;
            boolean reading = true;
            String id = null;
            String name = null;
            String cmd = null;
            String screenshotUri = null;
            // Typed as Object because decodeSerializableElement returns Object; it is cast to List
            // only when the constructor is called.
            Object episodes = null;

            while (reading) {
                // Elements arrive in input order; -1 ends the loop and any index above 4 throws
                // UnknownFieldException.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = compositeDecoder.decodeStringElement(descriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        name = compositeDecoder.decodeStringElement(descriptor, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        cmd = compositeDecoder.decodeStringElement(descriptor, 2);
                        seenFields |= 4;
                        break;
                    case 3:
                        screenshotUri = compositeDecoder.decodeStringElement(descriptor, 3);
                        seenFields |= 8;
                        break;
                    case 4:
                        // The current episodes value is passed as the previous value, so if the
                        // key appears twice, the second decode receives the first result.
                        episodes = compositeDecoder.decodeSerializableElement(descriptor, 4, elementSerializers[4], episodes);
                        seenFields |= 16;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // Closes the structure opened by beginStructure; it must come after the loop.
            compositeDecoder.endStructure(descriptor);
            return new SeasonData(seenFields, id, name, cmd, screenshotUri, (List) episodes);
        }

        /**
         * Untyped bridge required by the interface; a value that is not a SeasonData fails with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SeasonData) value);
        }

        public void serialize(Encoder encoder, SeasonData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            Companion companion = SeasonData.Companion;
            // A property still holding its default is written only when the format asks for defaults.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(value.id, "")) {
                compositeEncoder.encodeStringElement(descriptor, 0, value.id);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(value.name, "")) {
                compositeEncoder.encodeStringElement(descriptor, 1, value.name);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value.cmd, "")) {
                compositeEncoder.encodeStringElement(descriptor, 2, value.cmd);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(value.screenshotUri, "")) {
                compositeEncoder.encodeStringElement(descriptor, 3, value.screenshotUri);
            }
            // Skipped only when equal by equals to EmptyList.INSTANCE, the constructor's default. An
            // omitted list therefore decodes back to that same value.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(value.episodes, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(descriptor, 4, SeasonData.serializers[4], value.episodes);
            }
            compositeEncoder.endStructure(descriptor);
        }

        /**
         * SeasonData has no type parameters, so the shared empty array is returned.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

    }
}
