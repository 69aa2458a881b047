// Stand-in for AndroidX Room's ExclusiveLock: one thread lock per database file, plus a file lock
// (a ResumeHelper of kind 6 on "<file>.lck") when other processes must be kept out too.
package androidx.room.concurrent;

import app.resume.helpers.ResumeHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class ExclusiveLock {
    private static final Map<String, ReentrantLock> THREAD_LOCKS = new HashMap<>();

    public final ReentrantLock threadLock;
    public final ResumeHelper fileLock;

    public ExclusiveLock(String fileName, boolean useFileLock) {
        synchronized (THREAD_LOCKS) {
            ReentrantLock lock = THREAD_LOCKS.get(fileName);
            if (lock == null) {
                lock = new ReentrantLock();
                THREAD_LOCKS.put(fileName, lock);
            }
            threadLock = lock;
        }
        fileLock = useFileLock ? new ResumeHelper(fileName) : null;
    }
}
