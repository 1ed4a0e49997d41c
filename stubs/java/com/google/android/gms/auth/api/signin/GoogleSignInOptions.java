// Stand-in for Google Sign-In's GoogleSignInOptions under its R8 member names, which LoginActivity
// uses (its Builder is inlined there). play-services-base 17.6.0 serves a class of this name, but
// without these members (its constructor is package-private and the hosted domain has no getter),
// so this class takes its place; nothing served that runs here uses it.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.Scopes;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.b_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Unlike Play services' GoogleSignInOptions, this class is not Parcelable, so it cannot travel in
 * an intent or bundle.
 */
public class GoogleSignInOptions implements b_2 {
    public static final Scope E = new Scope(Scopes.EMAIL);
    public static final Scope F = new Scope(Scopes.OPEN_ID);
    public static final Scope G = new Scope(Scopes.GAMES_LITE);
    public static final Scope H = new Scope(Scopes.GAMES);
    /** DEFAULT_SIGN_IN: the user's id and basic profile. */
    public static final GoogleSignInOptions D = new GoogleSignInOptions(3,
            new ArrayList<>(Arrays.asList(F, new Scope(Scopes.PROFILE))), null, false, false, false,
            null, null, new HashMap<>(), null);

    public final int a;
    public final ArrayList<Scope> b;
    public final Account c;
    /** idTokenRequested */
    public final boolean d;
    /** serverAuthCodeRequested */
    public final boolean e;
    /** forceCodeForRefreshToken */
    public final boolean f;
    /** serverClientId */
    public final String g;
    /** hostedDomain */
    public final String h;
    /** extensions */
    public final ArrayList s;
    /** logSessionId */
    public final String C;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
                               boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken,
                               String serverClientId, String hostedDomain, HashMap extensions, String logSessionId) {
        this.a = version;
        this.b = scopes;
        this.c = account;
        this.d = idTokenRequested;
        this.e = serverAuthCodeRequested;
        this.f = forceCodeForRefreshToken;
        this.g = serverClientId;
        this.h = hostedDomain;
        this.s = new ArrayList(extensions.values());
        this.C = logSessionId;
    }

    /** The extensions keyed by their position. */
    public static HashMap h(List extensions) {
        // Play services keys each extension by its type, so entries of one type collapse into one;
        // here the list index is the key, so every entry stays.
        HashMap map = new HashMap<>();
        if (extensions != null) {
            for (int i = 0; i < extensions.size(); i++) {
                map.put(i, extensions.get(i));
            }
        }
        return map;
    }
}
