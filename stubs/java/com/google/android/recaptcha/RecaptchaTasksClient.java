// Declaration only: reCAPTCHA client, named by unreachable merged Firebase Auth code.
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;

public interface RecaptchaTasksClient {
    Task executeTask(RecaptchaAction action);
}
