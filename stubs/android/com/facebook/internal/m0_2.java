package com.facebook.internal;

import android.app.Dialog;
import android.content.Context;

/** Stand-in for Facebook's sign-in web dialog: a framework dialog. */
public class m0_2 extends Dialog {
    public m0_2(Context context) {
        super(context);
    }
}
