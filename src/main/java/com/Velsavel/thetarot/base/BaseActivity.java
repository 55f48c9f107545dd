/*
 * Base class of every screen: a plain Activity.
 */
package com.Velsavel.thetarot.base;

import android.app.Activity;

public class BaseActivity extends Activity
{
}
