/*
 * Routes many unrelated callback interfaces through one class. Each constructor stores a target
 * object and a kind code, and each interface method casts target to the type it expects and acts
 * on it. The kind field picks a branch in c, onFailure and onApplyWindowInsets; the other methods
 * rely only on target's runtime type, so calling an instance through an interface it was not built
 * for throws ClassCastException. The session methods share state through the target's providers:
 * updateSession and checkSessionOnForeground set the D flag, and startSession clears it after
 * logging the session start. Latch-backed instances count down on success, on cancel and on a
 * failure outside kind 14, so any of these outcomes releases a waiter.
 */
package app.callback;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import c5.i_2;

import androidx.core.util.ObjectsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.common.api.internal.k_2;
import com.google.android.gms.internal.ads.fa;
import com.google.android.gms.internal.ads.of;
import com.google.android.gms.internal.ads.pe;
import com.google.android.gms.internal.ads.ur;
import com.google.android.gms.internal.ads.vn;
import com.google.android.gms.internal.firebase_auth_api.a0_2;
import com.google.android.gms.internal.firebase_auth_api.a8_2;
import com.google.android.gms.internal.firebase_auth_api.c8_2;
import com.google.android.gms.internal.firebase_auth_api.l3_2;
import com.google.android.gms.internal.firebase_auth_api.o0_2;
import com.google.android.gms.internal.firebase_auth_api.p_2;
import com.google.android.gms.internal.firebase_auth_api.qc;
import com.google.android.gms.internal.firebase_auth_api.r8_2;
import com.google.android.gms.internal.firebase_auth_api.rc;
import com.google.android.gms.internal.firebase_auth_api.ub;
import com.google.android.gms.internal.firebase_auth_api.v0_2;
import com.google.android.gms.internal.measurement.m7;
import com.google.android.gms.internal.measurement.m9_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.FirebaseNetworkException;
import com.google.firebase.auth.internal.zzbo;

import h6.c3_2;
import h6.i1_2;
import h6.j2_2;
import h6.q1_2;
import h6.u2_2;
import h6.w3_2;
import h6.y1;

import h7.j_2;

import java.io.IOException;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;

import javax.crypto.NoSuchPaddingException;

import m0.s1_2;

import o4.e_2;

import u4.q_2;

import x5.g_2;

/**
 * callback dispatcher: support multiple types of callback
 */
