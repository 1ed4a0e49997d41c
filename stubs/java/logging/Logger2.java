// Declaration only: AdMob logger (under an app name), named only by the ad-URL branch of WordOfTheDayLoader, which nothing starts.
package logging;

public final class Logger2 {
    public static void i(String message, Throwable error) {
        throw new UnsupportedOperationException();
    }
}
