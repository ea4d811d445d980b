package app.random;

import platform.SdkVersion;

import platformrandom.PlatformRandom;

public abstract class RandomFactory {

    public static final Companion companion = new Companion();
    /**
     * Chosen once when the class loads, so every caller shares the same source for the life of the
     * process.
     */
    public static final RandomSource randomSource;

    static {
        Integer num = SdkVersion.sdkInt;
        // Known SDK levels below 34 use RandomProvider, everything else the platform source
        randomSource = (num != null && num.intValue() < 34) ? new RandomProvider() : new PlatformRandom();
    }
}
