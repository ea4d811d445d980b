/*
 * Holds one download record as immutable public fields and converts it to and from a
 * kotlinx.serialization format. Encoding goes through $serializer.serialize, which always writes
 * id, name and url and writes each later property only when it differs from its default or the
 * format asks for defaults. Decoding goes through $serializer.deserialize, which reads elements in
 * whatever order the input gives them, records each one as a bit in a mask, and hands the mask to
 * the mask-taking constructor; that constructor fills in defaults and rejects input lacking id,
 * name or url. Element indices, mask bits and constructor parameter order all follow the same
 * declaration order, and the defaults in that constructor must match the comparisons in serialize.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serialisable representation of a download.
 */
public final class PersistedDownload {
    /**
     * Stateless singleton; its serializer() returns the same $serializer.INSTANCE as the static
     * serializer() method.
     */
    public static final Companion Companion = new Companion();
    /**
     * The public constructor checks that id, name, url and status are not null; filePath, error,
     * cmd and portalUrl may be null.
     */
    public final String id;
    public final String name;
    public final String url;
    /**
     * Neither byte count is checked against the other. Both default to 0 when decoded input omits
     * them.
     */
    public final long bytesDownloaded;
    public final long totalBytes;
    /**
     * Defaults to "PENDING" when decoded input omits it, and serialize leaves it out when it
     * equals "PENDING".
     */
    public final String status;
    public final String filePath;
    public final String error;
    public final String cmd;
    public final String portalUrl;

