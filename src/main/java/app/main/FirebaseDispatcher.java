/*
 * Serves as one callback type for many single-method interfaces. The int kind chosen at
 * construction picks the branch inside processResult, createComponent and then(Object); the other
 * callbacks ignore it. processResult works on database cursors: it turns them into counts, flags,
 * joined blobs and transport-context lists, wraps timeout causes in SynchronizationException, and
 * encodes report payloads to bytes. Kind 6 chains into kind 10 by handing its query cursor to a
 * new kind-10 instance. createComponent supplies container components by delegating to registrars,
 * returning executors, or building library version info.
 */
package app.main;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import androidx.appcompat.widget.n4_2;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import app.callbacks.TransportContextBuilder;
import app.libraries.DispatchHandler;
import app.libraries.LibraryVersion;
import app.libraries.LibraryVersionInfo;
import app.libraries.VersionExtractor;
import app.libraries.components.ComponentFactory;
import app.libraries.components.LazyValue;
import app.libraries.components.RegistrarProcessor;
import app.libraries.concurrent.MainThreadExecutor;
import app.libraries.crashlytics.ResultMapper;
import app.libraries.eventstore.CursorFunction;
import app.libraries.eventstore.EventStore;
import app.libraries.events.EventHandler;
import app.libraries.events.RecordedEvent;
import app.libraries.priority.PriorityMapping;
import app.libraries.reportmodel.ReportPayload;
import app.libraries.reports.ReportDefaults;
import app.libraries.reports.ReportEncoders;
import app.libraries.settings.SettingsData;
import app.libraries.settings.SettingsResult;
import app.libraries.transport.PayloadTransformer;
import app.libraries.transport.ScheduleCallback;
import app.libraries.transportcontext.TransportContextInfo;

