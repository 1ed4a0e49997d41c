// Declaration only: Play services common internal (under an app name), named by unreachable merged library code.
package core;

import common.ipc.CertDataStub;

import wrappers.ObjectHandle;

public abstract class CertDataEntry extends CertDataStub {
    public int code;

    public abstract ObjectHandle getCertDataWrapper();
}
