/*
 * Immutable value holding one rotary scroll reading: vertical and horizontal pixel amounts, an
 * uptime timestamp and a device id. Two events are equal only when all four fields match.
 */
package input;

import androidx.media3.datasource.cache.a_2;

public final class RotaryScrollEvent {
    public final float verticalScrollPixels;
    public final float horizontalScrollPixels;
    public final long uptimeMillis;
    public final int deviceId;

    public RotaryScrollEvent(float verticalScrollPixels, float horizontalScrollPixels, long uptimeMillis, int deviceId) {
        this.verticalScrollPixels = verticalScrollPixels;
        this.horizontalScrollPixels = horizontalScrollPixels;
        this.uptimeMillis = uptimeMillis;
        this.deviceId = deviceId;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof RotaryScrollEvent) {
            RotaryScrollEvent rotaryScrollEvent = (RotaryScrollEvent) obj;
            // Float fields are compared with ==, so 0.0 equals -0.0 but a NaN field never matches,
            // and such an event is not even equal to itself.
            if (rotaryScrollEvent.verticalScrollPixels == this.verticalScrollPixels && rotaryScrollEvent.horizontalScrollPixels == this.horizontalScrollPixels && rotaryScrollEvent.uptimeMillis == this.uptimeMillis && rotaryScrollEvent.deviceId == this.deviceId) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The vertical hash is multiplied by 31 before being combined with the horizontal value,
        // then the time. deviceId's hash is added last.
        int hash = a_2.b(this.horizontalScrollPixels, Float.hashCode(this.verticalScrollPixels) * 31, 31);
        int withTime = a_2.c(this.uptimeMillis, hash, 31);
        return Integer.hashCode(this.deviceId) + withTime;
    }

    public final String toString() {
        // Fields are separated by commas with no spaces.
        StringBuilder sb = new StringBuilder("RotaryScrollEvent(verticalScrollPixels=");
        sb.append(this.verticalScrollPixels);
        sb.append(",horizontalScrollPixels=");
        sb.append(this.horizontalScrollPixels);
        sb.append(",uptimeMillis=");
        sb.append(this.uptimeMillis);
        sb.append(",deviceId=");
        return a_2.i(sb, this.deviceId, ')');
    }
}
