// Declaration only: Firebase Auth internal exception, named by unreachable merged library code.
package com.google.firebase.auth.internal;

public class zzbo extends Exception {
}
