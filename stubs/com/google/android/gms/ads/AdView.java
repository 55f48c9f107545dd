/*
 * Stand-in for Google Mobile Ads' banner AdView: a plain empty view, as no ad network is here.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View
{
    public AdView(Context context)
    {
        super(context);
    }
}
