/*
 * Holds a user profile record read from a remote payload and converts it to and from
 * kotlinx.serialization formats. The nested $serializer reads elements by index into locals and
 * ORs one bit per index into a mask. It passes that mask to the constructor, which puts "" or 0
 * into every property whose bit is clear. On output it writes each property unless it equals that
 * same default, so an absent key and a default value look the same after a round trip.
 * Companion.serializer and the static serializer() both return the single $serializer.INSTANCE,
 * whose descriptor holds the wire key names.
 */
package org.evbenor.app.data.remote.dto;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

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
import kotlinx.serialization.internal.StringSerializer;

public final class ProfileData {

    public final String id;
    public final String name;
    public final String login;
    /**
     * A plain int read by decodeIntElement; a missing "status" key and an explicit 0 both end up
     * as 0, so callers cannot tell them apart.
     */
    public final int status;
    public final int blocked;
    /**
     * Read from the "expire_billing_date" key and kept as raw text; no date parsing happens here.
     */
    public final String expireBillingDate;
    public final String tariffPlanName;

    // Each bit of seenFields marks a property read from the input; the others get their defaults.
    public ProfileData(int seenFields, String id, String name, String login, int status, int blocked, String expireBillingDate, String tariffPlanName) {
        // Bit n is 1 << n for descriptor index n. For example, a payload with only id and status
        // gives seenFields 1 | 8 = 9, so id and status are kept, name, login, expireBillingDate
        // and tariffPlanName become "", and blocked becomes 0.
        this.id = (seenFields & 1) == 0 ? "" : id;
        this.name = (seenFields & 2) == 0 ? "" : name;
        this.login = (seenFields & 4) == 0 ? "" : login;
        this.status = (seenFields & 8) == 0 ? 0 : status;
        this.blocked = (seenFields & 16) == 0 ? 0 : blocked;
        this.expireBillingDate = (seenFields & 32) == 0 ? "" : expireBillingDate;
        this.tariffPlanName = (seenFields & 64) == 0 ? "" : tariffPlanName;
    }

    /**
     * Compares all seven properties; Intrinsics.areEqual treats two nulls as equal and does not
     * throw on a null reference.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProfileData)) return false;
        ProfileData that = (ProfileData) other;
        return Intrinsics.areEqual(this.id, that.id) &&
                Intrinsics.areEqual(this.name, that.name) &&
                Intrinsics.areEqual(this.login, that.login) &&
                this.status == that.status &&
                this.blocked == that.blocked &&
                Intrinsics.areEqual(this.expireBillingDate, that.expireBillingDate) &&
                Intrinsics.areEqual(this.tariffPlanName, that.tariffPlanName);
    }

    /**
     * Folds the properties in the same order as equals with a multiplier of 31, so equal objects
     * hash alike; it calls hashCode directly on each string, so it relies on none of them being
     * null.
     */
    @Override
    public final int hashCode() {
        int result = id.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + login.hashCode();
        result = 31 * result + Integer.hashCode(status);
        result = 31 * result + Integer.hashCode(blocked);
        result = 31 * result + expireBillingDate.hashCode();
        result = 31 * result + tariffPlanName.hashCode();
        return result;
    }

    /**
     * Lists all seven properties in declaration order.
     */
    @Override
    public final String toString() {
        return "ProfileData(id=" + id + ", name=" + name +
                ", login=" + login + ", status=" + status +
                ", blocked=" + blocked + ", expireBillingDate=" + expireBillingDate +
                ", tariffPlanName=" + tariffPlanName + ")";
    }

    /**
     * The single shared instance that the static serializer() delegates to.
     */
    public static final Companion Companion = new Companion();

    // Kotlin callers write ProfileData.serializer(), which only a static method serves.
    public static KSerializer<ProfileData> serializer() {
        return Companion.serializer();
    }

