package common.ipc;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.TimeUnit;

/**
 * Completes taskSource once per status. A second call to onComplete would fail, since a
 * TaskCompletionSource can be completed only once.
 */
public final class StatusTaskCallback implements PendingResult.StatusListener {
    public final PendingResult pendingResult;
    public final TaskCompletionSource taskSource;
    public final PendingResultUtil.ResultConverter callback;

    public StatusTaskCallback(PendingResult pendingResult, TaskCompletionSource source, PendingResultUtil.ResultConverter converter) {
        this.pendingResult = pendingResult;
        this.taskSource = source;
        this.callback = converter;
    }

    @Override
    public final void onComplete(Status status) {
        // Status codes of zero or below count as success.
        if (status.getStatusCode() <= 0) {
            // Only on success is the pending result awaited and converted.
            this.taskSource.setResult(this.callback.convert(this.pendingResult.await(0L, TimeUnit.MILLISECONDS)));
            return;
        }
        // A failure is turned into an exception from the status without awaiting the pending
        // result.
        this.taskSource.setException(ApiExceptionUtil.fromStatus(status));
    }
}
