package com.Velsavel.thetarot;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class MarqueeText extends AppCompatTextView
{
    public MarqueeText(Context context)
    {
        super(context);
    }
    public MarqueeText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    // only pass on gained focus, so the marquee is not stopped
    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect)
    {
        if (focused)
            super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    /*
     * only pass on gained window focus, so the marquee is not stopped
     */
    @Override
    public void onWindowFocusChanged(boolean focused)
    {
        if (focused)
            super.onWindowFocusChanged(focused);
    }

    /*
     * always report focus so the marquee keeps scrolling
     */
    @Override
    public boolean isFocused()
    {
        return true;
    }
}
