/*
 * Holds four values, id, title, alias and an int censored, and converts them to and from a
 * kotlinx.serialization format. The nested $serializer decodes the elements in any order, sets bit
 * 1<<index for each one seen, and passes the mask to the mask constructor, which puts "" or 0 into
 * each field not seen. serialize writes the four elements in descriptor order and skips any that
 * equal that default, unless the encoder asks for defaults, so decode and encode agree on what an
 * absent field means. Calls reach the one shared $serializer instance through the static
 * serializer() and Companion.
 */
package org.evbenor.app.data.remote.dto;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

public final class VodCategoryData {
    public static final Companion Companion = new Companion();
    public final String alias;
    /**
     * Any int is stored as decoded; only 0 is treated as the default and left out on encode.
     */
    public final int censored;
    /**
     * Kept as a string exactly as decoded; "" when the key is absent.
     */
    public final String id;
    public final String title;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VodCategoryData)) {
            return false;
        }
        VodCategoryData vodCategoryData = (VodCategoryData) obj;
        // Field-by-field comparison of all four values; Intrinsics.areEqual treats two nulls as
        // equal.
        return Intrinsics.areEqual(this.id, vodCategoryData.id) && Intrinsics.areEqual(this.title, vodCategoryData.title) && Intrinsics.areEqual(this.alias, vodCategoryData.alias) && this.censored == vodCategoryData.censored;
    }

    @Override
    public final int hashCode() {
        // Multiplies by 31 after each field in equals order. An all-default record hashes to 0,
        // because "".hashCode() and Integer.hashCode(0) are both 0.
        int result = this.id.hashCode() * 31;
        result = (result + this.title.hashCode()) * 31;
        result = (result + this.alias.hashCode()) * 31;
        return Integer.hashCode(this.censored) + result;
    }

    @Override
    public final String toString() {
        // Lists the fields in descriptor order, id first.
        StringBuilder sb = new StringBuilder("VodCategoryData(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", alias=");
        sb.append(this.alias);
        sb.append(", censored=");
        sb.append(this.censored);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Stateless, so one INSTANCE is shared. The static descriptor is built once when the class
     * loads.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Elements are added in the order id, title, alias, censored, giving indexes 0 to 3.
            // All four are optional, so missing keys fall back to the constructor defaults.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("org.evbenor.app.data.remote.dto.VodCategoryData", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("alias", true);
            pluginGeneratedSerialDescriptor.addElement("censored", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Must stay aligned with the descriptor indexes: three strings, then an int.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE};
        }

        @Override
        public VodCategoryData deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            // Collects one bit per element seen. Values for unseen elements stay null or 0, and
            // the constructor ignores them.
            int mask = 0;
            boolean decoding = true;
            String id = null;
            String title = null;
            String alias = null;
            int censored = 0;
            while (decoding) {
                // Indexes arrive in input order; -1 ends the loop. A duplicate key overwrites the
                // earlier value.
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (iDecodeElementIndex == -1) {
                    decoding = false;
                } else if (iDecodeElementIndex == 0) {
                    id = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    mask |= 1;
                } else if (iDecodeElementIndex == 1) {
                    title = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    mask |= 2;
                } else if (iDecodeElementIndex == 2) {
                    alias = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                    mask |= 4;
                } else {
                    if (iDecodeElementIndex != 3) {
                        // Anything other than -1 or 0 to 3 throws UnknownFieldException and stops
                        // decoding.
                        throw new UnknownFieldException(iDecodeElementIndex);
                    }
                    censored = compositeDecoderBeginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 3);
                    mask |= 8;
                }
            }
            // endStructure is called after the loop and before the object is built.
            compositeDecoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
            return new VodCategoryData(mask, id, title, alias, censored);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Casts and hands off to the typed overload; any other type throws ClassCastException.
            serialize(encoder, (VodCategoryData) obj);
        }

        public void serialize(Encoder encoder, VodCategoryData value) {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            // A field is written only when this call returns true or the value differs from the
            // constructor default ("" or 0), so the defaults here must match the constructor.
            boolean shouldEncodeId = compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0);
            String id = value.id;
            // An empty id is left out unless the encoder asks for defaults, and it decodes back to
            // "" because the constructor uses the same default.
            if (shouldEncodeId || !Intrinsics.areEqual(id, "")) {
                compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, id);
            }
            boolean shouldEncodeTitle = compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1);
            String title = value.title;
            if (shouldEncodeTitle || !Intrinsics.areEqual(title, "")) {
                compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, title);
            }
            boolean shouldEncodeAlias = compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2);
            String alias = value.alias;
            if (shouldEncodeAlias || !Intrinsics.areEqual(alias, "")) {
                compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 2, alias);
            }
            boolean shouldEncodeCensored = compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3);
            int censored = value.censored;
            // For example, censored 0 is omitted and censored 1 is written.
            if (shouldEncodeCensored || censored != 0) {
                compositeEncoderBeginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 3, censored);
            }
            compositeEncoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters, so the shared empty serializer array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // Each bit of mask tells whether the matching field was present in the decoded input.
    public VodCategoryData(int mask, String id, String title, String alias, int censored) {
        // Bit i stands for element i. For example, mask 10 (8 + 2) keeps title and censored and
        // sets id and alias to "". A set bit with a null string would make hashCode throw, since
        // hashCode dereferences each string field.
        if ((mask & 1) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        if ((mask & 2) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((mask & 4) == 0) {
            this.alias = "";
        } else {
            this.alias = alias;
        }
        if ((mask & 8) == 0) {
            this.censored = 0;
        } else {
            this.censored = censored;
        }
    }

    // Kotlin callers write VodCategoryData.serializer(), which only a static method serves.
    public static KSerializer<VodCategoryData> serializer() {
        // Always returns the same shared $serializer.INSTANCE.
        return Companion.serializer();
    }

    /**
     * Gives Kotlin-style access to the serializer through the static Companion field.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