    /**
     * Rejects null for the four non-null properties through checkNotNullParameter. It applies no
     * defaults, so every value is taken exactly as passed.
     */
    public PersistedDownload(String id, String name, String url, long bytesDownloaded, long totalBytes, String status, String filePath, String error, String cmd, String portalUrl) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(status, "status");
        this.id = id;
        this.name = name;
        this.url = url;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytes = totalBytes;
        this.status = status;
        this.filePath = filePath;
        this.error = error;
        this.cmd = cmd;
        this.portalUrl = portalUrl;
    }

    /**
     * Used by the serializer; each bit of {@code seen0} marks a property that was decoded,
     * the others take their defaults.
     */
    public PersistedDownload(int seen0, String id, String name, String url, long bytesDownloaded, long totalBytes, String status, String filePath, String error, String cmd, String portalUrl) {
        // Mask 7 covers bits 1, 2 and 4, which are id, name and url. For example, seen0 = 3 (id
        // and name only) gives 3 & 7 = 3, so the missing-field exception is raised for url. The
        // helper always throws; throw null is never reached and only ends the branch so each final
        // field is assigned once on the path that continues.
        if (7 != (seen0 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 7, PersistedDownload.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // There is no null check here. When called from deserialize, the three required bits are
        // set only after decodeStringElement has supplied a String.
        this.id = id;
        this.name = name;
        this.url = url;
        // A clear bit means the element was absent, so the default applies whatever argument was
        // passed. These defaults must equal the values serialize compares against, or an omitted
        // value would come back changed.
        if ((seen0 & 8) == 0) {
            this.bytesDownloaded = 0;
        } else {
            this.bytesDownloaded = bytesDownloaded;
        }
        if ((seen0 & 16) == 0) {
            this.totalBytes = 0;
        } else {
            this.totalBytes = totalBytes;
        }
        // This literal must match the one serialize compares status with. Otherwise a PENDING
        // status that was left out on encoding would decode as something else.
        this.status = (seen0 & 32) == 0 ? "PENDING" : status;
        // The four nullable properties default to null, which matches the null test serialize uses
        // to decide whether to write them.
        if ((seen0 & 64) == 0) {
            this.filePath = null;
        } else {
            this.filePath = filePath;
        }
        if ((seen0 & 128) == 0) {
            this.error = null;
        } else {
            this.error = error;
        }
        if ((seen0 & 256) == 0) {
            this.cmd = null;
        } else {
            this.cmd = cmd;
        }
        if ((seen0 & 512) == 0) {
            this.portalUrl = null;
        } else {
            this.portalUrl = portalUrl;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PersistedDownload)) {
            return false;
        }
        PersistedDownload persistedDownload = (PersistedDownload) other;
        // All ten properties are compared. areEqual accepts null on either side, and the two longs
        // are compared by value.
        return Intrinsics.areEqual(this.id, persistedDownload.id) && Intrinsics.areEqual(this.name, persistedDownload.name) && Intrinsics.areEqual(this.url, persistedDownload.url) && this.bytesDownloaded == persistedDownload.bytesDownloaded && this.totalBytes == persistedDownload.totalBytes && Intrinsics.areEqual(this.status, persistedDownload.status) && Intrinsics.areEqual(this.filePath, persistedDownload.filePath) && Intrinsics.areEqual(this.error, persistedDownload.error) && Intrinsics.areEqual(this.cmd, persistedDownload.cmd) && Intrinsics.areEqual(this.portalUrl, persistedDownload.portalUrl);
    }

    @Override
    public final int hashCode() {
        int filePathHash;
        int errorHash;
        // Each property in declaration order is folded in with multiplier 31, keeping hashCode
        // consistent with equals over the same ten properties.
        int hash = (((((this.id.hashCode() * 31 + this.name.hashCode()) * 31 + this.url.hashCode()) * 31 + Long.hashCode(this.bytesDownloaded)) * 31 + Long.hashCode(this.totalBytes)) * 31 + this.status.hashCode()) * 31;
        String filePath = this.filePath;
        if (filePath == null) {
            filePathHash = 0;
        } else {
            filePathHash = filePath.hashCode();
        }
        // A null property adds 0 but is still multiplied by 31, so its position in the sequence
        // still shifts the hash.
        int afterFilePath = (hash + filePathHash) * 31;
        String error = this.error;
        if (error == null) {
            errorHash = 0;
        } else {
            errorHash = error.hashCode();
        }
        int afterError = (afterFilePath + errorHash) * 31;
        String cmd = this.cmd;
        int afterCmd = (afterError + (cmd == null ? 0 : cmd.hashCode())) * 31;
        String portalUrl = this.portalUrl;
        return afterCmd + (portalUrl != null ? portalUrl.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists every property in declaration order and prints null ones as "null"; no property is
        // left out.
        StringBuilder sb = new StringBuilder("PersistedDownload(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", bytesDownloaded=");
        sb.append(this.bytesDownloaded);
        sb.append(", totalBytes=");
        sb.append(this.totalBytes);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", filePath=");
        sb.append(this.filePath);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", cmd=");
        sb.append(this.cmd);
        sb.append(", portalUrl=");
        return sb.append(this.portalUrl).append(")").toString();
    }

    /**
     * Singleton serializer whose descriptor, childSerializers, serialize and deserialize all use
     * element indices 0 to 9 in declaration order. Bit 1 << i in the decode mask stands for
     * element i.
     */
    public static final class $serializer implements GeneratedSerializer {
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final int $stable = 0;
        public static final PersistedDownload.$serializer INSTANCE = new PersistedDownload.$serializer();

        static {
            // The serial name is the class's qualified name, and the element count of 10 must
            // equal the number of addElement calls below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("org.evbenor.app.data.repository.PersistedDownload", INSTANCE, 10);
            // The second argument marks an element optional. Only the first three are required,
            // which matches mask 7 in the mask-taking constructor.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("url", false);
            pluginGeneratedSerialDescriptor.addElement("bytesDownloaded", true);
            pluginGeneratedSerialDescriptor.addElement("totalBytes", true);
            pluginGeneratedSerialDescriptor.addElement("status", true);
            pluginGeneratedSerialDescriptor.addElement("filePath", true);
            pluginGeneratedSerialDescriptor.addElement("error", true);
            pluginGeneratedSerialDescriptor.addElement("cmd", true);
            pluginGeneratedSerialDescriptor.addElement("portalUrl", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Array position i holds the serializer for element i. The single StringSerializer
            // serves the three required strings and status, and nullable wrappers serve elements 6
            // to 9.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer filePathSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer errorSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer cmdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer portalUrlSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, longSerializer, longSerializer, stringSerializer, filePathSerializer, errorSerializer, cmdSerializer, portalUrlSerializer};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped entry point that casts and delegates; a value of any other type fails the
            // cast.
            serialize(encoder, (PersistedDownload) obj);
        }

        public void serialize(Encoder encoder, PersistedDownload persistedDownload) {
            // Rejects a null encoder or a null value before anything is written.
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(persistedDownload, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            // Every element must be written between beginStructure and endStructure on the same
            // composite encoder; output is only a second name for it.
            CompositeEncoder composite = encoder.beginStructure(descriptor2);
            CompositeEncoder output = composite;
            // The three required elements are written unconditionally, because decoding fails
            // without them.
            output.encodeStringElement(descriptor2, 0, persistedDownload.id);
            output.encodeStringElement(descriptor2, 1, persistedDownload.name);
            output.encodeStringElement(descriptor2, 2, persistedDownload.url);
            // Optional properties are written only when they differ from their defaults,
            // unless the format asks for defaults to be written.
            if (output.shouldEncodeElementDefault(descriptor2, 3) || persistedDownload.bytesDownloaded != 0) {
                output.encodeLongElement(descriptor2, 3, persistedDownload.bytesDownloaded);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 4) || persistedDownload.totalBytes != 0) {
                output.encodeLongElement(descriptor2, 4, persistedDownload.totalBytes);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 5) || !Intrinsics.areEqual(persistedDownload.status, "PENDING")) {
                output.encodeStringElement(descriptor2, 5, persistedDownload.status);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 6) || persistedDownload.filePath != null) {
                output.encodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, persistedDownload.filePath);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 7) || persistedDownload.error != null) {
                output.encodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, persistedDownload.error);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 8) || persistedDownload.cmd != null) {
                output.encodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, persistedDownload.cmd);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 9) || persistedDownload.portalUrl != null) {
                output.encodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, persistedDownload.portalUrl);
            }
            // Closes the structure; the format may need this call to finish the record.
            composite.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public PersistedDownload deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            // These locals start at 0 or null only so they are assigned. For any element never
            // seen, the constructor replaces the value with its default, because the mask bit
            // stays clear.
            CompositeDecoder composite = decoder.beginStructure(descriptor2);
            String filePath = null;
            String portalUrl = null;
            String id = null;
            String name = null;
            String url = null;
            String status = null;
            long bytesDownloaded = 0;
            long totalBytes = 0;
            int seen = 0;
            boolean reading = true;
            String error = null;
            String cmd = null;
            while (reading) {
                // Returns the index of the next element present in the input, in any order, or -1
                // once the structure is exhausted.
                int index = composite.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    // Each case stores the value and sets bit 1 << index. For example, index 4
                    // sets bit 16.
                    case 0:
                        id = composite.decodeStringElement(descriptor2, 0);
                        seen |= 1;
                        break;
                    case 1:
                        name = composite.decodeStringElement(descriptor2, 1);
                        seen |= 2;
                        break;
                    case 2:
                        url = composite.decodeStringElement(descriptor2, 2);
                        seen |= 4;
                        break;
                    case 3:
                        bytesDownloaded = composite.decodeLongElement(descriptor2, 3);
                        seen |= 8;
                        break;
                    case 4:
                        totalBytes = composite.decodeLongElement(descriptor2, 4);
                        seen |= 16;
                        break;
                    case 5:
                        status = composite.decodeStringElement(descriptor2, 5);
                        seen |= 32;
                        break;
                    case 6:
                        // The previous value is passed as the old value; if an element appears
                        // again, the later read replaces it.
                        filePath = (String) composite.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, filePath);
                        seen |= 64;
                        break;
                    case 7:
                        error = (String) composite.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, error);
                        seen |= 128;
                        break;
                    case 8:
                        cmd = (String) composite.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, cmd);
                        seen |= 256;
                        break;
                    case 9:
                        portalUrl = (String) composite.decodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, portalUrl);
                        seen |= 512;
                        break;
                    // An index outside 0 to 9 throws UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the object is built, so a missing-field exception
            // comes only after all input was consumed.
            composite.endStructure(descriptor2);
            // Example: input with id, name, url and totalBytes = 500 gives seen = 1|2|4|16 = 23.
            // 23 & 7 = 7 passes, bytesDownloaded becomes 0, totalBytes 500, status "PENDING", and
            // the four nullable fields null.
            return new PersistedDownload(seen, id, name, url, bytesDownloaded, totalBytes, status, filePath, error, cmd, portalUrl);
        }
    }

    // Kotlin callers write PersistedDownload.serializer(), which only a static method serves.
    public static KSerializer<PersistedDownload> serializer() {
        // Returns the same instance as Companion.serializer(), so both routes share one
        // descriptor.
        return $serializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
