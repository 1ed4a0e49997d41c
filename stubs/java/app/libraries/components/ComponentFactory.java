// Declaration only: Firebase library internal (under an app name), named by unreachable merged library code.
package app.libraries.components;

import androidx.appcompat.widget.n4_2;

public interface ComponentFactory {
    Object createComponent(n4_2 container);
}
