// Stand-in for an obfuscated internal of the Albedor 3-D Secure SDK (the vendor SDK is not served): the shared state of the unscramble loop.
package com.albedor.threeds.sdk.infrastructure;

public final class cleanup {
    /** The lock held while the loop runs. */
    public static final Object get = new Object();
    /** The loop's index. */
    public static int valueOf;
    /** The loop's scratch key char. */
    public static char ThreeDS2Service;

    private cleanup() {
    }
}
