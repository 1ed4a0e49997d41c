package com.callatix.vocabjugad.payment;

import android.os.Bundle;

import app.callbacks.TimerTarget;

public class PayPlanWeekly extends TimerTarget {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
