/*
 * Stand-in for Google Mobile Ads' AdListener: the callbacks an ad sends to the app.
 */
package com.google.android.gms.ads;

public abstract class AdListener
{
    public void onAdLoaded()
    {
    }

    public void onAdOpened()
    {
    }

    public void onAdFailedToLoad(int errorCode)
    {
    }
}
