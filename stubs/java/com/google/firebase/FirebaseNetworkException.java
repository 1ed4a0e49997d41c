// Declaration only: Firebase internal, named by unreachable merged library code.
package com.google.firebase;

public class FirebaseNetworkException extends Exception {
}
