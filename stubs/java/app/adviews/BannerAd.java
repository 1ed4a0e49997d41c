// Declaration only: AdMob internal (under an app name), named by unreachable merged library code.
package app.adviews;

public class BannerAd {
}
