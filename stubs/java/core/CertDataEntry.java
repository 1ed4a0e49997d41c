// Declaration only: Play services common internal (under an app name), named by unreachable merged library code.
package core;

import common.ipc.CertDataStub;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class CertDataEntry extends CertDataStub {
    public int code;

    public abstract IObjectWrapper getCertDataWrapper();
}
