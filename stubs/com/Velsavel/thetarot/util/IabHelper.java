/*
 * Stand-in for the in-app billing helper (Google Play billing). No store is reachable here, so it
 * answers unpaid: setup works, every purchase ends in a failed result with no Purchase, the
 * inventory holds nothing and nothing can be consumed.
 */
package com.Velsavel.thetarot.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Every listener here is called at once, inside the call that takes it, and handleActivityResult
 * always returns false. The Google sample helper this copies calls back later: after binding the
 * billing service, or on the activity result.
 */
public class IabHelper
{
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE = 4;
    public static final int BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED = 8;

    public interface OnIabSetupFinishedListener
    {
        void onIabSetupFinished(IabResult result);
    }

    public interface OnIabPurchaseFinishedListener
    {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    public interface QueryInventoryFinishedListener
    {
        void onQueryInventoryFinished(IabResult result, Inventory inventory);
    }

    public interface OnConsumeFinishedListener
    {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    public IabHelper(Context context, String base64PublicKey)
    {
    }

    public void startSetup(OnIabSetupFinishedListener listener)
    {
        listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
    }

    public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
                                   OnIabPurchaseFinishedListener listener, String extraData)
    {
        listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE,
                "No store here: " + sku + " was not bought."), null);
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data)
    {
        return false;
    }

    public void queryInventoryAsync(QueryInventoryFinishedListener listener)
    {
        listener.onQueryInventoryFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refreshed."), new Inventory());
    }

    public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener)
    {
        listener.onConsumeFinished(purchase, new IabResult(BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED,
                "Nothing bought, nothing to consume."));
    }

    public void dispose()
    {
    }
}
