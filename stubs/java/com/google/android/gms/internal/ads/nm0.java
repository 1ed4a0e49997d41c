// Replaces AppCompat's AlertDialog.Builder under its R8 name (R8 moved it into an ads package):
// r = setTitle, m = setMessage, p/n = positive/negative button, o = the cancel button,
// q = single-choice items, j = create; field c holds the params the code sets directly.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.callbacks.k_2;
import app.callbacks.o_2;

public class nm0 extends AlertDialog.Builder {
    public final k_2 c = new k_2();

    public nm0(Context context) {
        super(context);
    }

    public nm0 r(String title) {
        setTitle(title);
        return this;
    }

    public nm0 m(String message) {
        setMessage(message);
        return this;
    }

    public nm0 p(String text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    public nm0 n(String text, DialogInterface.OnClickListener listener) {
        setNegativeButton(text, listener);
        return this;
    }

    public nm0 o(DialogInterface.OnClickListener listener) {
        setNeutralButton("CANCEL", listener);
        return this;
    }

    public nm0 q(String[] items, int checked, DialogInterface.OnClickListener listener) {
        setSingleChoiceItems(items, checked, listener);
        return this;
    }

    public o_2 j() {
        setCancelable(c.m);
        if (c.r != 0) {
            setView(c.r);
        }
        return new o_2(create());
    }
}
