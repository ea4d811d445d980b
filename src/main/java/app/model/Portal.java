/*
 * Immutable portal account: a numeric id, display name, server url and MAC address, plus
 * connection state, server name and expiry text. The five-argument constructor builds a
 * disconnected portal with no server name or expiry by delegating to the full constructor, and it
 * can force the id to 0. getSerialNumber derives a fixed-length serial from the MAC alone. equals
 * and hashCode cover all seven fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Portal {
    public final long id;
    public final String name;
    public final String url;
    public final String macAddress;
    public final boolean isConnected;
    public final String serverName;
    public final String expDate;

    // Mask bit 1 replaces the id with 0.
    public Portal(long id, String name, String url, String macAddress, int mask) {
        // Example: mask 1 with id 42 stores id 0, and mask 0 keeps 42. In both cases isConnected
        // is false and serverName and expDate are null.
        this((mask & 1) != 0 ? 0L : id, name, url, macAddress, false, null, null);
    }

    public Portal(long id, String name, String url, String macAddress, boolean isConnected, String serverName,
            String expDate) {
        // name, url and macAddress must be non-null; serverName and expDate may be null.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(macAddress, "macAddress");
        this.id = id;
        this.name = name;
        this.url = url;
        this.macAddress = macAddress;
        this.isConnected = isConnected;
        this.serverName = serverName;
        this.expDate = expDate;
    }

    /**
     * The set-top box serial sent with the MAC (HeaderInterceptor): the first 13 hex digits, upper
     * case, of the MD5 of the upper-case MAC, so one MAC always gives the same serial.
     */
    public final String getSerialNumber() {
        try {
            // Upper-casing with Locale.ROOT keeps locale casing rules from changing the hashed
            // bytes, and UTF-8 fixes the encoding.
            byte[] digest = java.security.MessageDigest.getInstance("MD5")
                    .digest(macAddress.toUpperCase(java.util.Locale.ROOT).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            // MD5 gives 16 bytes, so this builds 32 hex characters, two per byte, and only the
            // first 13 are returned.
            for (byte b : digest) sb.append(String.format("%02X", b));
            return sb.substring(0, 13);
        } catch (java.security.NoSuchAlgorithmException e) {
            return "";
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Portal)) {
            return false;
        }
        Portal other = (Portal) o;
        if (id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(url, other.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(macAddress, other.macAddress)) {
            return false;
        }
        if (isConnected != other.isConnected) {
            return false;
        }
        if (!Intrinsics.areEqual(serverName, other.serverName)) {
            return false;
        }
        if (!Intrinsics.areEqual(expDate, other.expDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the 64-bit id. serverName and expDate count as 0 when null, and
        // expDate is added without a final multiply.
        int result = Long.hashCode(id) * 31;
        result = (result + name.hashCode()) * 31;
        result = (result + url.hashCode()) * 31;
        result = (result + macAddress.hashCode()) * 31;
        result = (result + Boolean.hashCode(isConnected)) * 31;
        result = (result + (serverName == null ? 0 : serverName.hashCode())) * 31;
        return result + (expDate != null ? expDate.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("Portal(id=").append(id).append(", name=").append(name)
                .append(", url=").append(url).append(", macAddress=").append(macAddress).append(", isConnected=")
                .append(isConnected).append(", serverName=").append(serverName).append(", expDate=").append(expDate)
                .append(")").toString();
    }
}
