/*
 * Combines the answers of a list of completed delegates. get asks each delegate in list order and
 * folds every successful result into one setCornerRadius through getErrorDescription.get. It skips
 * any delegate that throws setOverScrollMode, and throws an exception built from the first
 * argument when nothing usable remains. A private helper builds a string from three character
 * arrays while holding a shared lock, because its loop state lives in static fields of cleanup.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.widget.ExpandableListView;

import java.util.Iterator;
import java.util.List;

public class ProtocolErrorEvent implements completed {
    public static char ThreeDS2Service;
    public static long ThreeDS2ServiceInstance = -3526366490728851879L;
    public static int get;
    private static int counter;
    private static int index = 1;
    private final ln logger;
    /**
     * Stored by reference as passed, so later changes to the caller's list change which delegates
     * are consulted.
     */
    private final List<completed> delegates;

    public ProtocolErrorEvent(List<completed> list) {
        this.logger = lo.ThreeDS2Service(ProtocolErrorEvent.class);
        this.delegates = list;
    }

    @Override
    public setCornerRadius get(String str, String str2) throws setOverScrollMode {
        int i = index + 105;
        counter = i % 128;
        int i1 = i % 2;
        Iterator<completed> it = this.delegates.iterator();
        setCornerRadius setcornerradius = null;
        while (it.hasNext()) {
            completed server = it.next();
            try {
                // The accumulator starts as null, so the first successful delegate is combined
                // with null; a failing delegate leaves the accumulator as it was.
                setcornerradius = getErrorDescription.get(setcornerradius, server.get(str, str2));
            } catch (setOverScrollMode certificateTransparencyServiceError) {
                Object[] objArr = {str, server, certificateTransparencyServiceError};
                ExpandableListView.getPackedPositionGroup(0L);
                ExpandableListView.getPackedPositionChild(0L);
                continue;
            }
            int i2 = counter + 125;
            index = i2 % 128;
            int i3 = i2 % 2;
        }
        // The result is rejected when the list is empty, when every delegate threw, or when the
        // combined value's valueOf() reports false.
        if (setcornerradius == null || !setcornerradius.valueOf()) {
            throw setId.SDKNotInitializedException.get(str);
        }
        int i3 = counter + 101;
        index = i3 % 128;
        if (i3 % 2 == 0) {
            ((ProtocolErrorEvent) null).superHashCode();
            throw null;
        }
        return setcornerradius;
    }

    private static String unscramble(String str, int offset, char seed, String str3, String data) {
        int length;
        String result;
        char[] entropy = data != null ? data.toCharArray() : null;
        char[] entropy2 = str3 != null ? str3.toCharArray() : null;
        char[] entropy3 = str != null ? str.toCharArray() : null;
        synchronized (cleanup.get) {
            // The clones keep the caller's arrays unchanged; str and str3 must be non-null with at
            // least four characters, since positions 0 to 3 are read and written, and data must be
            // non-null.
            char[] entropyClone = (char[]) entropy3.clone();
            char[] entropyClone2 = (char[]) entropy2.clone();
            entropyClone[0] = (char) (entropyClone[0] ^ seed);
            entropyClone2[2] = (char) (entropyClone2[2] + ((char) offset));
            length = entropy.length;
            // The output has exactly one character per character of data.
            char[] chars = new char[length];
            cleanup.valueOf = 0;
            while (cleanup.valueOf < length) {
                int j = (cleanup.valueOf + 2) % 4;
                int k = (cleanup.valueOf + 3) % 4;
                cleanup.ThreeDS2Service = (char) ((entropyClone2[j] + (entropyClone[cleanup.valueOf % 4] * 32718)) % 65535);
                entropyClone2[k] = (char) ((entropyClone2[j] + (entropyClone[k] * 32718)) / 65535);
                entropyClone[k] = cleanup.ThreeDS2Service;
                long l = ThreeDS2ServiceInstance;
                int scrambledValue = cleanup.valueOf;
                int i2 = get;
                char c = ThreeDS2Service;
                char c2 = entropy[cleanup.valueOf];
                char c3 = entropyClone[k];
                chars[scrambledValue] = (char) (c3 ^ c2 ^ c ^ i2 ^ ((int) l));
                cleanup.valueOf++;
            }
            result = new String(chars);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
