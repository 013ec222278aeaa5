/*
 * Completes BillingHelper's setup when the billing service binds: it stores the service interface
 * on the helper, asks whether version 3 in-app billing is supported and reports the outcome to the
 * setup listener. It clears the service when the binding drops.
 */
package billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;

/**
 * Finishes the helper's setup once the store's billing service is bound: billing version 3 has to
 * be supported for in-app items.
 */
public final class BillingServiceConnection implements ServiceConnection {

    private final BillingHelper helper;
    private final BillingHelper.OnIabSetupFinishedListener listener;

    public BillingServiceConnection(BillingHelper helper, BillingHelper.OnIabSetupFinishedListener listener) {
        this.helper = helper;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // A helper disposed before the bind completed is left untouched and the listener is not
        // called.
        if (helper.disposed) {
            return;
        }
        helper.service = IInAppBillingService.Stub.asInterface(binder);
        try {
            int response = helper.service.isBillingSupported(3, helper.context.getPackageName(), BillingHelper.ITEM_TYPE_INAPP);
            if (response != 0) {
                listener.onIabSetupFinished(new BillingResult(response, "Error checking for billing v3 support."));
                return;
            }
        } catch (RemoteException e) {
            listener.onIabSetupFinished(new BillingResult(BillingHelper.REMOTE_EXCEPTION, "RemoteException while setting up in-app billing."));
            return;
        }
        // Set before the listener is called so the listener can start operations that run
        // checkSetupDone; both failure paths above leave it false.
        helper.setupDone = true;
        helper.logDebug("In-app billing version 3 supported.");
        listener.onIabSetupFinished(new BillingResult(0, "Setup successful."));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        helper.service = null;
    }
}
