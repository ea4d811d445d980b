/*
 * Holds one record of six strings, two longs and an int, and converts it to and from
 * kotlinx.serialization's structured encoding. The nested $serializer reads elements by index in a
 * loop and records in a bit mask which of the nine were present. It then passes the values and the
 * mask to the constructor, which puts a default in place of every element that was missing.
 * Writing goes the other way and leaves out elements equal to those defaults unless the encoder
 * asks for them. The element order 0 to 8 is shared by the descriptor, childSerializers, the
 * decode switch, the mask bits and the encode indices, so all five must change together.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Immutable value type: every field is final and set once in the constructor, and equals, hashCode
 * and toString each cover all nine fields.
 */
public final class EpgData {
    public final String description;
    public final String startTime;
    /**
     * Carries the wire element t_time_duration, while durationSec carries the wire element named
     * duration; the descriptor's element list is the reference for these name mappings.
     */
    public final String duration;
    public final int durationSec;
    public final String id;
    public final String chId;
    public final String name;
    /**
     * timeUnix and timeToUnix come from the wire elements time and time_to, and both are 0 when
     * their key is absent.
     */
    public final long timeUnix;
    public final long timeToUnix;

    // Each bit of seen marks a field that was present in the input; absent fields get their defaults.
    public EpgData(int seen, String id, String chId, String name, String description, String startTime, String duration, long timeUnix, long timeToUnix, int durationSec) {
        // Example: an input holding only id and time gives seen = 1 | 64 = 65, so id and timeUnix
        // keep their decoded values and every other field falls back to "" or 0; a null argument
        // is ignored whenever its bit is clear.
        if ((seen & 1) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.chId = "";
        } else {
            this.chId = chId;
        }
        if ((seen & 4) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen & 8) == 0) {
            this.description = "";
        } else {
            this.description = description;
        }
        if ((seen & 16) == 0) {
            this.startTime = "";
        } else {
            this.startTime = startTime;
        }
        if ((seen & 32) == 0) {
            this.duration = "";
        } else {
            this.duration = duration;
        }
        if ((seen & 64) == 0) {
            this.timeUnix = 0L;
        } else {
            this.timeUnix = timeUnix;
        }
        if ((seen & 128) == 0) {
            this.timeToUnix = 0L;
        } else {
            this.timeToUnix = timeToUnix;
        }
        // Bit 256 is the ninth and highest flag, so only the low nine bits of seen are read.
        if ((seen & 256) == 0) {
            this.durationSec = 0;
        } else {
            this.durationSec = durationSec;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EpgData)) {
            return false;
        }
        EpgData epgData = (EpgData) o;
        if (!Intrinsics.areEqual(id, epgData.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(chId, epgData.chId)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, epgData.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, epgData.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(startTime, epgData.startTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(duration, epgData.duration)) {
            return false;
        }
        if (timeUnix != epgData.timeUnix) {
            return false;
        }
        if (timeToUnix != epgData.timeToUnix) {
            return false;
        }
        if (durationSec != epgData.durationSec) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 after each one, so
        // objects that are equal get the same hash; durationSec is added last without a further
        // multiply.
        int result = id.hashCode() * 31;
        result = (result + chId.hashCode()) * 31;
        result = (result + name.hashCode()) * 31;
        result = (result + description.hashCode()) * 31;
        result = (result + startTime.hashCode()) * 31;
        result = (result + duration.hashCode()) * 31;
        result = (result + Long.hashCode(timeUnix)) * 31;
        result = (result + Long.hashCode(timeToUnix)) * 31;
        return Integer.hashCode(durationSec) + result;
    }

    @Override
    public final String toString() {
        // Uses the Java field names, not the wire names, so the output reads description= and
        // durationSec= rather than descr= and duration=.
        StringBuilder sb = new StringBuilder("EpgData(id=");
        sb.append(id);
        sb.append(", chId=");
        sb.append(chId);
        sb.append(", name=");
        sb.append(name);
        sb.append(", description=");
        sb.append(description);
        sb.append(", startTime=");
        sb.append(startTime);
        sb.append(", duration=");
        sb.append(duration);
        sb.append(", timeUnix=");
        sb.append(timeUnix);
        sb.append(", timeToUnix=");
        sb.append(timeToUnix);
        sb.append(", durationSec=");
        sb.append(durationSec);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Stateless singleton implementing the serializer contract for EpgData; callers reach it
     * through INSTANCE or the serializer() methods, because the constructor is private.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Registers the nine elements in index order 0 to 8 under their wire names; the true
            // flag marks each one as optional in the descriptor, which matches the constructor's
            // defaulting of any missing key.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("org.evbenor.app.data.remote.dto.EpgData", INSTANCE, 9);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("ch_id", true);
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
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public EpgData deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            // These starting values are only used when their seen bit is set, so the nulls never
            // reach a field.
            String id = null;
            String chId = null;
            String name = null;
            String description = null;
            String startTime = null;
            String duration = null;
            long timeUnix = 0;
            long timeToUnix = 0;
            int seen = 0;
            int durationSec = 0;
            boolean reading = true;
            while (reading) {
                int index = composite.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = composite.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        chId = composite.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        name = composite.decodeStringElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        description = composite.decodeStringElement(desc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        startTime = composite.decodeStringElement(desc, 4);
                        seen |= 16;
                        break;
                    case 5:
                        duration = composite.decodeStringElement(desc, 5);
                        seen |= 32;
                        break;
                    case 6:
                        timeUnix = composite.decodeLongElement(desc, 6);
                        seen |= 64;
                        break;
                    case 7:
                        timeToUnix = composite.decodeLongElement(desc, 7);
                        seen |= 128;
                        break;
                    case 8:
                        durationSec = composite.decodeIntElement(desc, 8);
                        seen |= 256;
                        break;
                    // Any index outside 0 to 8 is rejected with UnknownFieldException instead of
                    // being skipped.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the object is built, so the decoder has finished with
            // this element before the constructor runs.
            composite.endStructure(desc);
            return new EpgData(seen, id, chId, name, description, startTime, duration, timeUnix, timeToUnix, durationSec);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (EpgData) value);
        }

        /**
         * Writes elements in index order. Because decoding turns a missing key back into its
         * default, leaving a default out still round-trips to an equal object.
         */
        public void serialize(Encoder encoder, EpgData epgData) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            // A field still holding its default value is written only when the encoder asks for defaults.
            if (composite.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(epgData.id, "")) {
                composite.encodeStringElement(desc, 0, epgData.id);
            }
            if (composite.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(epgData.chId, "")) {
                composite.encodeStringElement(desc, 1, epgData.chId);
            }
            if (composite.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(epgData.name, "")) {
                composite.encodeStringElement(desc, 2, epgData.name);
            }
            if (composite.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(epgData.description, "")) {
                composite.encodeStringElement(desc, 3, epgData.description);
            }
            if (composite.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(epgData.startTime, "")) {
                composite.encodeStringElement(desc, 4, epgData.startTime);
            }
            if (composite.shouldEncodeElementDefault(desc, 5) || !Intrinsics.areEqual(epgData.duration, "")) {
                composite.encodeStringElement(desc, 5, epgData.duration);
            }
            // The numeric fields default to 0, so a timeUnix of 0 is left out just like an empty
            // string.
            if (composite.shouldEncodeElementDefault(desc, 6) || epgData.timeUnix != 0) {
                composite.encodeLongElement(desc, 6, epgData.timeUnix);
            }
            if (composite.shouldEncodeElementDefault(desc, 7) || epgData.timeToUnix != 0) {
                composite.encodeLongElement(desc, 7, epgData.timeToUnix);
            }
            if (composite.shouldEncodeElementDefault(desc, 8) || epgData.durationSec != 0) {
                composite.encodeIntElement(desc, 8, epgData.durationSec);
            }
            composite.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // EpgData has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Static handle to the Companion, which the static serializer() delegates to.
     */
    public static final Companion Companion = new Companion();

    // Kotlin callers write EpgData.serializer(), which only a static method serves.
    public static KSerializer<EpgData> serializer() {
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
