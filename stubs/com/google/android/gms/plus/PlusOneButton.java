// Stand-in for the +1 button: a plain button that shows "+1". No network.
package com.google.android.gms.plus;

import android.content.Context;
import android.widget.Button;

public class PlusOneButton extends Button {

    public PlusOneButton(Context context) {
        super(context);
        setText("+1");
    }

    public void setSize(int size) {
    }

    public void setAnnotation(int annotation) {
    }

    public void initialize(String url, int requestCode) {
    }
}
