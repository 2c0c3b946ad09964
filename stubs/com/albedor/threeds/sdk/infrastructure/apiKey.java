// Stand-in for an obfuscated internal of the Albedor 3-D Secure SDK (the vendor SDK is not served): the four lookup tables of the round function.
package com.albedor.threeds.sdk.infrastructure;

public final class apiKey {
    /** The tables in use. */
    public static apiKey valueOf = new apiKey();

    public final int[][] ThreeDS2Service = new int[4][256];
}
