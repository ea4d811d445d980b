/*
 * Holds a single optional average rating and converts it to and from a kotlinx.serialization
 * format. The nested $serializer describes one optional element, average. It writes that element
 * only when it is non-null or when the format asks for defaults. On decoding it records in a
 * one-bit mask whether the element appeared, and the class's only constructor leaves average null
 * when that bit is clear. Because an omitted value and the decoded default are both null, a
 * missing average round-trips unchanged. The serializer is reached through Companion.serializer();
 * the class has no static serializer() method.
 */
package org.evbenor.app.data.repository;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class SeriesRatingRepository$TvMazeRating {
    public static final Companion Companion = new Companion();
    /**
     * Null both when the input omits the element and when it gives an explicit null; the two cases
     * cannot be told apart afterwards.
     */
    public final Double average;

    /** Used by the serializer; bit 0 of {@code seen0} marks a decoded average. */
    public SeriesRatingRepository$TvMazeRating(int seen0, Double average) {
        // With seen0 = 0, average is null even if a non-null argument was passed; with seen0 = 1,
        // the argument is kept as is, null included.
        if ((seen0 & 1) == 0) {
            this.average = null;
        } else {
            this.average = average;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeriesRatingRepository$TvMazeRating)) {
            return false;
        }
        SeriesRatingRepository$TvMazeRating tvMazeRating = (SeriesRatingRepository$TvMazeRating) other;
        // areEqual falls back to Double.equals, so two NaN averages count as equal while 0.0 and
        // -0.0 do not.
        return Intrinsics.areEqual(this.average, tvMazeRating.average);
    }

    @Override
    public final int hashCode() {
        Double average = this.average;
        // A null average hashes to 0, the same as an object whose average is absent.
        return average == null ? 0 : average.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the short form, for example "TvMazeRating(average=null)" when no average was
        // decoded.
        return "TvMazeRating(average=" + this.average + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final int $stable = 0;
        public static final SeriesRatingRepository$TvMazeRating.$serializer INSTANCE = new SeriesRatingRepository$TvMazeRating.$serializer();

        static {
            // The serial name joins the outer and inner class names with a dot, and the descriptor
            // has exactly one element.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("org.evbenor.app.data.repository.SeriesRatingRepository.TvMazeRating", INSTANCE, 1);
            // Optional, so input without an average decodes without error.
            pluginGeneratedSerialDescriptor.addElement("average", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Element 0 uses a nullable Double serializer so that an explicit null is accepted.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped entry point that casts and delegates; any other type fails the cast.
            serialize(encoder, (SeriesRatingRepository$TvMazeRating) obj);
        }

        public void serialize(Encoder encoder, SeriesRatingRepository$TvMazeRating tvMazeRating) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(tvMazeRating, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor2);
            // A null average is written only when the format asks for defaults; otherwise the
            // element is left out.
            if (composite.shouldEncodeElementDefault(descriptor2, 0) || tvMazeRating.average != null) {
                composite.encodeNullableSerializableElement(descriptor2, 0, DoubleSerializer.INSTANCE, tvMazeRating.average);
            }
            composite.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SeriesRatingRepository$TvMazeRating deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor2);
            Double average = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                int index = composite.decodeElementIndex(descriptor2);
                // -1 means no elements remain, which ends the loop.
                if (index == -1) {
                    reading = false;
                } else {
                    // Only index 0 exists, so any other index throws UnknownFieldException.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    average = (Double) composite.decodeNullableSerializableElement(descriptor2, 0, DoubleSerializer.INSTANCE, average);
                    // Plain assignment is enough because this is the only bit; a repeated element
                    // keeps the later value.
                    seen = 1;
                }
            }
            composite.endStructure(descriptor2);
            // The mask tells the constructor whether average was present.
            return new SeriesRatingRepository$TvMazeRating(seen, average);
        }
    }

    public static final class Companion {
        /**
         * Stateless; always returns the one serializer instance.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
