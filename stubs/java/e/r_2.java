// Replaces AppCompatActivity under another R8 name (the base that SettingsToggleListener takes);
// one class with app.callbacks.r_2, callbacks.BaseActivity and app.callbacks.TimerTarget.
package e;

import androidx.appcompat.app.AppCompatActivity;

public class r_2 extends AppCompatActivity implements androidx.fragment.app.c0_2 {
}
