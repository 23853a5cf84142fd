/*
 * Shows one fixed screen: on creation it restores platform state first, then inflates a single
 * layout as its whole content.
 */
package com.pritelix.passenger.a0;

import android.app.Activity;
import android.os.Bundle;

import com.pritelix.passenger.R;

public class B1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blm_com_pritelix_passenger_a0_activity_b1);
    }
}
