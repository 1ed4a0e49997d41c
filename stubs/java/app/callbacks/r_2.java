// Replaces AppCompatActivity under its R8 name: x = setSupportActionBar, u = getSupportActionBar,
// r = getSupportFragmentManager, d = the lifecycle, w = onSupportNavigateUp (overridable).
package app.callbacks;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

public class r_2 extends e.r_2 {
    public final Lifecycle d = getLifecycle();

    public void x(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public Bar u() {
        ActionBar bar = getSupportActionBar();
        return bar == null ? null : new Bar(bar);
    }

    public FragmentManager r() {
        return getSupportFragmentManager();
    }

    public boolean w() {
        return super.onSupportNavigateUp();
    }

    @Override
    public boolean onSupportNavigateUp() {
        return w();
    }

    /** The support action bar under its R8 member names. */
    public static final class Bar {
        public final ActionBar bar;

        public Bar(ActionBar bar) {
            this.bar = bar;
        }

        public void v(boolean showUp) {
            bar.setDisplayHomeAsUpEnabled(showUp);
        }

        public void w() {
            bar.setDisplayShowHomeEnabled(true);
        }
    }
}
