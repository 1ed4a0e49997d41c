// Declaration only: Firebase library internal (under an app name), named by unreachable merged library code.
package app.libraries.components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface RegistrarProcessor {
    List getRegistrarComponents(ComponentRegistrar registrar);
}
