/*
 * Reads user state from a private SharedPreferences file (customer id, token, theme and premium
 * end time) and derives login and premium status from it. getInstance keeps one shared object.
 */
package app.main;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

public final class UserPrefs {

    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;
    public static UserPrefs instance = null;

    public UserPrefs(Context context, int mode) {

        // mode 1 selects "reminderspf"; any other value selects "usersf". getInstance always
        // passes 0, so the singleton only reads user data.
        switch (mode) {
            case 1:
                prefs = context.getSharedPreferences("reminderspf", Context.MODE_PRIVATE);
                editor = prefs.edit();
                break;
            default:
                prefs = context.getSharedPreferences("usersf", Context.MODE_PRIVATE);
                editor = prefs.edit();
                break;
        }

    }

    public static synchronized UserPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new UserPrefs(context, 0);
        }
        return instance;
    }

    public final String getCustId() {
        return prefs.getString("custID", "0");
    }
    public final Boolean isDarkTheme() {
        // Only a stored theme of 1 counts as dark; a missing key reads as 0.
        if (prefs.getInt("theme", 0) == 1) {
            return true;
        } else
           return false;
    }

    public final String getToken() {
        return prefs.getString("token", "null");
    }

    public final Boolean isLoggedIn() {
        String token = getToken();
        String cust_id = getCustId();

        // Both defaults mean logged out: a token read as the text "null" or a custID read as "0"
        // each make this false.
        if ((!token.equals("null")) && (!cust_id.equals("0"))) {
            //user is already logged in
            return true;
        } else {
            return false;
        }
    }


    public final boolean isPremium() {


        final long premiumPeriod = getPremiumTill();
        final Date today = new Date();
        final long now = today.getTime();

        // premium_till holds seconds and now is in milliseconds, hence the factor of 1000. With
        // premium_till "100" the limit is 100000 ms, and the user counts as premium while now is
        // at most that. A missing or unparseable value gives 0, so the result is false.
        return !((premiumPeriod * (long) 1000) < now);
    }
    public final long getPremiumTill() {
        long premiumTill = 0;

        try {
            premiumTill = Long.parseLong(prefs.getString("premium_till", "0"));
        } catch (NumberFormatException x) {
            x.printStackTrace();
        }
        return premiumTill;
    }


}
