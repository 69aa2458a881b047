/*
 * Bundles many unrelated helpers into one class: each constructor fixes a discriminator and fills
 * the two untyped slots, primary and secondary, with the state that one role needs. The roles
 * include a Room-backed resume data source that maps entities to list items, a driver wrapper that
 * opens Room connections under a thread lock and an optional lock file, and billing event logging
 * through a data transport. Other roles are a per-thread object pool, a string accumulator backed
 * by pooled builders, an acquire/unblock counter and a loader that reads constraint sets from XML.
 * Only toString, handleCommand and removeListener branch on the discriminator; every other method
 * casts the slots directly, so it only works on an instance built by the matching constructor and
 * otherwise throws ClassCastException.
 */
package app.resume.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.Xml;
import android.view.Choreographer;

import androidx.sqlite.SQLiteConnection;

import androidx.activity.h0_2;
import androidx.activity.NoArgQuery;
import androidx.activity.MultiTaskRequestRunnable;

import adutil.AdLog;
import adutil.CommandHandler;
import adutil.CommandResult;
import adutil.CommandTarget;
import api.StatusException;
import app.calraren.resumebuilder.R;
import appcontext.ContextHolder;
import availability.AvailabilityChecker;
import com.google.android.datatransport.runtime.backends.CreationContextFactory;
import com.google.android.datatransport.runtime.backends.MetadataBackendRegistry;
import billing.BillingCallback;
import billing.BillingConnection;
import billing.LogTransformer;
import billing.QueryCallback;
import billing.SetupListener;
import billing.SetupResult;
import kotlin.jvm.internal.Intrinsics;
import common.CallbackAdapter;
import common.Destinations;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.ConstraintSet.Constraint;
import androidx.constraintlayout.widget.ConstraintAttribute;
import container.AppContainer;
import app.database.dao.DateFormats;
import app.database.dao.ResumeTableDao;
import dao.ResumeWriteTask;
import androidx.sqlite.SQLite;
import com.google.android.datatransport.Encoding;
import app.database.entity.ResumeEntity;
import inject.InstanceProvider;
import inject.ListenerRegistry;
import app.resume.list.ResumeItem;
import jobs.QueryJob;
import androidx.room.concurrent.ExclusiveLock;
import runners.TimeoutTask;
import app.resume.sections.ResumeDataSource;
import androidx.constraintlayout.core.SolverVariable;
import androidx.sqlite.SQLiteDriver;
import style.ListItemStyle;
import tasks.CompletionListener;
import tasks.PendingTask;
import tasks.TaskSource;
import text.InitialValueSupplier;
import text.StringHelper;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportFactoryImpl;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.TransportImpl;
import androidx.room.util.DBUtil;
import web.LoadCallback;
import web.UrlLoader;
import web.UrlOpener;
import web.UrlOpenerOptions;
import web.UrlTask;
import app.ui.fields.MultiLineTextField;

import com.calraren.resumebuilder.MainActivity;
import com.calraren.resumebuilder.database.roomdb.AppDatabase;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.internal.ads.la;
import com.google.android.gms.internal.ads.n9_2;
import com.google.android.gms.internal.ads.o9;
import com.google.android.gms.internal.ads.sz;
import com.google.android.gms.internal.play_billing.d3_2;
import com.google.android.gms.internal.play_billing.e3;
import com.google.android.gms.internal.play_billing.g3_2;
import com.google.android.gms.internal.play_billing.j3_2;
import com.google.android.gms.internal.play_billing.m3_2;
import com.google.android.gms.internal.play_billing.n3_2;
import com.google.android.gms.internal.play_billing.o_2;
import com.google.android.gms.internal.play_billing.q3_2;
import com.google.android.gms.internal.play_billing.q_2;
import com.google.android.gms.internal.play_billing.s1_2;
import com.google.android.gms.internal.play_billing.t3_2;
import com.google.android.gms.internal.play_billing.u3;
import com.google.android.gms.internal.play_billing.u_2;
import com.google.android.gms.internal.play_billing.v3_2;
import com.google.android.gms.internal.play_billing.v_2;
import com.google.android.gms.internal.play_billing.y3_2;
import com.google.android.gms.internal.play_billing.z3;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.nio.channels.FileChannel;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Supplier;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import androidx.room.RoomDatabase.JournalMode;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomConnectionManager;

/**
 * Implements several callback, driver and provider interfaces at once; which interface methods are
 * meaningful depends on the constructor used, since each one reads primary and secondary with a
 * fixed cast.
 */