public final class CallbackDispatcher implements k_2, a8_2, rc, com.google.android.gms.internal.firebase_auth_api.a_2, p_2, OnApplyWindowInsetsListener,
		OnFailureListener, Continuation, OnSuccessListener, OnCanceledListener {

	/**
	 * Chooses the branch taken by c, onFailure and onApplyWindowInsets.
	 */
	public int kind;
	/**
	 * Every callback method casts this to its own expected type, so its runtime type must match
	 * the interface this instance is called through.
	 */
	public final Object target;

	public CallbackDispatcher(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * Calls pe.a(context) first. Only when both gates read true does it hand the load to ur.a's
	 * executor as an s1_2 task; otherwise it calls L on a new BANNER-format vn on the current
	 * thread.
	 */
	public static void loadBanner(Context context, e_2 adRequest, i_2 callback) {
		o4.a_2 format = o4.a_2.BANNER;
		pe.a(context);
		if ((Boolean) of.h.l() &&
				((Boolean) q_2.d.c.a(pe.x9))) {
			ur.a.execute(new s1_2(context, adRequest, callback));
		} else {
			new vn(context, format, adRequest.a, null, 0).L(callback);
		}
	}

	/**
	 * Kind 2 sends the request in a one-way binder call and completes the task with null at once,
	 * without waiting for the remote side. Other kinds send a g_2 binder wrapping the source, so
	 * the remote side completes the task later.
	 */
	@Override
	public final void c(n5.i_2 client, Object result) {
		try {
			switch (kind) {
				case 2: {
					n5.q_2 request = (n5.q_2) target;
					n5.e_2 serviceClient = (p5.c_2) client;
					TaskCompletionSource source = (TaskCompletionSource) result;
					fa proxy = (p5.a_2) serviceClient.p();
					Parcel data = Parcel.obtain();
					data.writeInterfaceToken(proxy.c);
					// A 0 marker stands for a null request; otherwise a 1 marker is followed by
					// the request's parcel.
					if (request == null) {
						data.writeInt(0);
					} else {
						data.writeInt(1);
						request.writeToParcel(data, 0);
					}
					try {
						// one-way transaction, no reply parcel
						proxy.b.transact(1, data, null, 1);
					} finally {
						data.recycle();
					}
					// Reached only if transact returns; if it throws, the exception leaves through
					// sneakyThrow and the task is never completed here.
					source.setResult(null);
					return;
				}
				default: {
					n5.e_2 serviceClient = (x5.b_2) client;
					TaskCompletionSource source = (TaskCompletionSource) result;
					x5.d_2 service = (x5.d_2) serviceClient.p();
					g_2 callbackBinder = new g_2(source);
					Parcel data = Parcel.obtain();
					data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
					data.writeInt(1);
					r8_2.N(data, r8_2.A(data, 20293));
					data.writeStrongBinder(callbackBinder);
					Parcel reply = Parcel.obtain();
					try {
						service.a.transact(1, data, reply, 0);
						// Rethrows any exception the remote side wrote into the reply.
						reply.readException();
					} finally {
						// Both parcels are recycled even when the call or readException fails.
						data.recycle();
						reply.recycle();
					}
					return;
				}
			}
		} catch (Throwable thrown) {
			// transact throws the checked RemoteException, which c does not declare, so it is
			// rethrown unwrapped.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * When t accepts the current time, sets the D flag. It then starts a session at once, with
	 * appInBackground false, only if this process has foreground importance; otherwise the flag
	 * stays set for a later updateSession.
	 */
	public final void checkSessionOnForeground() {
		w3_2 wrapper = (w3_2) target;
		wrapper.j();
		y1 configProvider = ((j2_2) wrapper.a).h;
		j2_2.g(configProvider);
		if (configProvider.t(System.currentTimeMillis())) {
			y1 flagProvider = ((j2_2) wrapper.a).h;
			j2_2.g(flagProvider);
			flagProvider.D.a(true);
			ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
			ActivityManager.getMyMemoryState(info);
			if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
				q1_2 logger = ((j2_2) wrapper.a).s;
				j2_2.k(logger);
				logger.G.a("Detected application was in foreground");
				startSession(false, System.currentTimeMillis());
			}
		}
	}

	/**
	 * Always stores timestampMillis in G. It then starts a session whenever the D flag is set,
	 * whether this call or an earlier one set it.
	 */
	public final void updateSession(boolean appInBackground, long timestampMillis) {
		w3_2 wrapper = (w3_2) target;
		wrapper.j();
		wrapper.n();
		y1 configProvider = ((j2_2) wrapper.a).h;
		j2_2.g(configProvider);
		if (configProvider.t(timestampMillis)) {
			y1 flagProvider = ((j2_2) wrapper.a).h;
			j2_2.g(flagProvider);
			flagProvider.D.a(true);
			m9_2.b();
			// q() runs only when the k0 check passes.
			if (((j2_2) wrapper.a).g.s(null, i1_2.k0)) {
				((j2_2) wrapper.a).p().q();
			}
		}
		y1 timeProvider = ((j2_2) wrapper.a).h;
		j2_2.g(timeProvider);
		timeProvider.G.a(timestampMillis);
		y1 flagProvider = ((j2_2) wrapper.a).h;
		j2_2.g(flagProvider);
		if (flagProvider.D.b()) {
			startSession(appInBackground, timestampMillis);
		}
	}

	/**
	 * Writes message to the stream held as target and closes that stream in every case, so the
	 * caller must not reuse it. Example: a 10000-byte message gets a 4096-byte buffer, and a
	 * 100-byte message gets a 100-byte buffer.
	 */
	public final void writeTo(ub message) throws IOException {
		Object streamTarget = target;
		try {
			OutputStream stream = (OutputStream) streamTarget;
			int size = message.e();
			// buffer no larger than 4 KiB
			int bufferSize = size > 4096 ? 4096 : size;
			v0_2 output = new v0_2(stream, bufferSize);
			message.a(output);
			// After a has written the message, G runs only while output.g is above zero.
			if (output.g > 0) {
				output.G();
			}
		} finally {
			((OutputStream) streamTarget).close();
		}
	}

	/**
	 * Returns early when d() is false, so nothing is recorded.
	 */
	public final void startSession(boolean appInBackground, long timestampMillis) {
		w3_2 wrapper = (w3_2) target;
		wrapper.j();
		if (!((j2_2) wrapper.a).d()) {
			return;
		}
		y1 timeProvider = ((j2_2) wrapper.a).h;
		j2_2.g(timeProvider);
		timeProvider.G.a(timestampMillis);
		long elapsedRealtime = SystemClock.elapsedRealtime();
		q1_2 logger = ((j2_2) wrapper.a).s;
		j2_2.k(logger);
		Long elapsed = elapsedRealtime;
		logger.G.b(elapsed, "Session started, time");
		// The session id is the timestamp in whole seconds, for example 12345678 ms gives 12345.
		Long sessionId = timestampMillis / 1000L;
		c3_2 userProperties = ((j2_2) wrapper.a).I;
		j2_2.j(userProperties);
		userProperties.A(timestampMillis, sessionId, "auto", "_sid");
		y1 sessionProvider = ((j2_2) wrapper.a).h;
		j2_2.g(sessionProvider);
		long sessionIdValue = sessionId;
		sessionProvider.H.a(sessionIdValue);
		y1 flagProvider = ((j2_2) wrapper.a).h;
		j2_2.g(flagProvider);
		// Clears the D flag so updateSession starts no new session until t sets the flag again.
		flagProvider.D.a(false);
		Bundle bundle = new Bundle();
		bundle.putLong("_sid", sessionId);
		// _aib is added only when the b0 check passes and appInBackground is true.
		if (((j2_2) wrapper.a).g.s(null, i1_2.b0) && appInBackground) {
			bundle.putLong("_aib", 1L);
		}
		c3_2 events = ((j2_2) wrapper.a).I;
		j2_2.j(events);
		events.r(timestampMillis, bundle, "auto", "_s");
		m7.b.a.zza();
		if (((j2_2) wrapper.a).g.s(null, i1_2.e0)) {
			y1 referrerProvider = ((j2_2) wrapper.a).h;
			j2_2.g(referrerProvider);
			String referrer = referrerProvider.M.f();
			// A null or empty referrer skips the _ssr event.
			if (!TextUtils.isEmpty(referrer)) {
				Bundle referrerBundle = new Bundle();
				referrerBundle.putString("_ffr", referrer);
				c3_2 referrerEvents = ((j2_2) wrapper.a).I;
				j2_2.j(referrerEvents);
				referrerEvents.r(timestampMillis, referrerBundle, "auto", "_ssr");
			}
		}
	}

	/**
	 * Kind 14 reschedules only after a FirebaseNetworkException and ignores any other exception.
	 */
	@Override
	public final void onFailure(Exception exception) {
		switch (kind) {
		case 14:
			if (exception instanceof FirebaseNetworkException) {
				q5.a_2 debugLog = a8.d_2.e;
				debugLog.e("Failure to refresh token; scheduling refresh after failure");
				a8.d_2 provider = (a8.d_2) ((u2_2) target).b;

				// The delay doubles: 30 becomes 60 and 480 becomes 960, and 960 stays 960. Any
				// other value, such as 0 or 45, resets the delay to 30, so the delays run 30, 60,
				// 120, 240, 480, 960 seconds.
				int spamLevel = (int) provider.b;
				switch (spamLevel) {
				case 30:
				case 60:
				case 120:
				case 240:
				case 480:
					provider.b = provider.b + provider.b;
					break;

				// Stop at 960 seconds, don't continue exponential backoff
				case 960:
					provider.b = 960L;
					break;

				// Start at 30 seconds
				default:
					provider.b = 30L;
				}
				// a holds the wall-clock time of the next refresh, and the same delay in
				// milliseconds posts d. For example, b=60 gives 60000 ms.
				provider.a = System.currentTimeMillis() + provider.b * 1000L;
				debugLog.e("Scheduling refresh for " + provider.a);
				provider.c.postDelayed(provider.d, provider.b * 1000L);
			}
			return;

		// Every other kind treats target as a latch.
		default:
			CountDownLatch owner = (CountDownLatch) target;
			owner.countDown();
			return;
		}
	}

	@Override
	public final WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat insets) {
		switch (kind) {
		case 11: {
			com.google.android.material.appbar.r8.InsetsAppBarLayout appBarLayout = (com.google.android.material.appbar.r8.InsetsAppBarLayout) target;
			// Stored insets become null when the layout does not fit system windows. Both branches
			// return the original insets unchanged.
			WindowInsetsCompat newInsets = ViewCompat.getFitsSystemWindows(appBarLayout) ? insets : null;
			// Updates only when the insets differ, so equal insets cause no relayout.
			if (!ObjectsCompat.equals(appBarLayout.g, newInsets)) {
				appBarLayout.g = newInsets;
				// Drawing is skipped unless N is set and the top inset is positive.
				appBarLayout.setWillNotDraw(!(appBarLayout.N != null && appBarLayout.getTopInset() > 0));
				appBarLayout.requestLayout();
			}
			return insets;
		}
		default: {
			// Copies the bottom, left and right insets, not the top, before calling e().
			j_2 client = (j_2) target;
			client.m = insets.getSystemWindowInsetBottom();
			client.n = insets.getSystemWindowInsetLeft();
			client.o = insets.getSystemWindowInsetRight();
			client.e();
			return insets;
		}
		}
	}

	/**
	 * On success, runs the target action on the client. On failure, a zzbo exception is logged at
	 * INFO and becomes a task that succeeds with an empty-string result, so the chain continues.
	 * Any other exception yields a task that fails with that same exception.
	 */
	@Override
	public final Object then(Task task) {
		Task resultTask;
		if (task.isSuccessful()) {
			resultTask = ((RecaptchaTasksClient) task.getResult()).executeTask((RecaptchaAction) target);
		} else {
			Exception exception = task.getException();
			com.google.android.gms.internal.firebase_auth_api.n7_2.k(exception);
			if (exception instanceof zzbo) {
				if (Log.isLoggable("RecaptchaHandler", Log.INFO)) {
					Log.i("RecaptchaHandler",
							"Ignoring error related to fetching recaptcha config - "
							.concat(String.valueOf(exception.getMessage())));
				}
				resultTask = Tasks.forResult("");
			} else {
				resultTask = Tasks.forException(exception);
			}
		}
		return resultTask;
	}

	/**
	 * Tries GmsCore_OpenSSL, then AndroidOpenSSL, and skips any that is not installed. Returns the
	 * first b result that does not throw; when none succeed or none are installed, it calls b with
	 * a null provider, whose exceptions propagate.
	 */
	@Override
	public final Object zza_2(String string) throws NoSuchAlgorithmException, NoSuchPaddingException {
		String[] providerNames = {"GmsCore_OpenSSL", "AndroidOpenSSL"};
		ArrayList providers = new ArrayList<>();
		for (int i = 0; i < 2; i++) {
			Provider provider = Security.getProvider(providerNames[i]);
			if (provider != null) {
				providers.add(provider);
			}
		}
		Iterator iterator = providers.iterator();
		while (true) {
			boolean hasNext = iterator.hasNext();
			Object factory = target;
			if (!hasNext) {
				// no preferred provider worked: fall back to the default one
				return ((o0_2) factory).b(string, null);
			}
			Provider provider = (Provider) iterator.next();
			try {
				return ((o0_2) factory).b(string, provider);
			} catch (Exception e) {
				// try the next provider
			}
		}
	}

	/**
	 * Casts result to a0_2 before forwarding, so a result of any other type throws
	 * ClassCastException.
	 */
	@Override
	public void zzb(Object result) {
		final p_2 callback = (p_2) target;
		callback.zzb(((a0_2) result));
	}

	/**
	 * Kind 6 holds the factory used by zza_2.
	 */
	public CallbackDispatcher(o0_2 dispatcher) {
		target = dispatcher;
		kind = 6;
	}

	public CallbackDispatcher(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * Throws before target is assigned when D(2) is false, so no instance is created.
	 */
	public CallbackDispatcher(c8_2 macKey) throws GeneralSecurityException {
		kind = 5;
		if (!r7.b_2.D(2)) {
			throw new GeneralSecurityException("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
		}
		target = macKey;
	}

	/**
	 * The latch starts at 1, so the first countDown releases waiters; later calls leave it at
	 * zero.
	 */
	public CallbackDispatcher() {
		kind = 17;
		target = new CountDownLatch(1);
	}

	/**
	 * The argument is ignored.
	 */
	public CallbackDispatcher(int unused) {
		this();
	}

	@Override public final void zza(String data) {
		((p_2) target).zza(data);
	}

	/**
	 * The returned qc wraps this dispatcher with storage and sequence.
	 */
	@Override
	public final qc a(l3_2 storage, CharSequence sequence) {
		return new qc(this, storage, sequence);
	}

	@Override
	public final void onCanceled() {
		((CountDownLatch) target).countDown();
	}

	@Override
	public final void onSuccess(Object result) {
		((CountDownLatch) target).countDown();
	}

	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The generic cast is erased, so the Throwable is thrown as it is, checked or not; the
		// RuntimeException return type only lets callers write throw.
		throw (T) thrown;
	}
}
