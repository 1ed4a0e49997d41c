// Declaration only: SMS Retriever internal (under an app name), named by unreachable merged library code.
package smsapi;

import common.ipc.BaseClient;

public class SmsApiClient extends BaseClient {
}