public final class ResumeHelper implements SQLiteDriver, ResumeDataSource,
        CompletionListener, InstanceProvider, BillingCallback, n9_2, CommandHandler, SetupListener {

    /**
     * Fixed at construction; values set by the constructors shown include 0, 1, 5, 6, 7, 13, 17,
     * 19 and 20, plus 8 and 24 through the single-int constructor.
     */
    public final int discriminator;
    /**
     * Role-dependent slot: for example the wrapped driver for kind 0, the Activity for kind 1, the
     * counter for kind 5, the lock file path for kind 6 and the ThreadLocal for kind 13.
     */
    public Object primary;
    /**
     * Role-dependent slot: for example the Room connection manager for kind 0, the AppDatabase for
     * kind 1, the flag for kind 5, the open FileChannel while a lock file is held and the Supplier
     * for kind 13.
     */
    public Object secondary;

    /**
     * Converts a resume entity from the database into a {@link ResumeItem}
     * used by the interface.
     *
     * @param entity Resume entity retrieved from the database
     * @return A ResumeItem ready to be rendered by the adapter
     */
    public static ResumeItem toResultItem(ResumeEntity entity) {

        // View type 1 and position 0 are fixed for every resume row; the row is identified by the
        // database id copied next.
        ResumeItem item = new ResumeItem();
        item.viewType = 1;
        item.id = entity.id;
        item.position = 0;

        item.iconRes = R.drawable.baseline_list_alt_24;
        item.title = entity.name;

        // Pairs of style and text shown under the title, in order: the name first, then the
        // formatted update date; a resume with name "CV" and a set date yields two pairs, and one
        // with neither yields an empty list.
        ArrayList<Pair<ListItemStyle, String>> details = new ArrayList<>();

        // A null name adds no detail pair, but item.title above is still set to null.
        if (entity.name != null) {
            details.add(new Pair<>(
                    ListItemStyle.TITLE,
                    entity.name
            ));
        }

        // The timestamp is rendered through DateFormats.formatDate before it is shown.
        if (entity.lastUpdatedAt != null) {
            details.add(new Pair<>(
                    ListItemStyle.HIGHLIGHT,
                    DateFormats.formatDate(entity.lastUpdatedAt)
            ));
        }

        item.details = details;

        return item;
    }

    /**
     * Chooses slot contents by kind; any kind other than 8 or 24 gets the pair of weak maps that
     * notifyPendingResults and the kind 2 branch of removeListener read.
     */
    public ResumeHelper(int kind) {
        discriminator = kind;
        switch (kind) {
            case 8: {
                AvailabilityChecker value = AvailabilityChecker.INSTANCE;
                primary = new SparseIntArray();
                secondary = value;
                break;
            }
            case 24:
                // Choreographer.getInstance needs the calling thread to have a Looper, so this
                // kind must be built on a looper thread such as the main thread.
                primary = Choreographer.getInstance();
                secondary = Looper.myLooper();
                break;
            default:
                // Keys are held weakly, so entries disappear once nothing else references them;
                // the synchronized wrappers use themselves as the mutex, which
                // notifyPendingResults relies on when it locks each map to copy it.
                primary = Collections.synchronizedMap(new WeakHashMap());
                secondary = Collections.synchronizedMap(new WeakHashMap());
                break;
        }
    }

    /**
     * Note the parameter order: the second argument goes to secondary and the third to primary.
     */
    public ResumeHelper(int kind, Object secondary, Object primary) {
        discriminator = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Kind 7: secondary's simple class name heads toString, and primary collects "name=value"
     * strings from appendParam, so appendParam(3, "size") on a wrapped Foo prints "Foo{size=3}".
     */
    public ResumeHelper(Object obj) {
        discriminator = 7;
        secondary = obj;
        primary = new ArrayList();
    }

    /**
     * Leaves primary null; only methods that read secondary alone, or that fill primary first, fit
     * this shape.
     */
    public ResumeHelper(int kind, Object secondary) {
        discriminator = kind;
        this.secondary = secondary;
    }

    /**
     * Kind 1 resume data source: the Activity in primary is used to build form fields, and the
     * database in secondary serves every read and write.
     */
    public ResumeHelper(Activity activity) {
        discriminator = 1;
        primary = activity;
        activity.getSharedPreferences(
                "app_preferences", Context.MODE_PRIVATE).edit();
        secondary = AppDatabase.getInstance(activity);
    }

    /**
     * Unlike the three-argument constructor, this one stores its first argument in primary and its
     * second in secondary; the boolean is not used.
     */
    public ResumeHelper(Object state, Object actual, int kind, boolean ignored) {
        discriminator = kind;
        primary = state;
        secondary = actual;
    }

    /**
     * Both slots stay null, so hasContent is false and buildString returns "" until text is
     * appended.
     */
    public ResumeHelper(int kind, boolean ignored) {
        discriminator = kind;
    }

    /**
     * Kind 19: the flag in secondary starts false, next to the activity in primary.
     */
    public ResumeHelper(MainActivity activity) {
        discriminator = 19;
        secondary = new AtomicBoolean(false);
        primary = activity;
    }

    /**
     * Kind 13 object pool: the Supplier creates objects when the calling thread's pool is empty,
     * and the ThreadLocal holds each thread's pool, which obtainBuffer and recycleObject read as a
     * SoftReference to an ArrayDeque.
     */
    public ResumeHelper(Supplier factory) {
        discriminator = 13;
        secondary = factory;
        primary = ThreadLocal.withInitial(new InitialValueSupplier(0));
    }

    /**
     * Kind 6 lock file: the path is the database path plus ".lck", so "app.db" locks "app.db.lck";
     * secondary stays null until lockFile opens a channel.
     */
    public ResumeHelper(String databasePath) {
        discriminator = 6;
        primary = databasePath.concat(".lck");
    }

    /**
     * The owner is not kept. The counter and the flag back tryAcquire and unblock.
     */
    public ResumeHelper(h0_2 owner) {
        // The counter starts at zero and the flag false, so tryAcquire succeeds until the flag is
        // set.
        discriminator = 5;
        primary = new AtomicInteger(0);
        secondary = new AtomicBoolean(false);
    }

    /**
     * Kind 0 driver wrapper: a null driver fails immediately through Intrinsics, while the state
     * object is stored without a check.
     */
    public ResumeHelper(RoomConnectionManager state, SQLiteDriver actual) {
        discriminator = 0;
        Intrinsics.checkNotNullParameter(actual, "actual");
        secondary = state;
        primary = actual;
    }

    @Override
    public void onBillingSetupFinished(SetupResult result) {
        // Only result code 0 starts the subscription query; any other setup result is ignored
        // here.
        if (result.code == 0) {
            BillingConnection connection = (BillingConnection) primary;
            QueryCallback callback = new CallbackAdapter(11, this);
            // Runs the "subs" query job with a 30000 ms timeout and a TimeoutTask for expiry; when
            // runAsync returns null, the failure is logged with codes 25 and 9 and the callback
            // receives the connection's timeout result right away.
            if (BillingConnection.runAsync(new QueryJob(connection, callback, "subs"), 30000L, new TimeoutTask(5, connection, callback), connection.callbackHandler(), connection.backgroundExecutor()) == null) {
                SetupResult failure = connection.timeoutResult();
                connection.logFailure(25, 9, failure);
                o_2 ignored = q_2.o;
                callback.onResult(failure, u_2.r);
            }
        }
    }


    /**
     * Reports the failure and then calls the load callback with null, so the callback sees a
     * failed load only as a null result.
     */
    @Override
    public void p(o9 status) {
        String url = (String) primary;
        String statusText = status.toString();
        // The capacity is exact: 21 is the 20 characters of the prefix plus the newline, so a
        // 10-character URL and a 5-character status give 36; String.valueOf turns a null into
        // "null", matching what append writes.
        StringBuilder sb = new StringBuilder(
                String.valueOf(url).length()
                        + 21 + String.valueOf(statusText).length());
        sb.append("Failed to load URL: ");
        sb.append(url);
        sb.append("\n");
        sb.append(statusText);

        AdLog.log(sb.toString());
        ((LoadCallback) secondary).onResult(null);
    }

    /**
     * Passes id 0, so the list holds only the empty name field and nothing is loaded from the
     * database.
     */
    @Override
    public ArrayList getRecords() {
        return getEntriesFor(0);
    }

    /**
     * The argument is the database key of the resume, not a list position; the row is fetched
     * synchronously on the calling thread.
     */
    @Override
    public ResumeItem getRecordAt(int id) {
        return toResultItem(((AppDatabase) secondary)
                .getResumeDao()
                .findById(id));
    }

    @Override
    public ArrayList getEntries() {

        // DBUtil.performBlocking runs the query on the calling thread as a read-only operation
        // outside a transaction and blocks until the entities come back.
        List<ResumeEntity> entities =
                (List<ResumeEntity>) DBUtil.performBlocking(
                        ((AppDatabase) secondary).getResumeDao().database,
                        true,
                        false,
                        new NoArgQuery(1)
                );

        // Items keep the order in which the query returned the entities.
        ArrayList<ResumeItem> items = new ArrayList<>();
        for (ResumeEntity entity : entities)
            items.add(toResultItem(entity));

        return items;
    }

    @Override
    public ArrayList getEntriesFor(int resumeId) {

        // Returns at once with a single field; for an existing id, its stored name is loaded into
        // that field by a background task, so the field can still be empty when the caller first
        // sees it.
        ArrayList entries = new ArrayList<>();
        // Needs the Activity in primary, so only a kind 1 instance can build the form.
        MultiLineTextField resumeName = new MultiLineTextField((Activity) primary);
        resumeName.setHint("Resume Name");
        resumeName.setHelper("Example: John Doe Software Engineer Resume");
        // Input is capped at 100 characters.
        resumeName.setInputMaxLength(100);

        entries.add(resumeName);
        if (resumeId > 0) {
            // Each call creates its own single-thread executor; shutdown still lets the task
            // already submitted run to completion and then lets the thread end.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new MultiTaskRequestRunnable(resumeId, 4, this, resumeName));
            executor.shutdown();
        }
        return entries;
    }

    @Override
    public boolean replaceEntries(int resumeId, ArrayList fields) {
        try {
            ResumeTableDao resumeDao = ((AppDatabase) secondary).getResumeDao();
            ResumeEntity resume = new ResumeEntity();
            resume.name = (String) fields.get(0);
            resume.id = resumeId;
            // Reads the stored row so the update keeps its original creation time; a missing row,
            // an empty fields list or a non-String first element all end in the catch and return
            // false.
            resume.createdAt = resumeDao.findById(resumeId).createdAt;
            resume.lastUpdatedAt = new Date();
            ((Integer) DBUtil.performBlocking(
                    resumeDao.database,
                    false,
                    true,
                    new ResumeWriteTask(resumeDao,
                            resume,
                            1)
            )).getClass();
            // The update count is only cast, not compared, so true means no exception was thrown,
            // even if zero rows changed.
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    @Override
    public boolean removeAll(ArrayList fields) {
        try {
            ResumeTableDao resumeDao = ((AppDatabase) secondary).getResumeDao();
            ResumeEntity resume = new ResumeEntity();
            resume.name = (String) fields.get(0);
            // Creation and update times are both set to now; the id is left unset on the new
            // entity.
            resume.createdAt = new Date();
            resume.lastUpdatedAt = new Date();
            ((Long) DBUtil.performBlocking(
                    resumeDao.database,
                    false,
                    true,
                    new ResumeWriteTask(resumeDao,
                            resume,
                            0)
            )).longValue();
            // The returned Long is only unboxed, so true means the insert ran without throwing.
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    @Override
    public void updateRange(int start, int end, List items) {

    }

    @Override
    public boolean isReady() {
        // Always true; this data source needs no preparation before use.
        return true;
    }

    @Override
    public boolean isDatabaseReady() {
        // Forwards to the wrapped driver in primary (kind 0).
        return ((SQLiteDriver) primary).isDatabaseReady();
    }

    /**
     * Opens a connection while holding the database lock. The first connection
     * runs the setup callback; later ones only configure the connection.
     */
    @Override
    public SQLiteConnection openConnection(String fileName) {
        try {
            // Fails at once with an exception when the file name is null.
            Intrinsics.checkNotNullParameter(fileName, "fileName");
            RoomConnectionManager databaseOpenState = (RoomConnectionManager) secondary;
            // ":memory:" names an in-memory SQLite database, so it is neither resolved to a path
            // nor given a lock file.
            if (!fileName.equals(":memory:")) {
                // Relative names are resolved through Context.getDatabasePath, so every open of
                // the same database uses the same absolute path and the same lock file.
                fileName = ((DatabaseConfiguration) databaseOpenState.configuration).context.getDatabasePath(fileName).getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(fileName, "getAbsolutePath(...)");
            }
            // File locking is requested only for the first open of an on-disk database, when the
            // manager is neither configured nor in the middle of setup; later opens take only the
            // thread lock.
            ExclusiveLock databaseLock = new ExclusiveLock(fileName,
                    !databaseOpenState.isConfigured && !databaseOpenState.isInitializing && !fileName.equals(":memory:"));
            ReentrantLock reentrantLock = databaseLock.threadLock;
            // The thread lock is held across the open and the setup or configuration below, and
            // the finally block releases it even when opening fails.
            reentrantLock.lock();
            try {
                ResumeHelper fileLock = databaseLock.fileLock;
                if (fileLock != null) {
                    try {
                        // Any failure to create or lock the file is rethrown as
                        // IllegalStateException with a message that names the path.
                        fileLock.lockFile();
                    } catch (Throwable lockError) {
                        throw new IllegalStateException("Unable to open database '" + fileName
                                + "'. Was a proper path / name used in Room's database builder?", lockError);
                    }
                }
                SQLiteConnection connection;
                try {
                    // The lock is reentrant, so a setup callback on the same thread that opens
                    // another connection reaches this point instead of blocking; the flag turns
                    // that recursion into a clear error.
                    if (databaseOpenState.isInitializing) {
                        throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
                    }
                    // The wrapped driver performs the actual open; everything around it is locking
                    // and setup.
                    connection = ((SQLiteDriver) primary).openConnection(fileName);
                    if (!databaseOpenState.isConfigured) {
                        try {
                            // The flag is raised only while onCreate runs and is cleared in
                            // finally, so a failed setup does not leave later opens looking
                            // recursive.
                            databaseOpenState.isInitializing = true;
                            RoomConnectionManager.onCreate(databaseOpenState, connection);
                        } finally {
                            databaseOpenState.isInitializing = false;
                        }
                    } else {
                        // With write-ahead logging, SQLite's synchronous=NORMAL is enough for
                        // durability after a commit; other journal modes get FULL.
                        if (((DatabaseConfiguration) databaseOpenState.configuration).journalMode == JournalMode.WRITE_AHEAD_LOGGING) {
                            SQLite.execSQL(connection, "PRAGMA synchronous = NORMAL");
                        } else {
                            SQLite.execSQL(connection, "PRAGMA synchronous = FULL");
                        }
                        // The manager's own open step runs before the configured callback's
                        // onOpen.
                        RoomConnectionManager.onOpen(connection);
                        ((androidx.room.RoomOpenDelegate) databaseOpenState.callback).onOpen(connection);
                    }
                } catch (Throwable openError) {
                    // On failure the channel is closed and cleared; since lockFile returns early
                    // while a channel is held, a later attempt would otherwise reuse a stale one.
                    if (fileLock != null) {
                        FileChannel channel = (FileChannel) fileLock.secondary;
                        if (channel != null) {
                            try {
                                channel.close();
                            } finally {
                                fileLock.secondary = null;
                            }
                        }
                    }
                    throw openError;
                }
                // On success the channel is closed as well, which releases the file lock, so the
                // lock file guards only the open and setup, not the connection's lifetime.
                if (fileLock != null) {
                    FileChannel channel = (FileChannel) fileLock.secondary;
                    if (channel != null) {
                        try {
                            channel.close();
                        } finally {
                            fileLock.secondary = null;
                        }
                    }
                }
                return connection;
            } finally {
                reentrantLock.unlock();
            }
        } catch (Throwable undeclared) {
            // Rethrows the original throwable, checked or not, without wrapping, so callers see
            // the same exception type that was raised inside.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Kind 17 logger: builds a transport that sends "proto"-encoded payloads; if anything fails,
     * it sets the holder's n flag but still stores the holder and the context, so the log methods
     * can be called either way.
     */
    public ResumeHelper(Context context, n3_2 logContext) {
        discriminator = 17;
        la transportHolder = new la();
        try {
            TransportRuntime.initialize(context);
            TransportFactoryImpl factory = TransportRuntime.getInstance().newFactory(Destinations.defaultDestination);

            Encoding payloadEncoding = new Encoding("proto");
            LogTransformer transformer = new LogTransformer();
            // The encoding is checked against the factory's supported set first; an unsupported
            // one throws IllegalArgumentException, which the catch below also handles.
            Set set = (Set) factory.supportedPayloadEncodings;
            if (set.contains(payloadEncoding)) {
                TransportImpl transport = new TransportImpl((TransportContext) factory.transportContext, payloadEncoding, transformer, (TransportRuntime) factory.transportInternal);
                transportHolder.o = transport;
                secondary = transportHolder;
                primary = logContext;
            } else {
                throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", payloadEncoding, set));
            }
        } catch (Throwable unused) {
            transportHolder.n = true;
            secondary = transportHolder;
            primary = logContext;
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original throwable propagates while the
     * compiler treats it as unchecked; the return type only lets callers write "throw
     * sneakyThrow(t)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow (Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Logs with the context currently stored in primary; every failure is caught and logged, so
     * the caller never sees an exception.
     */
    public final void logEventSafely(e3 event) {
        try {
            n3_2 context = (n3_2) primary;
            logWithContext(event, context);
        } catch (Throwable error) {
            v_2.i("BillingLogger", "Unable to log.", error);
        }
    }

    /**
     * The context carrying the code replaces primary, so later events keep that code; the time
     * value, when nonzero, goes only into a derived context used for this one event.
     */
    public final void logEventWithCount(e3 event, int code, long timeValue) {
        try {
            s1_2 contextBuilder = (m3_2) ((n3_2) primary).j();
            contextBuilder.c();
            n3_2.E((n3_2) contextBuilder.o, code);
            n3_2 context = (n3_2) contextBuilder.a();
            primary = context;

            // A time value of 0 means no time is added, and the newly stored context is used as it
            // is.
            if (timeValue != 0L) {
                s1_2 timedBuilder = (m3_2) context.j();
                timedBuilder.c();
                n3_2.q((n3_2) timedBuilder.o, timeValue);
                context = (n3_2) timedBuilder.a();
            }

            logWithContext(event, context);
        } catch (Throwable error) {
            v_2.i("BillingLogger", "Unable to log.", error);
        }
    }

    /**
     * The flag is applied to a derived copy of the event, and primary is never changed, so neither
     * the flag nor the time carries over to later calls.
     */
    public final void logEventWithFlag(e3 event, long timeValue, boolean flag) {
        try {
            s1_2 eventBuilder = (d3_2) event.j();
            s1_2 flagBuilder = (q3_2) event.v().j();
            flagBuilder.c();
            t3_2.q((t3_2) flagBuilder.o, flag);
            eventBuilder.c();
            e3.q((e3) eventBuilder.o, (t3_2) flagBuilder.a());
            e3 flaggedEvent = (e3) eventBuilder.a();

            n3_2 context;
            // As in the other variants, 0 means no time: the stored context is used without
            // deriving a new one.
            if (timeValue == 0L) {
                context = (n3_2) primary;
            } else {
                s1_2 timedBuilder = (m3_2) ((n3_2) primary).j();
                timedBuilder.c();
                n3_2.q((n3_2) timedBuilder.o, timeValue);
                context = (n3_2) timedBuilder.a();
            }
            logWithContext(flaggedEvent, context);
        } catch (Throwable error) {
            v_2.i("BillingLogger", "Unable to log.", error);
        }
    }

    /**
     * Combines the two previous methods: the code is stored in primary for later calls, while the
     * flag and the time apply to this event only.
     */
    public final void logEventWithCountAndFlag(e3 event, int code, long timeValue, boolean flag) {
        try {
            s1_2 contextBuilder = (m3_2) ((n3_2) primary).j();
            contextBuilder.c();
            n3_2.E((n3_2) contextBuilder.o, code);
            primary = (n3_2) contextBuilder.a();

            s1_2 eventBuilder = (d3_2) event.j();
            s1_2 flagBuilder = (q3_2) event.v().j();
            flagBuilder.c();
            t3_2.q((t3_2) flagBuilder.o, flag);
            eventBuilder.c();
            e3.q((e3) eventBuilder.o, (t3_2) flagBuilder.a());
            e3 flaggedEvent = (e3) eventBuilder.a();

            n3_2 context;
            if (timeValue == 0L) {
                context = (n3_2) primary;
            } else {
                s1_2 timedBuilder = (m3_2) ((n3_2) primary).j();
                timedBuilder.c();
                n3_2.q((n3_2) timedBuilder.o, timeValue);
                context = (n3_2) timedBuilder.a();
            }
            logWithContext(flaggedEvent, context);
        } catch (Throwable error) {
            v_2.i("BillingLogger", "Unable to log.", error);
        }
    }

    /**
     * Wraps the message with the stored context and hands it to the transport in secondary; unlike
     * logNullableMessage, a null message is not filtered out here.
     */
    public final void logMessage(j3_2 message) {
        try {
            u3 builder = v3_2.s();
            builder.d((n3_2) primary);
            builder.c();
            v3_2.v((v3_2) builder.o, message);
            v3_2 log = (v3_2) builder.a();
            la transport = (la) secondary;
            transport.h(log);
        } catch (Throwable error) {
            v_2.i("BillingLogger", "Unable to log.", error);
        }
    }

    /**
     * Same wrapping as logMessage, but the payload goes in through a different setter; errors are
     * logged, never thrown.
     */
    public final void logTypedMessage(y3_2 message) {
        try {
            la transport = (la) secondary;

            u3 builder = v3_2.s();
            n3_2 context = (n3_2) primary;
            builder.d(context);
            builder.c();
            v3_2.q((v3_2) builder.o, message);
            v3_2 log = (v3_2) builder.a();

            transport.h(log);
        } catch (Throwable error) {
            v_2.i("BillingLogger", "Unable to log.", error);
        }
    }

    /**
     * A null message is dropped silently before anything is built.
     */
    public final void logNullableMessage(z3 message) {
        if (message == null) {
            return;
        }
        try {
            u3 builder = v3_2.s();
            builder.d((n3_2) primary);
            builder.c();
            v3_2.r((v3_2) builder.o, message);

            la transport = (la) secondary;
            v3_2 log = (v3_2) builder.a();
            transport.h(log);
        } catch (Throwable error) {
            v_2.i("BillingLogger", "Unable to log.", error);
        }
    }

    /**
     * Every logEvent variant ends here; a null event is dropped, and the context comes from the
     * caller rather than from primary.
     */
    public final void logWithContext(e3 event, n3_2 context) {
        if (event == null) {
            return;
        }
        try {
            u3 builder = v3_2.s();
            builder.d(context);

            builder.c();
            v3_2.t((v3_2) builder.o, event);
            v3_2 log = (v3_2) builder.a();
            la transport = (la) secondary;
            transport.h(log);
        } catch (Throwable error) {
            v_2.i("BillingLogger", "Unable to log.", error);
        }
    }

    /**
     * Like logWithContext, but for a spec payload, with no null check on the spec.
     */
    public final void logWithSpec(g3_2 spec, n3_2 context) {
        try {
            u3 builder = v3_2.s();
            builder.d(context);
            builder.c();
            v3_2.u((v3_2) builder.o, spec);
            la transport = (la) secondary;
            v3_2 log = (v3_2) builder.a();
            transport.h(log);
        } catch (Throwable error) {
            v_2.i("BillingLogger", "Unable to log.", error);
        }
    }

    /**
     * Kind 20: keeps the URL for the failure message and the callback that receives null; the
     * loader argument is not stored.
     */
    public ResumeHelper(
            UrlLoader uRLLoader,
            String url,
            LoadCallback adHelper) {

        discriminator = 20;
        primary = url;
        secondary = adHelper;
    }

    @Override
    public void onStop() {
    }

    /**
     * Each call asks the provider in secondary for a new configuration and builds a new registry
     * with the context taken from the holder in primary.
     */
    @Override
    public Object createInstance() {

        Context context = ((androidx.emoji2.text.ToastNotifier) ((ContextHolder) primary).delegate).context;

        Object config = ((InstanceProvider) secondary).createInstance();
        return new MetadataBackendRegistry(context,
                (CreationContextFactory) config);
    }

    @Override
    public String toString() {
        // Only kinds 7, 10 and 14 have a custom format; every other kind falls back to
        // Object.toString.
        switch (discriminator) {
            case 7:
                StringBuilder sb = new StringBuilder(100);
                sb.append(secondary.getClass().getSimpleName());
                sb.append('{');
                ArrayList list = (ArrayList) primary;
                int limit = list.size();
                // The separator goes only between items, so the list "a=1", "b=2" on a Foo prints
                // "Foo{a=1, b=2}", and an empty list prints "Foo{}".
                for (int index = 0; index < limit; index++) {
                    sb.append((String) list.get(index));
                    if (index < limit - 1) {
                        sb.append(", ");
                    }
                }
                sb.append('}');
                return sb.toString();
            case 10:
                SolverVariable variable = (SolverVariable) primary;
                String text = "[ ";
                if (variable != null) {
                    // Prints the first nine strengths, one after another, each followed by a
                    // space; a null variable prints "[ ] null".
                    for (int index = 0; index < 9; index++) {
                        text += ((SolverVariable) primary).strengths[index] + " ";
                    }
                }
                return text + "] " + (SolverVariable) primary;
            case 14:
                // Kind 14 accumulator: a pending builder wins over the stored String, and an empty
                // accumulator prints "".
                if (secondary != null) {
                    return secondary.toString();
                }
                return primary != null ? (String) primary : "";
            default:
                return super.toString();
        }
    }

    @Override
    public CommandResult handleCommand(String command) {

        // Returns SUCCESS in every branch, without checking the outcome of the task it starts.
        switch (discriminator) {
            case 21: {

                UrlOpenerOptions options = UrlOpener.options;
                UrlOpener opener = AppContainer.instance.urlOpener;
                Context context = (Context) primary;
                String argument = (String) secondary;
                // Kind 21: the Context in primary, the argument in secondary and the incoming
                // command go to a new UrlTask.
                new UrlTask(context, argument, command, null).execute();
                break;
            }
            default:

                // Every other kind starts an sz built from the target in primary, the Context in
                // secondary and the command.
                new sz((CommandTarget) primary, (Context) secondary, command).start();
                break;
        }
        return CommandResult.SUCCESS;
    }

    public void loadConstraints(Context context, XmlResourceParser xmlParser) {
        // Reads the id from the current tag's attributes, then parses the constraint set that
        // follows and stores it in the SparseArray in secondary under that id; if the tag has no
        // id attribute, nothing is stored.
        ConstraintSet constraints = new ConstraintSet();
        int identifier = 0;
        int count = xmlParser.getAttributeCount();

        for (int index = 0; index < count; index++) {

            String name = xmlParser.getAttributeName(index);
            String value = xmlParser.getAttributeValue(index);
            if (name == null || value == null || !"id".equals(name)) {
                continue;
            }

            if (value.contains("/")) {

                // 47 is the character code of '/', so "@+id/header" yields "header"; getIdentifier
                // returns 0 when no such id exists, and then no numeric fallback is tried.
                String idName = value.substring(value.indexOf(47) + 1);
                identifier = context.getResources().getIdentifier(idName, "id", context.getPackageName());
            } else {
                // A value without a slash is marked -1 so that the numeric form below is tried
                // instead.
                identifier = -1;
            }

            if (identifier == -1) {
                // The numeric form drops the first character, so a value such as "x12" gives id
                // 12, while a single-character value is only logged and keeps -1.
                if (value.length() <= 1) {
                    Log.e("ConstraintLayoutStates",
                            "error in parsing id");
                } else {
                    identifier = Integer.parseInt(value.substring(1));
                }
            }

            try {
                // Parsing continues from wherever the parser currently is, up to the closing
                // ConstraintSet tag or the end of the document.
                int event = xmlParser.getEventType();
                Constraint entry = null;
                parseLoop:
                while (event != XmlPullParser.END_DOCUMENT) {
                    if (event != XmlPullParser.START_DOCUMENT) {
                        if (event == XmlPullParser.START_TAG) {
                            String tag = xmlParser.getName();
                            switch (tag) {
                                // Constraint, Guideline, Barrier and ConstraintOverride each start
                                // a new entry; only ConstraintOverride passes true to
                                // fillFromAttributeList.
                                case "Constraint": {
                                    entry = ConstraintSet.fillFromAttributeList(
                                            context,
                                            Xml.asAttributeSet(
                                                    xmlParser
                                            ), false
                                    );
                                    break;
                                }
                                case "Guideline": {
                                    entry = ConstraintSet.fillFromAttributeList(
                                            context,
                                            Xml.asAttributeSet(
                                                    xmlParser
                                            ), false
                                    );
                                    // A guideline is an ordinary constraint entry with its layout
                                    // marked as a guideline.
                                    entry.layout.mIsGuideline = true;
                                    break;
                                }
                                case "Barrier": {
                                    entry = ConstraintSet.fillFromAttributeList(
                                            context,
                                            Xml.asAttributeSet(xmlParser),
                                            false
                                    );
                                    // A barrier is an entry whose layout helper type is 1.
                                    entry.layout.mHelperType = 1;
                                    break;
                                }
                                case "ConstraintOverride":
                                    entry = ConstraintSet.fillFromAttributeList(context, Xml.asAttributeSet(
                                            xmlParser
                                    ), true);
                                    break;
                                case "CustomAttribute":
                                case "CustomMethod": {
                                    // Custom attributes and methods are merged into the open
                                    // entry's custom constraints, so they must appear inside a
                                    // constraint tag; otherwise the parse fails with the line
                                    // number.
                                    if (entry == null) {
                                        throw
                                                new RuntimeException(
                                                        "XML parser error must be within a Constraint "
                                                                + xmlParser.getLineNumber());
                                    }
                                    ConstraintAttribute.parse(
                                            context,
                                            xmlParser,
                                            entry.mCustomConstraints
                                    );
                                    break;
                                }
                                case "Transform": {
                                    // Transform, PropertySet, Motion and Layout fill sub-objects
                                    // of the open entry and fail the same way when there is none.
                                    if (entry == null) {
                                        throw new RuntimeException(
                                                "XML parser error must be within a Constraint "
                                                        + xmlParser.getLineNumber());
                                    }
                                    entry.transform.fillFromAttributeList(context, Xml.asAttributeSet(
                                            xmlParser));

                                    break;
                                }
                                case "PropertySet": {
                                    if (entry == null) {
                                        throw
                                                new RuntimeException(
                                                        "XML parser error must be within a Constraint "
                                                                + xmlParser.getLineNumber());
                                    }
                                    entry.propertySet.fillFromAttributeList(context,
                                            Xml.asAttributeSet(
                                                    xmlParser));

                                    break;
                                }
                                case "Motion": {
                                    if (entry == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint "
                                                + xmlParser.getLineNumber());
                                    } else {
                                        entry.motion.fillFromAttributeList(
                                                context,
                                                Xml.asAttributeSet(
                                                        xmlParser
                                                )
                                        );

                                        break;
                                    }
                                }
                                case "Layout": {
                                    if (entry != null) {
                                        entry.layout.fillFromAttributeList(context, Xml.asAttributeSet(xmlParser));

                                        break;
                                    } else {
                                        throw new RuntimeException(
                                                "XML parser error must be within a Constraint "
                                                        + xmlParser.getLineNumber());
                                    }
                                }
                            }
                        } else if (event == XmlPullParser.END_TAG) {

                            // Closing tags are matched case-insensitively; Locale.ROOT keeps the
                            // lowercasing independent of the device language.
                            String lowerCase = xmlParser.getName().toLowerCase(Locale.ROOT);

                            switch (lowerCase) {
                                case "constraint":
                                case "guideline":
                                case "constraintoverride":
                                    // Closing a constraint, guideline or override stores the entry
                                    // under its view id and clears it, so the next nested tag
                                    // needs a fresh entry.
                                    constraints.mConstraints.put(entry.mViewId, entry);
                                    entry = null;
                                    break;
                                case "constraintset":
                                    // The closing ConstraintSet tag ends the loop, leaving the
                                    // parser on that tag.
                                    break parseLoop;
                                case "customattribute":
                                case "custommethod":
                                    break;
                                case "transform":
                                    break;
                                case "propertyset":
                                    break;
                                case "motion":
                                    break;
                                case "layout":
                                    break;
                            }
                        }
                    } else {
                        xmlParser.getName();
                    }

                    // Advances to the next event; the loop ends at the end of the document if no
                    // closing ConstraintSet tag comes first.
                    event = xmlParser.next();

                }
            } catch (XmlPullParserException e) {
                // Parse errors are only logged, and whatever has been collected so far is still
                // stored below.
                Log.e("ConstraintSet", "Error parsing XML resource", e);
            } catch (IOException e2) {
                Log.e("ConstraintSet", "Error parsing XML resource", e2);
            }
            ((SparseArray) secondary).put(identifier, constraints);
            // Returns after the first id attribute, so any further attributes are never examined.
            return;
        }
    }

    @Override
    public void removeListener(PendingTask task) {

        switch (discriminator) {

            // Kind 2: secondary is another helper of the default kind, and the task source is
            // removed from its second weak map, the one notifyPendingResults reads.
            case 2: {
                Map map = (Map) ((ResumeHelper) secondary).secondary;
                map.remove((TaskSource) primary);
                break;
            }
            default: {
                ListenerRegistry registry = (ListenerRegistry) primary;
                TaskSource source = (TaskSource) secondary;

                // The default branch removes the listener under the registry's own lock object.
                synchronized (registry.lock) {
                    registry.listeners.remove(source);
                }
                break;
            }
        }
    }


    /**
     * Creates the lock file and takes an exclusive lock on its channel,
     * unless a channel is already held.
     *
     * @throws IOException If closing a channel after a failed lock fails.
     */
    public void lockFile() throws IOException {
        String filePath = (String) primary;
        FileChannel fileChannel = (FileChannel) this.secondary;

        // While a channel is held, repeated calls do nothing; openConnection closes the channel
        // and clears the slot after each open.
        if (fileChannel != null) return;

        try {
            File file = new File(filePath);
            File parentDir = file.getParentFile();
            if (parentDir != null) {
                // Missing parent directories are created first, so opening the stream does not
                // fail on a new database directory.
                parentDir.mkdirs();
            }

            // FileOutputStream creates or truncates the file; only the lock on its channel
            // matters, not its contents.
            FileOutputStream fileOutputStream = new FileOutputStream(file);

            FileChannel fc = fileOutputStream.getChannel();
            this.secondary = fc;
            if (fc != null) {
                // FileChannel.lock blocks until no other process holds the lock on the file.
                fc.lock();
            }
        } catch (Throwable th) {
            // The partly opened channel is closed and the slot cleared, so the next call starts
            // again from scratch.
            FileChannel ch = ((FileChannel) secondary);
            if (ch != null) {
                ch.close();
            }
            this.secondary = null;

            throw new IllegalStateException(androidx.fragment.app.a_2.o("Unable to lock file: '", filePath, "'."), th);
        }
    }

    /**
     * Returns false, without counting, once the flag in secondary is set.
     */
    public boolean tryAcquire() {
        synchronized (this) {
            // The flag test and the count increment happen under this object's monitor. Each true
            // return must be matched by one unblock call.
            if (((AtomicBoolean) secondary).get()) {
                return false;
            }
            ((AtomicInteger) primary).incrementAndGet();
            return true;
        }
    }

    public void unblock() {
        synchronized (this) {
            ((AtomicInteger) primary).decrementAndGet();
            if (((AtomicInteger) primary).get() < 0 ) {
                throw new IllegalStateException("Unbalanced call to unblock() detected.");
            }
        }
    }

    public void notifyPendingResults(boolean result, Status status) {
        Map pendingResults;
        Map taskSources;
        // Each map is copied while holding its own monitor, which is the mutex its synchronized
        // wrapper uses; the callbacks below then run on the copies with no lock held and may
        // change the live maps.
        synchronized (((Map) primary)) {
            pendingResults = new HashMap((Map) primary);
        }
        synchronized (((Map) secondary)) {
            taskSources = new HashMap((Map) secondary);
        }

        Iterator resultIterator = pendingResults.entrySet().iterator();
        while (resultIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) resultIterator.next();
            // When result is true every pending result is completed with the status; when it is
            // false, only entries whose Boolean value is true are.
            if (result || ((Boolean) entry.getValue()).booleanValue()) {
                ((BasePendingResult) entry.getKey()).F(status);
            }
        }
        Iterator sourceIterator = taskSources.entrySet().iterator();
        while (sourceIterator.hasNext()) {
            Map.Entry sourceEntry = (Map.Entry) sourceIterator.next();
            // Task sources follow the same rule and fail with a StatusException that wraps the
            // status.
            if (result || ((Boolean) sourceEntry.getValue()).booleanValue()) {
                ((TaskSource) sourceEntry.getKey()).setError(new StatusException(status));
            }
        }
    }

    public boolean hasContent() {
        // True once any text has been appended, whether it is held as a String or in a builder.
        return secondary != null || primary != null;
    }

    /**
     * Returns the accumulated text.
     *
     * <p/>If the text is held in the internal builder, it is converted to a
     * {@code String} and the builder is handed back through
     * {@link StringHelper#releaseBuilder(StringBuilder)}.
     *
     * @return Returns a {@code String} object.
     */
    public String buildString() {
        if (secondary != null) {
            // The built String is kept in primary, so later calls return it directly after the
            // builder has gone back to the pool.
            this.primary = secondary.toString();
            StringHelper.releaseBuilder((StringBuilder) secondary);
            this.secondary = null;
            return (String) this.primary;
        }
        // With no builder, the single stored String is returned as it is, or "" when nothing was
        // appended.
        return primary != null ? (String) primary : "";
    }

    public void releaseBuffer() {
        StringBuilder sb = (StringBuilder) secondary;
        if (sb != null) {
            String[] padding = StringHelper.padding;
            // Only builders of moderate size go back to the pool.
            if (sb.length() <= 8192) {
                sb.delete(0, sb.length());
                StringHelper.builderPool.recycleObject(sb);
            }
            secondary = null;
        }
        // Both slots end null, so the accumulator is empty again.
        primary = null;
    }

    public void appendParam(Object value,
                            String name) {
        int nameLength = name.length();
        String valueText = String.valueOf(value);
        int valueLength = valueText.length();

        // Builds "name=value" with an exact capacity: name "id" and value 7 give "id=7" with
        // capacity 4; a null value is written as "null".
        String pair = androidx.fragment.app.a_2.p(new StringBuilder(nameLength + 1 + valueLength), name, "=", valueText);
        ((ArrayList) primary).add(pair);
    }

    public void appendChar(char c) {
        // Three states: empty stores the character as a String, a single String moves into a
        // borrowed builder before appending, and a builder just appends.
        if (secondary != null) {
            ((StringBuilder) secondary).append(c);
        } else if (primary != null) {
            // A builder is borrowed only once a second piece arrives, so a single piece never
            // takes one from the pool.
            StringBuilder builder = StringHelper.borrowBuilder();
            secondary = builder;
            builder.append((String) primary);
            primary = null;
            ((StringBuilder) secondary).append(c);
        } else {
            primary = String.valueOf(c);
        }
    }

    public void appendString(String text) {
        // Same three states as appendChar: appendString("ab") followed by appendChar('c') ends
        // with a builder holding "abc".
        if (secondary != null) {
            ((StringBuilder) secondary).append(text);
        } else if (primary != null) {
            StringBuilder builder = StringHelper.borrowBuilder();
            secondary = builder;
            builder.append((String) primary);
            primary = null;
            ((StringBuilder) secondary).append(text);
        } else {
            // When the accumulator is empty, the String is stored without copying; a null argument
            // leaves it empty.
            this.primary = text;
        }
    }

    /**
     * Takes an object from this thread's pool, or creates a new one when the
     * pool is empty.
     */
    public Object obtainBuffer() {
        ThreadLocal local = (ThreadLocal) primary;
        // The SoftReference lets the garbage collector clear a thread's pool under memory
        // pressure; a cleared pool is replaced with a new empty deque.
        ArrayDeque deque = (ArrayDeque) ((SoftReference) local.get()).get();
        if (deque == null) {
            deque = new ArrayDeque<>();
            local.set(new SoftReference<>(deque));
        }
        if (!deque.isEmpty()) {
            // pop takes the most recently recycled object first, in last-in, first-out order.
            return deque.pop();
        }
        // New objects come from the Supplier only when the thread's pool is empty.
        return ((Supplier) secondary).get();
    }

    /**
     * Returns an object to this thread's pool, which keeps at most 12.
     */
    public void recycleObject(Object obj) {
        ThreadLocal local = (ThreadLocal) primary;
        ArrayDeque deque = (ArrayDeque) ((SoftReference) local.get()).get();
        if (deque == null) {
            deque = new ArrayDeque<>();
            local.set(new SoftReference<>(deque));
        }
        // When the pool already holds 12 objects, the object is dropped instead of stored.
        if (deque.size() < 12) {
            deque.push(obj);
        }
    }
}
