// Stand-in for an obfuscated internal of the Albedor 3-D Secure SDK (the vendor SDK is not served): the merge of check results.
package com.albedor.threeds.sdk.infrastructure;

public final class getErrorDescription {
    private getErrorDescription() {
    }

    /** A null merged result gives next; otherwise the merge is valid when either result is. */
    public static setCornerRadius get(setCornerRadius merged, setCornerRadius next) {
        return merged == null || !merged.valueOf() ? next : merged;
    }
}