public final class FirebaseDispatcher implements PayloadTransformer, CursorFunction, ResultMapper, VersionExtractor,
        ComponentFactory, EventHandler, ScheduleCallback, Continuation, SuccessContinuation, RegistrarProcessor,
        TabLayoutMediator.TabConfigurationStrategy {
    /**
     * The same number means different work in each method. Kind 3, for example, throws a timeout
     * exception in processResult but returns a scheduled executor in createComponent.
     */
    public final int kind;

    // Kind 0 titles Welcome's tabs, in TabPagerAdapter's page order.
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Only positions 0 to 2 are valid; any other position throws
        // ArrayIndexOutOfBoundsException.
        tab.setText(new String[]{"Saved", "Words", "Quiz"}[position]);
    }

    @Override
    public Object processResult(Object input) {
        switch (this.kind) {
            case 3:
                // The input is the cause of the timed-out open. It is wrapped and thrown, so this
                // kind never returns.
                SynchronizationException openException = new SynchronizationException("Timed out while trying to open db.", (Throwable) input);
                throw openException;

            case 4:
                // Gives the first column of the first row, or 0 when there are no rows. Kind 11
                // gives null instead, which lets a caller tell an empty result apart from a stored
                // zero.
                return ((Cursor) input).moveToNext() ? ((Cursor) input).getLong(0) : 0L;

            case 5:
                SynchronizationException lockException = new SynchronizationException("Timed out while trying to acquire the lock.", (Throwable) input);
                throw lockException;

            case 6:
                // DISTINCT lists a context that has many events only once, and the join drops
                // contexts that have no events.
                return EventStore.tryWithCursor(((SQLiteDatabase) input).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new FirebaseDispatcher(10));

            case 7:
                return ((Cursor) input).getCount() > 0;

            case 8:
                return ((Cursor) input).moveToNext();

            case 9:
                // Joins the blobs of all rows into one byte array.
                Cursor blobCursor = (Cursor) input;
                ArrayList blobs = new ArrayList();
                int totalLength = 0;

                // The first pass sums the lengths so the result is allocated once at exact size.
                // For example, blobs of 3 and 5 bytes give totalLength 8, and the second blob is
                // copied starting at offset 3.
                while (blobCursor.moveToNext()) {
                    byte[] blob = blobCursor.getBlob(0);
                    blobs.add(blob);
                    totalLength += blob.length;
                }

                byte[] joined = new byte[totalLength];
                int offset = 0;

                for (int index = 0; index < blobs.size(); ++index) {
                    byte[] part = (byte[]) blobs.get(index);
                    System.arraycopy(part, 0, joined, offset, part.length);
                    offset += part.length;
                }

                return joined;

            case 10:
                Cursor contextCursor = (Cursor) input;

                ArrayList contexts;
                TransportContextBuilder builder;
                // The update clause adds each context after its row's body runs, so each row
                // yields one context, and an empty cursor yields an empty list.
                for (contexts = new ArrayList(); contextCursor.moveToNext(); contexts.add(builder.build())) {
                    builder = TransportContextInfo.builder();
                    // Columns 1 to 3 follow kind 6's SELECT order: backend_name, priority, extras.
                    // Column 0, the _id, is not read.
                    builder.setBackendName(contextCursor.getString(1));
                    builder.setPriority(PriorityMapping.fromValue(contextCursor.getInt(2)));
                    String encodedExtras = contextCursor.getString(3);
                    byte[] extras;
                    // A NULL extras column stays null rather than becoming an empty array; any
                    // other value is Base64-decoded.
                    if (encodedExtras == null) {
                        extras = null;
                    } else {
                        extras = Base64.decode(encodedExtras, Base64.DEFAULT);
                    }

                    builder.extras = extras;
                }

                return contexts;

            case 11:
                return ((Cursor) input).moveToNext() ? ((Cursor) input).getLong(0) : null;

            case 19:
                return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) input);

            default:
                ReportPayload payload = (ReportPayload) input;
                com.google.android.gms.internal.measurement.c_2 encoder = ReportEncoders.encoder;
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // If encoding throws IOException, it is dropped and whatever bytes were written so
                // far are returned.
                try {
                    encoder.a(payload, stream);
                } catch (IOException ignored) {
                }
                return stream.toByteArray();
        }
    }

    @Override
    public Object createComponent(n4_2 container) {
        switch (this.kind) {
            // Kinds 0, 5, 6 and 7 delegate to a registrar's factory with the container. Kinds 1 to
            // 3 each return the executor held by one of three lazy ExecutorsRegistrar fields.
            case 0:
                return AbtRegistrar.a(container);

            case 1:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();

            case 2:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();

            case 3:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();

            case 4:
                LazyValue executors = ExecutorsRegistrar.a;
                return MainThreadExecutor.INSTANCE;

            case 5:
                return TransportRegistrar.a(container);

            case 6:
                return FirebaseInstallationsRegistrar.a(container);

            case 7:
                return FirebaseMessagingRegistrar.a(container);

            default:
                // Pairs the container's set of LibraryVersion instances with the process-wide
                // DispatchHandler.
                Set versions = container.i(LibraryVersion.class);
                DispatchHandler handler = DispatchHandler.instance;
                if (handler == null) {
                    // Re-checking under the lock stops two threads that both saw null from each
                    // creating a handler. Only the first thread to take the lock creates and
                    // publishes one.
                    synchronized (DispatchHandler.class) {
                        handler = DispatchHandler.instance;
                        if (handler == null) {
                            handler = new DispatchHandler(0);
                            DispatchHandler.instance = handler;
                        }
                    }
                }
                return new LibraryVersionInfo(versions, handler);
        }
    }

    @Override
    public void onEventRecorded(RecordedEvent event) {
    }

    @Override
    public void onFailure(Exception exception) {
    }

    @Override
    public Object then(Task task) {
        Object defaults = ReportDefaults.current;
        return 403;
    }


    @Override
    public Task then(Object input) {
        switch (this.kind) {
            case 22:
                SettingsData data = (SettingsData) input;
                return Tasks.forResult(null);

            default:
                SettingsResult result = (SettingsResult) input;
                return Tasks.forResult(null);

        }
    }

    @Override
    public List getRegistrarComponents(ComponentRegistrar registrar) {
        return registrar.getComponents();
    }

    public FirebaseDispatcher(int kind) {
        this.kind = kind;
    }
}
