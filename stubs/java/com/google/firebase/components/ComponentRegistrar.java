// Declaration only: Firebase internal, named by unreachable merged library code.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List getComponents();
}
