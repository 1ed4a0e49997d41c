/*
 * An activity that only forwards creation to the AppCompat base, sets no layout and so shows an
 * empty window.
 */
package com.callatix.vocabjugad.payment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class PayPlanWeekly extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
