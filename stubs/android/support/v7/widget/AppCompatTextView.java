/*
 * Stand-in for appcompat-v7's AppCompatTextView, served only as an AAR that needs the generated R
 * classes of several other AARs: a plain TextView with the two constructors MarqueeText calls.
 */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AppCompatTextView extends TextView
{
    public AppCompatTextView(Context context)
    {
        super(context);
    }

    public AppCompatTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
