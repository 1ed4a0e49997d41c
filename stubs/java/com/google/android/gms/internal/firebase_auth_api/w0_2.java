// Declaration only: protobuf internal shaded into Firebase Auth (R8 name), named by unreachable merged library code.
package com.google.android.gms.internal.firebase_auth_api;

/**
 * Each write method throws UnsupportedOperationException instead of encoding the field, unlike the
 * protobuf output stream it imitates.
 */
public class w0_2 {
    public Object b;

    public void s(int field, long value) {
        throw new UnsupportedOperationException();
    }

    public void q(int field, int value) {
        throw new UnsupportedOperationException();
    }

    public void B(int field, long value) {
        throw new UnsupportedOperationException();
    }

    public void z(int field, int value) {
        throw new UnsupportedOperationException();
    }

    public void u(int field, int value) {
        throw new UnsupportedOperationException();
    }

    public void w(int field, h0_2 message, j2_2 schema) {
        throw new UnsupportedOperationException();
    }

    public void o(int field, boolean value) {
        throw new UnsupportedOperationException();
    }

    public void p(int field, p0_2 value) {
        throw new UnsupportedOperationException();
    }

    public void y(int field, int wireType) {
        throw new UnsupportedOperationException();
    }
}
