/*
 * Handles a click in a dialog. The kind fixed at construction decides both how target is cast and
 * what the click does. Kinds 0 to 2 treat which as the index of a chosen list item. They save it
 * to preferences and show its name, but only for a logged-in user, and also only for a premium
 * user in the case of quiz level and theme. Otherwise they open a second prompt served by
 * QuizUpgradeDialogListener or SettingsUpgradeListener, or they send the user to login. Kind 3
 * records the index, kind 4 confirms an ad dialog, and any other kind opens a help page.
 */
package app.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import com.callatix.vocabjugad.LoginActivity;
import com.callatix.vocabjugad.R;
import com.callatix.vocabjugad.Welcome;
import androidx.appcompat.app.AlertDialog;

import java.util.concurrent.atomic.AtomicInteger;

import app.libraries.ads.AdDialogHandler;
import app.libraries.ads.AdDialogOwner;
import app.libraries.ads.AdUtils;
import app.libraries.adsruntime.AdRuntime;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    /**
     * Selects the branch of onClick. Kinds 0 to 4 are handled explicitly, and every other value
     * takes the help-page branch.
     */
    public final int kind;
    /**
     * Cast per kind: QuizClickListener2 for 0, SettingsClickListener for 1 and 2, AtomicInteger
     * for 3, AdDialogHandler for 4, and AdDialogOwner otherwise. A mismatch throws
     * ClassCastException when the click arrives.
     */
    public final Object target;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent;
        SharedPreferences.Editor editor;
        switch (this.kind) {
            case 0:
                QuizClickListener2 quizListener = (QuizClickListener2) this.target;
                if (quizListener.owner.preferences.isLoggedIn()) {
                    if (quizListener.owner.preferences.isPremium()) {
                        // which must be a valid index into levelNames, so this branch fits only a
                        // list dialog whose items line up with that array. The same index is
                        // stored under "quizlevel".
                        quizListener.owner.levelLabel.setText(quizListener.owner.levelNames[which]);
                        editor = quizListener.owner.preferences.editor;
                        editor.putInt("quizlevel", which);
                        // commit() writes synchronously, so the level is saved before the dialog
                        // is dismissed.
                        editor.commit();
                        dialog.dismiss();
                    } else {
                        AlertDialog.Builder quizUpgradeDialog = new AlertDialog.Builder(quizListener.owner.context);
                        quizUpgradeDialog.setTitle("Premium Acccount");
                        quizUpgradeDialog.setMessage("This feature is enabled only for premium account. Do you want to upgrade?");
                        quizUpgradeDialog.setPositiveButton("YES", new QuizUpgradeDialogListener(this, 0));
                        quizUpgradeDialog.setNegativeButton("NO", new QuizUpgradeDialogListener(this, 1));
                        quizUpgradeDialog.create().show();
                        dialog.dismiss();
                    }
                } else {
                    AlertDialog.Builder quizLoginDialog = new AlertDialog.Builder(quizListener.owner.context);
                    quizLoginDialog.setTitle("Please Login/Register");
                    quizLoginDialog.setMessage("This is a Account Specific feature. Please Login / Register to continue.");
                    // QuizUpgradeDialogListener kinds 0 and 1 back YES and NO. Kinds 2, 3 and 4
                    // back LOGIN, REGISTER and CANCEL.
                    quizLoginDialog.setPositiveButton("LOGIN", new QuizUpgradeDialogListener(this, 2));
                    quizLoginDialog.setNegativeButton("REGISTER", new QuizUpgradeDialogListener(this, 3));
                    quizLoginDialog.setNeutralButton("CANCEL", new QuizUpgradeDialogListener(this, 4));
                    quizLoginDialog.create().show();
                    dialog.dismiss();
                }
                break;
            case 1:
                SettingsClickListener listingListener = (SettingsClickListener) this.target;
                // Choosing the words arrangement needs only a login, not a premium account.
                if (listingListener.settings.session.isLoggedIn()) {
                    listingListener.settings.listingMethodsText.setText(listingListener.settings.listingMethods[which]);
                    // Unlike the theme choice, this value goes through appConfig's editor rather
                    // than the session's.
                    AppPrefs appPrefs = listingListener.settings.appConfig;
                    appPrefs.editor.putInt("words_arrangement", which);
                    appPrefs.editor.commit();
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                    Toast.makeText(listingListener.settings.activity, R.string.onlyForLoggedIn, Toast.LENGTH_SHORT).show();
                    intent = new Intent(listingListener.settings, LoginActivity.class);
                    listingListener.settings.startActivity(intent);
                    // finish() removes Settings, so backing out of LoginActivity does not return
                    // to it.
                    listingListener.settings.finish();
                }
                break;
            case 2:
                SettingsClickListener themeListener = (SettingsClickListener) this.target;
                if (themeListener.settings.session.isLoggedIn()) {
                    if (themeListener.settings.session.isPremium()) {
                        themeListener.settings.themeOptionText.setText(themeListener.settings.themeOptions[which]);
                        // The theme index goes through the session's editor, on the same object
                        // whose isLoggedIn and isPremium were just checked.
                        editor = themeListener.settings.session.editor;
                        editor.putInt("theme", which);
                        editor.commit();
                        dialog.dismiss();
                        intent = new Intent(themeListener.settings.getApplicationContext(), Welcome.class);
                        // Welcome restarts on top of a cleared stack after "theme" is saved.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        themeListener.settings.startActivity(intent);
                        themeListener.settings.finish();
                    } else {
                        AlertDialog.Builder themeUpgradeDialog = new AlertDialog.Builder(themeListener.settings.activity);
                        themeUpgradeDialog.setTitle("Premium Acccount");
                        themeUpgradeDialog.setMessage("This feature is enabled only for premium account. Do you want to upgrade?");
                        themeUpgradeDialog.setPositiveButton("YES", new SettingsUpgradeListener(this, 0));
                        themeUpgradeDialog.setNegativeButton("NO", new SettingsUpgradeListener(this, 1));
                        themeUpgradeDialog.create().show();
                        dialog.dismiss();
                    }
                } else {
                    AlertDialog.Builder themeLoginDialog = new AlertDialog.Builder(themeListener.settings.activity);
                    themeLoginDialog.setTitle("Please Login/Register");
                    themeLoginDialog.setMessage("This is a Account Specific feature. Please Login / Register to continue.");
                    themeLoginDialog.setPositiveButton("LOGIN", new SettingsUpgradeListener(this, 2));
                    themeLoginDialog.setNegativeButton("REGISTER", new SettingsUpgradeListener(this, 3));
                    themeLoginDialog.setNeutralButton("CANCEL", new SettingsUpgradeListener(this, 4));
                    themeLoginDialog.create().show();
                    dialog.dismiss();
                }
                break;
            case 3:
                ((AtomicInteger) this.target).set(which);
                break;
            case 4:
                ((AdDialogHandler) this.target).confirm();
                break;
            default:
                AdUtils adUtils = AdRuntime.shared.utils;
                AdUtils.openUri(((AdDialogOwner) this.target).context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
        }

    }

    public DialogClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
