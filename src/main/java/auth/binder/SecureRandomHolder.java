/*
 * Provides one SecureRandom instance, created when the class is first loaded and shared through a
 * static field.
 */
package auth.binder;

import java.security.SecureRandom;

public abstract class SecureRandomHolder {
    public static final SecureRandom secureRandom = new SecureRandom();
}