    /**
     * Returns the raw KSerializer type; the static serializer() above narrows it to
     * KSerializer<ProfileData>.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Singleton that maps between ProfileData and any kotlinx.serialization Encoder or Decoder
     * through one descriptor with seven optional elements.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * Declared before the static block, so it is already non-null when the descriptor
         * constructor receives it; moving it below the block would pass null.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Seven elements with indices 0 to 6 in the order added below. Those indices drive the
            // switch in deserialize, the bit masks and the childSerializers array, so all of them
            // must change together.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("org.evbenor.app.data.remote.dto.ProfileData", INSTANCE, 7);
            generatedDescriptor.addElement("id", true);
            generatedDescriptor.addElement("name", true);
            generatedDescriptor.addElement("login", true);
            generatedDescriptor.addElement("status", true);
            generatedDescriptor.addElement("blocked", true);
            // Element names are the wire keys, so this snake_case key fills the camelCase
            // expireBillingDate property; the argument true marks each element optional, so a
            // missing key is not an error.
            generatedDescriptor.addElement("expire_billing_date", true);
            generatedDescriptor.addElement("tariff_plan_name", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * One serializer per element index in descriptor order: strings at 0, 1, 2, 5 and 6, ints
         * at 3 and 4.
         */
        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public ProfileData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            // Must be paired with the endStructure call after the loop so the decoder can finish
            // the object.
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            int seenFields = 0;
            int blocked = 0;
            int status = 0;
            boolean reading = true;
            String id = null;
            String name = null;
            String login = null;
            String expireBillingDate = null;
            String tariffPlanName = null;

            while (reading) {
                // The decoder reports the next element's index in whatever order the input lists
                // the keys; -1 ends the loop, and an index outside 0 to 6 throws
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
                        login = compositeDecoder.decodeStringElement(descriptor, 2);
                        seenFields |= 4;
                        break;
                    case 3:
                        status = compositeDecoder.decodeIntElement(descriptor, 3);
                        seenFields |= 8;
                        break;
                    case 4:
                        blocked = compositeDecoder.decodeIntElement(descriptor, 4);
                        seenFields |= 16;
                        break;
                    case 5:
                        expireBillingDate = compositeDecoder.decodeStringElement(descriptor, 5);
                        seenFields |= 32;
                        break;
                    case 6:
                        tariffPlanName = compositeDecoder.decodeStringElement(descriptor, 6);
                        seenFields |= 64;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            compositeDecoder.endStructure(descriptor);
            // Properties that were never seen still hold null or 0 here; the constructor ignores
            // them because their bits are clear.
            return new ProfileData(seenFields, id, name, login, status, blocked, expireBillingDate, tariffPlanName);
        }

        /**
         * Untyped bridge required by the interface; a value that is not a ProfileData fails with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ProfileData) value);
        }

        public void serialize(Encoder encoder, ProfileData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // A property still holding its default is written only when the format asks for defaults.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(value.id, "")) {
                compositeEncoder.encodeStringElement(descriptor, 0, value.id);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(value.name, "")) {
                compositeEncoder.encodeStringElement(descriptor, 1, value.name);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value.login, "")) {
                compositeEncoder.encodeStringElement(descriptor, 2, value.login);
            }
            // For ints the default is 0, so a status of 0 is left out unless the format asks for
            // defaults; decoding the result gives 0 again.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.status != 0) {
                compositeEncoder.encodeIntElement(descriptor, 3, value.status);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.blocked != 0) {
                compositeEncoder.encodeIntElement(descriptor, 4, value.blocked);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(value.expireBillingDate, "")) {
                compositeEncoder.encodeStringElement(descriptor, 5, value.expireBillingDate);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics.areEqual(value.tariffPlanName, "")) {
                compositeEncoder.encodeStringElement(descriptor, 6, value.tariffPlanName);
            }
            compositeEncoder.endStructure(descriptor);
        }

        /**
         * ProfileData has no type parameters, so there are no argument serializers to report.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

    }
}
