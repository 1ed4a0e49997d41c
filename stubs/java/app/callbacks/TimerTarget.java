// Replaces AppCompatActivity under a renamer's name: the activity base of app.callbacks.r_2.
package app.callbacks;

public class TimerTarget extends r_2 {
}
