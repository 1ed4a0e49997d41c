// Replaces androidx Fragment under its R8 name: the real Fragment's callbacks call the renamed hooks
// (A = onCreateView, z = onCreate, L(View) = onViewCreated, w = onActivityCreated, B = onStart,
// F = onResume, K = onPause, H = onStop, G = onPrepareOptionsMenu), and the renamed members hand on
// to the real ones. Fields: L = the fragment manager, M = the host, V = has menu, X = called.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

public abstract class z_2 extends Fragment {
    public FragmentManager L;
    public b0_2 M;
    public boolean V;
    public boolean X;

    public View A(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, null);
    }

    public void z(Bundle savedInstanceState) {
        X = true;
    }

    public void L(View view) {
    }

    public void w() {
        X = true;
    }

    public void B() {
        X = true;
    }

    public void F() {
        X = true;
    }

    public void K() {
        X = true;
    }

    public void H() {
        X = true;
    }

    public void G(Menu menu) {
    }

    public Context n() {
        return requireContext();
    }

    public LifecycleOwner q() {
        return getViewLifecycleOwner();
    }

    public FragmentActivity O() {
        return requireActivity();
    }

    public Context P() {
        return requireContext();
    }

    public FragmentManager l() {
        return getChildFragmentManager();
    }

    public void W(Intent intent) {
        startActivity(intent);
    }

    public boolean t() {
        return isAdded();
    }

    public boolean u() {
        return isHidden();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        L = getParentFragmentManager();
        M = new b0_2(requireActivity());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        L = null;
        M = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        z(savedInstanceState);
        if (V) {
            setHasOptionsMenu(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return A(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        L(view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        w();
    }

    @Override
    public void onStart() {
        super.onStart();
        B();
    }

    @Override
    public void onResume() {
        super.onResume();
        F();
    }

    @Override
    public void onPause() {
        super.onPause();
        K();
    }

    @Override
    public void onStop() {
        super.onStop();
        H();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        G(menu);
    }
}
