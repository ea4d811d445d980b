/*
 * Pairs a payload js of type T with an optional text string and converts both through
 * kotlinx.serialization. Companion.serializer(typeSerial0) builds a new $serializer around the
 * serializer for T. That instance decodes "js" and "text" in any order, marking each one seen in a
 * bit mask, and passes the mask to the three-argument constructor, which leaves unseen fields
 * null. serialize omits a null field unless the encoder asks for defaults. The one-argument
 * constructor wraps a ShortEpgData and sets text to null.
 */
package org.evbenor.app.data.remote.dto;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

public final class StalkerResponse<T> {
    public static final Companion Companion = new Companion();
    /**
     * null when the key is absent, or when the input explicitly holds null.
     */
    public final T js;
    public final String text;

    public static final class $serializer<T> implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * Built in each instance's constructor, not statically, so every $serializer holds its own
         * descriptor with two optional elements.
         */
        private final PluginGeneratedSerialDescriptor descriptor;
        /**
         * Serializer for T, set after this() has built the descriptor. childSerializers,
         * deserialize, serialize and typeParametersSerializers all read it.
         */
        private KSerializer typeSerial0;

        /**
         * Only reached through this() from the public constructor, so typeSerial0 is always set
         * right after.
         */
        private $serializer() {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("org.evbenor.app.data.remote.dto.StalkerResponse", this, 2);
            pluginGeneratedSerialDescriptor.addElement("js", true);
            pluginGeneratedSerialDescriptor.addElement("text", true);
            this.descriptor = pluginGeneratedSerialDescriptor;
        }

        public $serializer(KSerializer typeSerial0) {
            this();
            this.typeSerial0 = typeSerial0;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Both element serializers are wrapped as nullable, so an explicit null in the input
            // decodes without error.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(this.typeSerial0), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public StalkerResponse<T> deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = this.descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            KSerializer kSerializer = this.typeSerial0;
            Object js = null;
            String text = null;
            boolean decoding = true;
            int mask = 0;
            while (decoding) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (iDecodeElementIndex == -1) {
                    decoding = false;
                } else if (iDecodeElementIndex == 0) {
                    // Decodes with the T serializer, passing the current js as the previous value;
                    // bit 1 marks js as seen.
                    js = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, kSerializer, js);
                    mask |= 1;
                } else {
                    if (iDecodeElementIndex != 1) {
                        throw new UnknownFieldException(iDecodeElementIndex);
                    }
                    // The cast is needed because the nullable serializable call returns Object;
                    // bit 2 marks text as seen.
                    text = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, text);
                    mask |= 2;
                }
            }
            compositeDecoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
            // For example, input holding only "text" gives mask 2, so js stays null and text keeps
            // the decoded value.
            return new StalkerResponse<>(mask, js, text);
        }

        private final KSerializer getTypeSerial0() {
            return this.typeSerial0;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return new KSerializer[]{this.typeSerial0};
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (StalkerResponse) obj);
        }

        public void serialize(Encoder encoder, StalkerResponse<T> stalkerResponse) {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = this.descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            KSerializer kSerializer = this.typeSerial0;
            Companion companion = StalkerResponse.Companion;
            // Writes js when the encoder wants defaults or js is non-null; a null js is otherwise
            // left out.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || stalkerResponse.js != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, kSerializer, stalkerResponse.js);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || stalkerResponse.text != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, stalkerResponse.text);
            }
            compositeEncoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
        }
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("org.evbenor.app.data.remote.dto.StalkerResponse", null, 2);
        pluginGeneratedSerialDescriptor.addElement("js", true);
        pluginGeneratedSerialDescriptor.addElement("text", true);
    }

    public StalkerResponse(ShortEpgData js) {
        // The cast to T is unchecked, so it never throws here; the ShortEpgData is stored as
        // given.
        this.js = (T) js;
        this.text = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StalkerResponse)) {
            return false;
        }
        StalkerResponse stalkerResponse = (StalkerResponse) obj;
        // Compares only js and text, so the type argument plays no part; both are compared
        // null-tolerantly.
        return Intrinsics.areEqual(this.js, stalkerResponse.js) && Intrinsics.areEqual(this.text, stalkerResponse.text);
    }

    @Override
    public final int hashCode() {
        Object js = this.js;
        // A null field counts as 0, so a response with both fields null hashes to 0.
        int hash = (js == null ? 0 : js.hashCode()) * 31;
        String text = this.text;
        return hash + (text != null ? text.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "StalkerResponse(js=" + this.js + ", text=" + this.text + ")";
    }

    // Each bit of mask tells whether the matching field was present in the decoded input.
    public StalkerResponse(int mask, Object js, String text) {
        // Bit 1 is js and bit 2 is text; a clear bit leaves the field null whatever value was
        // passed.
        if ((mask & 1) == 0) {
            this.js = null;
        } else {
            this.js = (T) js;
        }
        if ((mask & 2) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
    }

    // Kotlin callers write StalkerResponse.serializer(...), which only a static method serves.
    public static <T0> KSerializer<StalkerResponse<T0>> serializer(KSerializer<T0> typeSerial0) {
        // Forwards to Companion, which allocates a new serializer on every call.
        return Companion.serializer(typeSerial0);
    }

    public static final class Companion {
        public final <T0> KSerializer serializer(KSerializer typeSerial0) {
            // Not cached: each call wraps the given T serializer in a fresh $serializer, with its
            // own descriptor.
            return new $serializer<>(typeSerial0);
        }
    }
}
