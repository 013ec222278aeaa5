/*
 * Checks BillingHelper's state guards with no service bound: an operation is refused before setup,
 * and a second async operation is refused while one is flagged. flagEndAsync frees the slot for
 * the next operation, and a disposed helper refuses use.
 */
package billing;

import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BillingHelperTest {

    @Test
    public void theHelperRefusesWhatItsStateForbids() {
        BillingHelper helper = new BillingHelper(RuntimeEnvironment.getApplication(), "");
        assertThrows(IllegalStateException.class, () -> helper.checkSetupDone("consume"));
        helper.flagStartAsync("refresh inventory");
        assertThrows(IllegalStateException.class, () -> helper.flagStartAsync("launchPurchaseFlow"));
        helper.flagEndAsync();
        helper.flagStartAsync("launchPurchaseFlow");
        helper.disposed = true;
        assertThrows(IllegalStateException.class, helper::checkNotDisposed);
    }
}
