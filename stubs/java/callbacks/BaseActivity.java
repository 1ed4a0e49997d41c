// Replaces AppCompatActivity under a renamer's name: the activity base (one class with app.callbacks.r_2; phone verification counts down through TimerTarget).
package callbacks;

public class BaseActivity extends app.callbacks.TimerTarget {
}
