package com.facebook.login;

import android.app.Dialog;
import android.content.Context;

/** Stand-in for Facebook's login dialog: a framework dialog that b0() closes. */
public class j_2 extends Dialog {
    public j_2(Context context) {
        super(context);
    }

    public void b0() {
        dismiss();
    }
}
