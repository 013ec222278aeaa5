/*
 * Pairs a response code with a message that has the code's description appended. describe looks
 * the code up in one of two tables split from slash-separated strings: store codes 0 to 8 by
 * index, and helper codes -1001 to -1007 by their distance below -1001.
 */
package billing;

/**
 * The outcome of a billing operation: the store's response code, or one of the helper's own
 * negative codes, with a message. Its text carries the code as "N:Description".
 */
public final class BillingResult {

    private static final String[] STORE_DESCRIPTIONS = ("0:OK/1:User Canceled/2:Unknown/3:Billing Unavailable/"
            + "4:Item unavailable/5:Developer Error/6:Error/7:Item Already Owned/8:Item not owned").split("/");
    private static final String[] HELPER_DESCRIPTIONS = ("-1001:Remote exception/-1002:Bad response received/"
            + "-1003:Purchase signature verification failed/-1004:Send intent failed/-1005:User cancelled/"
            + "-1006:Unknown purchase response/-1007:Missing purchase data").split("/");

    public final int response;
    public final String message;

    public BillingResult(int response, String message) {
        this.response = response;
        // For example, new BillingResult(7, "Unable to buy item") holds "Unable to buy item
        // (response: 7:Item Already Owned)".
        this.message = message + " (response: " + describe(response) + ")";
    }

    static String describe(int code) {
        if (code >= 0 && code < STORE_DESCRIPTIONS.length) {
            return STORE_DESCRIPTIONS[code];
        }
        // The lower bound is -1001 - 7 = -1008, excluded, so -1007 reads slot 6 and -1008 falls
        // through to "-1008:Unknown", as does 9.
        if (code <= -1001 && code > -1001 - HELPER_DESCRIPTIONS.length) {
            return HELPER_DESCRIPTIONS[-1001 - code];
        }
        return code + ":Unknown";
    }

    public boolean isSuccess() {
        return response == 0;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        return "BillingResult: " + message;
    }
}
