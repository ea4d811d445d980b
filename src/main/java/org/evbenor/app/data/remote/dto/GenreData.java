/*
 * Holds a record of four strings and one int, and converts it to and from kotlinx.serialization's
 * structured encoding. $serializer.deserialize reads the elements id, title, alias, number and
 * censored in whatever order the decoder reports them and sets one bit of a mask per element
 * found. It passes the values and the mask to the constructor, which puts "" or 0 in place of
 * anything absent. serialize writes the elements back by index and leaves out those equal to their
 * defaults unless the encoder requests them. The index order 0 to 4 is shared by the descriptor,
 * childSerializers, the decode branches, the mask bits and the encode calls.
 */
package org.evbenor.app.data.remote.dto;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class GenreData {
    /**
     * Decoded and compared as a String and never parsed; it is "" when the key is absent.
     */
    public final String number;
    /**
     * Any int the decoder supplies is stored as is; 0 is also the value for an absent key, so the
     * two cases cannot be told apart afterwards.
     */
    public final int censored;

    public final String id;

    public final String title;

    public final String alias;

    // Each bit of seen marks a field that was present in the input; absent fields get their defaults.
    public GenreData(int seen, String id, String title, String alias, String number, int censored) {
        // Example: an input with only title and censored gives seen = 2 | 16 = 18, so title and
        // censored keep their decoded values while id, alias and number become "".
        if ((seen & 1) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seen & 4) == 0) {
            this.alias = "";
        } else {
            this.alias = alias;
        }
        if ((seen & 8) == 0) {
            this.number = "";
        } else {
            this.number = number;
        }
        if ((seen & 16) == 0) {
            this.censored = 0;
        } else {
            this.censored = censored;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GenreData)) {
            return false;
        }
        GenreData genreData = (GenreData) o;
        if (!Intrinsics.areEqual(id, genreData.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, genreData.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(alias, genreData.alias)) {
            return false;
        }
        if (!Intrinsics.areEqual(number, genreData.number)) {
            return false;
        }
        if (censored != genreData.censored) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the same order as equals with multiplier 31, so equal objects
        // hash alike; censored is added last without a multiply.
        int result = id.hashCode() * 31;
        result = (result + title.hashCode()) * 31;
        result = (result + alias.hashCode()) * 31;
        result = (result + number.hashCode()) * 31;
        return Integer.hashCode(censored) + result;
    }

    @Override
    public final String toString() {
        // Prints the values under their field names, which here are the same as the wire names.
        StringBuilder sb = new StringBuilder("GenreData(id=");
        sb.append(id);
        sb.append(", title=");
        sb.append(title);
        sb.append(", alias=");
        sb.append(alias);
        sb.append(", number=");
        sb.append(number);
        sb.append(", censored=");
        sb.append(censored);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Stateless singleton implementing the serializer contract for GenreData; it is reached
     * through INSTANCE or serializer(), because its constructor is private.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Registers five optional elements in index order 0 to 4, each under the same name as
            // its field.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("org.evbenor.app.data.remote.dto.GenreData", INSTANCE, 5);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("alias", true);
            pluginGeneratedSerialDescriptor.addElement("number", true);
            pluginGeneratedSerialDescriptor.addElement("censored", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Gives one serializer per index: strings for 0 to 3 and an int for censored at 4.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE};
        }

        @Override
        public GenreData deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            String id = null;
            String title = null;
            String alias = null;
            String number = null;
            int seen = 0;
            int censored = 0;
            boolean reading = true;
            while (reading) {
                int index = composite.decodeElementIndex(desc);
                // The nested checks act as a dispatch on the element index (0 id, 1 title, 2
                // alias, 3 number, 4 censored); -1 ends the loop, and any other index throws
                // UnknownFieldException.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        throw new UnknownFieldException(index);
                                    }
                                    censored = composite.decodeIntElement(desc, 4);
                                    seen |= 16;
                                } else {
                                    number = composite.decodeStringElement(desc, 3);
                                    seen |= 8;
                                }
                            } else {
                                alias = composite.decodeStringElement(desc, 2);
                                seen |= 4;
                            }
                        } else {
                            title = composite.decodeStringElement(desc, 1);
                            seen |= 2;
                        }
                    } else {
                        id = composite.decodeStringElement(desc, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            // The structure is closed only after -1 is seen, and then the object is built from
            // whatever was collected; a repeated key keeps its last value.
            composite.endStructure(desc);
            return new GenreData(seen, id, title, alias, number, censored);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (GenreData) value);
        }

        /**
         * Writes elements in index order. Because decoding restores defaults for missing keys,
         * leaving out a default still round-trips to an equal object.
         */
        public void serialize(Encoder encoder, GenreData genreData) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            // A field still holding its default value is written only when the encoder asks for defaults.
            if (composite.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(genreData.id, "")) {
                composite.encodeStringElement(desc, 0, genreData.id);
            }
            if (composite.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(genreData.title, "")) {
                composite.encodeStringElement(desc, 1, genreData.title);
            }
            if (composite.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(genreData.alias, "")) {
                composite.encodeStringElement(desc, 2, genreData.alias);
            }
            if (composite.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(genreData.number, "")) {
                composite.encodeStringElement(desc, 3, genreData.number);
            }
            // A censored value of 0 is left out like the empty strings, since 0 is what the
            // constructor restores for a missing key.
            if (composite.shouldEncodeElementDefault(desc, 4) || genreData.censored != 0) {
                composite.encodeIntElement(desc, 4, genreData.censored);
            }
            composite.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // GenreData has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Static handle to the Companion, which the static serializer() delegates to.
     */
    public static final Companion Companion = new Companion();

    // Kotlin callers write GenreData.serializer(), which only a static method serves.
    public static KSerializer<GenreData> serializer() {
        return Companion.serializer();
    }

    /**
     * Its serializer() and the static one return the same $serializer.INSTANCE singleton.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
