/*
 * Holds one record of four strings, two longs and an int, and converts it to and from a
 * kotlinx.serialization format. The nested $serializer reads the seven serial names in whatever
 * order the input gives them. It records each one it sees as a bit in a mask and passes the mask
 * with the raw values to the mask constructor, which puts "" or 0 into each field that was not
 * seen. serialize writes the same seven elements in descriptor order and skips a field that still
 * holds that default, unless the encoder asks for defaults. The static serializer() reaches the
 * single shared $serializer instance through Companion.
 */
package org.evbenor.app.data.remote.dto;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

public final class ShortEpgEntry {
    public static final Companion Companion = new Companion();
    /**
     * Filled from serial name "descr" (element 1, mask bit 2); "" when the key is absent.
     */
    public final String description;
    /**
     * Filled from serial name "duration" (element 6, mask bit 64), not from "t_time_duration",
     * which goes to the duration field; 0 when absent.
     */
    public final int durationSec;
    public final String name;
    /**
     * Filled from serial name "t_time" (element 2, mask bit 4); kept as the raw string, with no
     * parsing.
     */
    public final String startTime;
    /**
     * Filled from serial name "time_to" (element 5, mask bit 32); 0 when absent.
     */
    public final long timeToUnix;
    /**
     * Filled from serial name "time" (element 4, mask bit 16); 0 when absent.
     */
    public final long timeUnix;
    /**
     * Filled from serial name "t_time_duration" (element 3, mask bit 8); "" when absent.
     */
    public final String duration;

    // Each bit of mask tells whether the matching field was present in the decoded input.
    public ShortEpgEntry(int mask, String name, String description, String startTime, String duration, long timeUnix, long timeToUnix, int durationSec) {
        // Element i of the descriptor maps to bit 1<<i. For example, mask 17 (16 + 1) keeps name
        // and timeUnix and gives the other five fields their defaults. When a bit is set, the
        // matching string must not be null, because hashCode calls hashCode() on each string field
        // directly.
        if ((mask & 1) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((mask & 2) == 0) {
            this.description = "";
        } else {
            this.description = description;
        }
        if ((mask & 4) == 0) {
            this.startTime = "";
        } else {
            this.startTime = startTime;
        }
        if ((mask & 8) == 0) {
            this.duration = "";
        } else {
            this.duration = duration;
        }
        if ((mask & 16) == 0) {
            this.timeUnix = 0L;
        } else {
            this.timeUnix = timeUnix;
        }
        if ((mask & 32) == 0) {
            this.timeToUnix = 0L;
        } else {
            this.timeToUnix = timeToUnix;
        }
        if ((mask & 64) == 0) {
            this.durationSec = 0;
        } else {
            this.durationSec = durationSec;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShortEpgEntry)) {
            return false;
        }
        ShortEpgEntry shortEpgEntry = (ShortEpgEntry) obj;
        return Intrinsics.areEqual(this.name, shortEpgEntry.name) && Intrinsics.areEqual(this.description, shortEpgEntry.description) && Intrinsics.areEqual(this.startTime, shortEpgEntry.startTime) && Intrinsics.areEqual(this.duration, shortEpgEntry.duration) && this.timeUnix == shortEpgEntry.timeUnix && this.timeToUnix == shortEpgEntry.timeToUnix && this.durationSec == shortEpgEntry.durationSec;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals uses, multiplying by 31 after each one, so
        // equal entries hash equally. An all-default entry gives 0 at every step, because
        // "".hashCode() and Long.hashCode(0) are both 0.
        int result = this.name.hashCode() * 31;
        result = (result + this.description.hashCode()) * 31;
        result = (result + this.startTime.hashCode()) * 31;
        result = (result + this.duration.hashCode()) * 31;
        result = (result + Long.hashCode(this.timeUnix)) * 31;
        result = (result + Long.hashCode(this.timeToUnix)) * 31;
        return Integer.hashCode(this.durationSec) + result;
    }

