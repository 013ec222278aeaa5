package billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.android.vending.billing.StoreBillingBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BillingHelperTest {

    private final BillingHelper helper = new BillingHelper(RuntimeEnvironment.getApplication(), "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAsZO56heXHEXC8TKWD6TVmrLn7KgRc9alyq9O+RgJDtwRrEGnxth/WA+Wr3mh+EkV5bZmHACiayDSNqKMOuFtChdDc5Yg/Jf+KF99aBpGbsZtwocK/KtEP05fZBq2BRxaER1QRulRPAfyyCzINvtjlm2txLRZtSsAVU5O5x9+OAzy3RpzjemjHEMX7WhOhVXKlCEVhNYY5S95DdMasqbFYWbsndRolpH4/HYayHFnx4XyByWSuQhdZDdP3GcWkRHAJSi0alPasnXzrqPZU8nrnSYbXtJ5bMjKN4OjgZMUbMzwy9z4gKJ/9KjkQcUXzPjdMsbSNHeOUhHZI9L2WJym/wIDAQAB");

    @Test
    public void theHelperRefusesWhatItsStateForbids() {
        assertThrows(IllegalStateException.class, () -> helper.checkSetupDone("consume"));
        helper.flagStartAsync("refresh inventory");
        assertThrows(IllegalStateException.class, () -> helper.flagStartAsync("launchPurchaseFlow"));
        helper.flagEndAsync();
        helper.flagStartAsync("launchPurchaseFlow");
        helper.disposed = true;
        assertThrows(IllegalStateException.class, helper::checkNotDisposed);
    }

    @Test
    public void aPurchaseWhoseSignatureDoesNotVerifyIsAFailure() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        helper.service = new StoreBillingBinder(activity);
        helper.setupDone = true;
        BillingResult[] result = new BillingResult[1];
        Purchase[] purchase = new Purchase[1];
        helper.launchPurchaseFlow(activity, "flower", 10001, (r, p) -> {
            result[0] = r;
            purchase[0] = p;
        });
        assertEquals(false, helper.handleActivityResult(10002, Activity.RESULT_OK, new Intent()));

        Intent data = new Intent().putExtra("RESPONSE_CODE", 0)
                .putExtra("INAPP_PURCHASE_DATA", "{\"productId\":\"flower\",\"purchaseToken\":\"t\"}")
                .putExtra("INAPP_DATA_SIGNATURE", "c2lnbmF0dXJl");
        assertTrue(helper.handleActivityResult(10001, Activity.RESULT_OK, data));
        assertEquals(-1003, result[0].response);
        assertNull(purchase[0]);
    }
}
