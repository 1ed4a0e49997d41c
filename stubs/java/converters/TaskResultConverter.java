// Declaration only: Play services common internal (under an app name), named by unreachable merged library code.
package converters;

import common.ipc.ResultConverter;

public interface TaskResultConverter extends ResultConverter {
}