    @Override
    public final String toString() {
        // Prints the Java field names, so "description" appears here where the serial name is
        // "descr".
        StringBuilder sb = new StringBuilder("ShortEpgEntry(name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", startTime=");
        sb.append(this.startTime);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", timeUnix=");
        sb.append(this.timeUnix);
        sb.append(", timeToUnix=");
        sb.append(this.timeToUnix);
        sb.append(", durationSec=");
        sb.append(this.durationSec);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Stateless, so one INSTANCE serves every caller. The descriptor is built once in the static
     * block.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The order of the addElement calls fixes indexes 0 to 6, which the deserialize
            // switch, the serialize steps and childSerializers all depend on. The true flag marks
            // every element optional, so input that lacks a key still decodes.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("org.evbenor.app.data.remote.dto.ShortEpgEntry", INSTANCE, 7);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("descr", true);
            pluginGeneratedSerialDescriptor.addElement("t_time", true);
            pluginGeneratedSerialDescriptor.addElement("t_time_duration", true);
            pluginGeneratedSerialDescriptor.addElement("time", true);
            pluginGeneratedSerialDescriptor.addElement("time_to", true);
            pluginGeneratedSerialDescriptor.addElement("duration", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            // Positions must match the descriptor indexes: four strings, then two longs, then an
            // int.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, longSerializer, longSerializer, IntSerializer.INSTANCE};
        }

        @Override
        public ShortEpgEntry deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            String name = null;
            String description = null;
            String startTime = null;
            String duration = null;
            // Start values for fields that never arrive; the constructor ignores them when their
            // bit is clear.
            long timeUnix = 0;
            long timeToUnix = 0;
            int mask = 0;
            int durationSec = 0;
            boolean decoding = true;
            // decodeElementIndex returns indexes in input order and -1 when the structure ends. A
            // repeated key overwrites the earlier value and sets the same bit again.
            while (decoding) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                switch (iDecodeElementIndex) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        name = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        description = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        startTime = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        duration = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        timeUnix = compositeDecoderBeginStructure.decodeLongElement(pluginGeneratedSerialDescriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        timeToUnix = compositeDecoderBeginStructure.decodeLongElement(pluginGeneratedSerialDescriptor, 5);
                        mask |= 32;
                        break;
                    case 6:
                        durationSec = compositeDecoderBeginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 6);
                        mask |= 64;
                        break;
                    default:
                        // Any index outside 0 to 6 ends decoding with UnknownFieldException.
                        throw new UnknownFieldException(iDecodeElementIndex);
                }
            }
            // endStructure is called once the loop finishes and before the object is built.
            compositeDecoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
            return new ShortEpgEntry(mask, name, description, startTime, duration, timeUnix, timeToUnix, durationSec);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method. A value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (ShortEpgEntry) obj);
        }

        public void serialize(Encoder encoder, ShortEpgEntry value) {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            // Each field is written only when this call returns true or the value differs from the
            // constructor's default ("" or 0). An omitted field then decodes back to the same
            // value. Changing a default here without changing it in the constructor breaks that
            // round trip.
            boolean shouldEncodeName = compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0);
            String name = value.name;
            if (shouldEncodeName || !Intrinsics.areEqual(name, "")) {
                compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, name);
            }
            boolean shouldEncodeDescription = compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1);
            String description = value.description;
            if (shouldEncodeDescription || !Intrinsics.areEqual(description, "")) {
                compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, description);
            }
            boolean shouldEncodeStartTime = compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2);
            String startTime = value.startTime;
            if (shouldEncodeStartTime || !Intrinsics.areEqual(startTime, "")) {
                compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 2, startTime);
            }
            boolean shouldEncodeDuration = compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3);
            String duration = value.duration;
            if (shouldEncodeDuration || !Intrinsics.areEqual(duration, "")) {
                compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 3, duration);
            }
            boolean shouldEncodeTimeUnix = compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4);
            long timeUnix = value.timeUnix;
            // For example, timeUnix 0 is left out of the output, and any nonzero value is written.
            if (shouldEncodeTimeUnix || timeUnix != 0) {
                compositeEncoderBeginStructure.encodeLongElement(pluginGeneratedSerialDescriptor, 4, timeUnix);
            }
            boolean shouldEncodeTimeToUnix = compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5);
            long timeToUnix = value.timeToUnix;
            if (shouldEncodeTimeToUnix || timeToUnix != 0) {
                compositeEncoderBeginStructure.encodeLongElement(pluginGeneratedSerialDescriptor, 5, timeToUnix);
            }
            boolean shouldEncodeDurationSec = compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 6);
            int durationSec = value.durationSec;
            if (shouldEncodeDurationSec || durationSec != 0) {
                compositeEncoderBeginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 6, durationSec);
            }
            compositeEncoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no parameter serializers to report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // Kotlin callers write ShortEpgEntry.serializer(), which only a static method serves.
    public static KSerializer<ShortEpgEntry> serializer() {
        // Returns the same shared $serializer.INSTANCE on every call.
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
