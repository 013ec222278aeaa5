// Stand-in for the Facebook like view: a plain button with the word "Like". No network.
package com.facebook.share.a;

import android.content.Context;
import android.widget.Button;
import android.widget.FrameLayout;

public class b extends FrameLayout {

    public b(Context context) {
        super(context);
        Button button = new Button(context);
        button.setText("Like");
        addView(button);
    }

    public void setLikeViewStyle(g style) {
    }

    public void setAuxiliaryViewPosition(a_2 position) {
    }

    public void a(String url, e type) {
    }

    public enum g { BUTTON }

    public enum a_2 { INLINE }

    public enum e { OPEN_GRAPH }
}
