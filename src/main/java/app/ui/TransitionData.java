/*
 * An immutable value object holding optional fade, change-size and scale specs, a hold flag and an
 * effects map. equals, hashCode and toString cover each field and also a slide slot that is always
 * null. The masked constructor replaces selected arguments with defaults before delegating to the
 * plain one.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TransitionData {
    public final FadeSpec fade;
    public final ChangeSizeSpec changeSize;
    public final ScaleSpec scale;
    public final boolean hold;
    public final Map effectsMap;

    // Each bit set in mask replaces the matching argument with its default value.
    public TransitionData(FadeSpec fade, ChangeSizeSpec changeSize, ScaleSpec scale, boolean hold, LinkedHashMap effectsMap, int mask) {
        // Mask bits: 1 clears fade, 4 clears changeSize, 8 clears scale, 0x10 forces hold to
        // false, and 0x20 swaps effectsMap for T2.u_2.j. Bit 2 is not consulted. For example, mask
        // 0x21 keeps changeSize, scale and hold but nulls fade and replaces the map.
        this((mask & 1) != 0 ? null : fade, (mask & 4) != 0 ? null : changeSize, (mask & 8) == 0 ? scale : null, (mask & 0x10) != 0 ? false : hold, (mask & 0x20) != 0 ? T2.u_2.j : effectsMap);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransitionData)) {
            return false;
        }
        TransitionData that = (TransitionData) other;
        FadeSpec thatFade = that.fade;
        FadeSpec thisFade = this.fade;
        // Fields are compared in the same order they are hashed, and the method returns false at
        // the first mismatch.
        if (!p2.a_2.c(thisFade, thatFade)) {
            return false;
        }
        if (!p2.a_2.c(null, null)) {
            return false;
        }
        ChangeSizeSpec thatChangeSize = that.changeSize;
        ChangeSizeSpec thisChangeSize = changeSize;
        if (!p2.a_2.c(thisChangeSize, thatChangeSize)) {
            return false;
        }
        ScaleSpec thatScale = that.scale;
        ScaleSpec thisScale = scale;
        if (!p2.a_2.c(thisScale, thatScale)) {
            return false;
        }
        boolean thatHold = that.hold;
        boolean thisHold = hold;
        // hold is a primitive, so it is compared with != directly.
        if (thisHold != thatHold) {
            return false;
        }
        Map thatEffectsMap = that.effectsMap;
        Map thisEffectsMap = effectsMap;
        if (!p2.a_2.c(thisEffectsMap, thatEffectsMap)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        FadeSpec f = this.fade;
        // 961 is 31 squared. fade's hash is carried through two slots, the always-null slide slot
        // contributing 0 and then changeSize. A null spec contributes 0.
        int hashFade = (f == null ? 0 : f.hashCode()) * 961;
        ChangeSizeSpec cs = this.changeSize;
        int hashChangeSize = (hashFade + (cs == null ? 0 : cs.hashCode())) * 31;
        ScaleSpec sc = this.scale;
        int hashScale = (hashChangeSize + (sc != null ? sc.hashCode() : 0)) * 31;
        int hashHold = androidx.media3.datasource.cache.a_2.e(this.hold, hashScale, 31);
        // effectsMap.hashCode() is called directly, so an instance whose map is null throws
        // NullPointerException here.
        return this.effectsMap.hashCode() + hashHold;
    }

    @Override
    public final String toString() {
        FadeSpec f = this.fade;
        ChangeSizeSpec cs = this.changeSize;
        ScaleSpec sc = this.scale;
        boolean h = this.hold;
        Map em = this.effectsMap;
        StringBuilder sb = new StringBuilder();
        sb.append("TransitionData(fade=");
        sb.append(f);
        sb.append(", slide=");
        // Always prints slide=null, because the class has no slide field.
        sb.append((Object) null);
        sb.append(", changeSize=");
        sb.append(cs);
        sb.append(", scale=");
        sb.append(sc);
        sb.append(", hold=");
        sb.append(h);
        sb.append(", effectsMap=");
        sb.append((Object) em);
        sb.append(")");
        return sb.toString();
    }

    public TransitionData(FadeSpec fade, ChangeSizeSpec changeSize, ScaleSpec scale, boolean hold, Map effectsMap) {
        this.fade = fade;
        this.changeSize = changeSize;
        this.scale = scale;
        this.hold = hold;
        this.effectsMap = effectsMap;
    }
}
