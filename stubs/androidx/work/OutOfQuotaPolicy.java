// Stand-in for AndroidX WorkManager's OutOfQuotaPolicy: what an expedited job does once the quota is spent.
package androidx.work;

public enum OutOfQuotaPolicy {
    RUN_AS_NON_EXPEDITED_WORK_REQUEST,
    DROP_WORK_REQUEST
}
