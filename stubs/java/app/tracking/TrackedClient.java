// Declaration only: AdMob internal (under an app name), named by unreachable merged library code.
package app.tracking;

public class TrackedClient {
    public Tracker tracker;

    public static class Tracker {
        public void logTiming(int timing, long elapsed) {
            throw new UnsupportedOperationException();
        }

        public void logEvent(int event, long elapsed, Object extra, Object details, String name) {
            throw new UnsupportedOperationException();
        }
    }
}
