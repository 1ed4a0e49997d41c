package common.ipc;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

import converters.TaskResultConverter;
import results.AwaitableResult;

import java.util.concurrent.TimeUnit;

/**
 * Completes taskSource once per status. A second call to a would fail, since a
 * TaskCompletionSource can be completed only once.
 */
public final class StatusTaskCallback implements com.google.android.gms.common.api.h_2 {
    public final AwaitableResult pendingResult;
    public final TaskCompletionSource taskSource;
    public final ResultConverter callback;

    public StatusTaskCallback(AwaitableResult pendingResult, TaskCompletionSource source, TaskResultConverter converter) {
        this.pendingResult = pendingResult;
        this.taskSource = source;
        this.callback = converter;
    }

    @Override
    public final void a(Status status) {
        // Status codes of zero or below count as success.
        if (status.getStatusCode() <= 0) {
            // Only on success is the pending result awaited and converted.
            this.taskSource.setResult(this.callback.convert(this.pendingResult.await(TimeUnit.MILLISECONDS)));
            return;
        }
        // A failure is turned into an exception from the status without awaiting the pending
        // result.
        this.taskSource.setException(ApiExceptionUtil.fromStatus(status));
    }
}
