/*
 * Holds a show's name and its nested TvMazeRating, both optional, and converts the pair to and
 * from a kotlinx.serialization format. The nested $serializer handles name with the string
 * serializer and hands rating to SeriesRatingRepository$TvMazeRating.$serializer, so a rating is
 * encoded and decoded as a nested structure inside this one. Each element is written only when
 * non-null or when the format asks for defaults. On decoding, bits 1 and 2 of a mask record which
 * elements appeared, and the mask-taking constructor leaves any missing one null. Input lacking
 * both elements yields a show with a null name and a null rating, with no error.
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class SeriesRatingRepository$TvMazeShow {
    public static final Companion Companion = new Companion();
    public final String name;
    /**
     * Null when the input omits it or gives null. A present rating may itself still hold a null
     * average.
     */
    public final SeriesRatingRepository$TvMazeRating rating;

    /** Used by the serializer; each bit of {@code seen0} marks a property that was decoded. */
    public SeriesRatingRepository$TvMazeShow(int seen0, String name, SeriesRatingRepository$TvMazeRating rating) {
        // Example: seen0 = 1 keeps name and sets rating to null; seen0 = 3 keeps both arguments as
        // passed.
        if ((seen0 & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen0 & 2) == 0) {
            this.rating = null;
        } else {
            this.rating = rating;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeriesRatingRepository$TvMazeShow)) {
            return false;
        }
        SeriesRatingRepository$TvMazeShow tvMazeShow = (SeriesRatingRepository$TvMazeShow) other;
        // Ratings are compared through TvMazeRating.equals, so two shows with equal names and
        // equal averages are equal.
        return Intrinsics.areEqual(this.name, tvMazeShow.name) && Intrinsics.areEqual(this.rating, tvMazeShow.rating);
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        // The name hash, or 0 when name is null, is multiplied by 31 before the rating hash is
        // added. A show with both fields null hashes to 0.
        int nameHash = (name == null ? 0 : name.hashCode()) * 31;
        SeriesRatingRepository$TvMazeRating tvMazeRating = this.rating;
        return nameHash + (tvMazeRating != null ? tvMazeRating.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The rating is printed through its own toString, for example "TvMazeShow(name=null,
        // rating=TvMazeRating(average=null))".
        return "TvMazeShow(name=" + this.name + ", rating=" + this.rating + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final int $stable = 0;
        public static final SeriesRatingRepository$TvMazeShow.$serializer INSTANCE = new SeriesRatingRepository$TvMazeShow.$serializer();

        static {
            // The descriptor has two elements: index 0 for name and index 1 for rating.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("org.evbenor.app.data.repository.SeriesRatingRepository.TvMazeShow", INSTANCE, 2);
            // Both elements are optional, so neither can cause a missing-field error.
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("rating", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // The order matches the element indices. Rating uses the TvMazeRating serializer
            // wrapped as nullable.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(SeriesRatingRepository$TvMazeRating.$serializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SeriesRatingRepository$TvMazeShow) obj);
        }

        public void serialize(Encoder encoder, SeriesRatingRepository$TvMazeShow tvMazeShow) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(tvMazeShow, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor2);
            // The name is left out when it is null, unless the format asks for defaults.
            if (composite.shouldEncodeElementDefault(descriptor2, 0) || tvMazeShow.name != null) {
                composite.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, tvMazeShow.name);
            }
            // A non-null rating is written as a nested structure by the TvMazeRating serializer.
            if (composite.shouldEncodeElementDefault(descriptor2, 1) || tvMazeShow.rating != null) {
                composite.encodeNullableSerializableElement(descriptor2, 1, SeriesRatingRepository$TvMazeRating.$serializer.INSTANCE, tvMazeShow.rating);
            }
            composite.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SeriesRatingRepository$TvMazeShow deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor2);
            String name = null;
            boolean reading = true;
            int seen = 0;
            // Starts null and is passed back as the old value; if rating appears twice, the later
            // read replaces it.
            SeriesRatingRepository$TvMazeRating tvMazeRating = null;
            while (reading) {
                int index = composite.decodeElementIndex(descriptor2);
                // -1 ends the loop, 0 reads name, 1 reads rating, and any other index throws
                // UnknownFieldException.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        // The nested decode keeps its own mask for average, separate from this
                        // seen.
                        tvMazeRating = (SeriesRatingRepository$TvMazeRating) composite.decodeNullableSerializableElement(descriptor2, 1, SeriesRatingRepository$TvMazeRating.$serializer.INSTANCE, tvMazeRating);
                        seen |= 2;
                    } else {
                        name = (String) composite.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, name);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            composite.endStructure(descriptor2);
            // Example: input holding only a name gives seen = 1, so rating comes back null.
            return new SeriesRatingRepository$TvMazeShow(seen, name, tvMazeRating);
        }
    }

    // Kotlin callers write TvMazeShow.serializer(), which only a static method serves.
    public static KSerializer<SeriesRatingRepository$TvMazeShow> serializer() {
        // Routes through Companion, so this returns the same $serializer.INSTANCE as
        // Companion.serializer().
        return Companion.serializer();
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
