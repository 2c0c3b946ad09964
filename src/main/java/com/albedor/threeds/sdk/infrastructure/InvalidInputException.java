/*
 * Holds static int fields and a shared lock object next to two helpers: an in-place array reversal
 * and a 32-bit round function that mixes the four bytes of its input through the tables in
 * apiKey.valueOf.
 */
package com.albedor.threeds.sdk.infrastructure;

public final class InvalidInputException {
    public static int ThreeDS2Service;
    public static int valueOf;
    public static int values;
    public static final Object ThreeDS2ServiceInstance = new Object();

    // Reverses the array in place.
    public static void ThreeDS2ServiceInstance(int[] array) {
        // Only the first half is walked, so an odd length leaves the middle untouched; length 5
        // swaps (0,4) and (1,3).
        for (int i = 0; i < array.length / 2; i++) {
            int tmp = array[i];
            array[i] = array[array.length - i - 1];
            array[array.length - i - 1] = tmp;
        }
    }

    // Feistel round function: ((S0 + S1) ^ S2) + S3 over the four lookup tables.
    public static int ThreeDS2ServiceInstance(int input) {
        apiKey tables = apiKey.valueOf;
        return (tables.ThreeDS2Service[0][input >>> 24 & 0xff] + tables.ThreeDS2Service[1][input >>> 16 & 0xff]
                ^ tables.ThreeDS2Service[2][input >>> 8 & 0xff]) + tables.ThreeDS2Service[3][input & 0xff];
    }
}
