/*
 * Runnable whose run() picks one of three jobs by runTask, and the five untyped fields mean
 * different things for each job. Job 0 initializes a resource once and runs a callable. It reports
 * the result or the error to a completion object unless a cancellation check fires. Jobs 1 and 2
 * ask a client's connected service for conditional properties. Job 1 hands the list to a callback,
 * and job 2 stores it in a shared AtomicReference and wakes the waiting thread.
 */
package app.task;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.T_2;

import app.settings.A1_2;
import app.settings.B1_2;
import app.settings.H_2;
import app.settings.V0_2;
import app.settings.l0_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunner implements Runnable {
    /**
     * Selects the job in run(): 0 is task execution, 1 is the callback lookup, and any other value
     * is the legacy lookup.
     */
    public final int runTask;
    /**
     * For job 0 the fields hold resource, token, cancellation, callable and completion, in
     * declaration order.
     */
    public final Object target;
    public final Object key;
    public final Object listener;
    public final Object extra;
    public final Object holder;

    /**
     * Job 0 constructor: it fixes runTask at 0 and stores the arguments where execute() casts them
     * back.
     */
    public TaskRunner(O8.f_2 resource, l0_2 token, dc.m_2 cancellation, Callable callable, i7.i_2 completion) {
        this.runTask = 0;
        this.target = resource;
        this.key = token;
        this.listener = cancellation;
        this.extra = callable;
        this.holder = completion;
    }

    // Initializes the resource once, then runs the callable unless cancellation was requested
    private final void execute() {
        O8.f_2 resource = (O8.f_2) this.target;
        l0_2 token = (l0_2) this.key;
        dc.m_2 cancellation = (dc.m_2) this.listener;
        Callable callable = (Callable) this.extra;
        i7.i_2 completion = (i7.i_2) this.holder;
        // When token.b's l() is true, q() is called on cancellation and nothing else runs. The
        // same check repeats after initialization and after the call, so a request that arrives
        // mid-way still takes priority over completion.
        if (((i7.o_2) token.b).l()) {
            cancellation.q();
            return;
        }
        try {
            Object result;
            try {
                // Flag c gates one-time setup: the first run stores resource.e.e() into resource.i
                // under the resource's lock.
                if (!resource.c.get()) {
                    synchronized (resource) {
                        resource.i = resource.e.e();
                    }
                    // The flag is set only after i is assigned, so if e() throws, the flag stays
                    // false and the next run tries again.
                    resource.c.set(true);
                }
                if (((i7.o_2) token.b).l()) {
                    cancellation.q();
                    return;
                }
                result = callable.call();
            } catch (RuntimeException e) {
                throw new E8.a_2("Internal error has occurred when executing ML Kit tasks", e);
            }
            // A result goes to completion.b and a failure to completion.a, but only when no
            // cancellation is pending; otherwise q() is called instead.
            if (((i7.o_2) token.b).l()) {
                cancellation.q();
            } else {
                completion.b(result);
            }
        } catch (Exception e) {
            if (((i7.o_2) token.b).l()) {
                cancellation.q();
            } else {
                completion.a(e);
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.runTask) {
            case 0:
                execute();
                return;
            case 1:
                {
                    B1_2 appData = (B1_2) this.listener;
                    String filter = (String) this.key;
                    String scope = (String) this.target;
                    T_2 callback = (T_2) this.extra;
                    V0_2 client = (V0_2) this.holder;
                    // Starts empty, so the finally block hands the callback an empty list when
                    // there is no connection or a remote failure.
                    ArrayList properties = new ArrayList();
                    try {
                        H_2 service = client.d;
                        // A null service means no connection: scope and filter are logged and the
                        // empty list is delivered.
                        if (service == null) {
                            client.x().f.h("Failed to get conditional properties; not connected to service", scope, filter);
                            return;
                        } else {
                            // The list is replaced only when service.D returns without a
                            // RemoteException, and u0() on the client runs only after that
                            // success.
                            properties = A1_2.X0(service.D(scope, filter, appData));
                            client.u0();
                            return;
                        }
                    } catch (RemoteException e) {
                        client.x().f.i("Failed to get conditional properties; remote exception", scope, filter, e);
                        return;
                    } finally {
                        // Runs on every path, including the early returns, so the callback gets
                        // the list after every lookup.
                        client.b0().z0(callback, properties);
                    }
                }
            default:
                // Legacy lookup: publishes the result into the shared reference and wakes the waiting thread
                AtomicReference atomicReference = (AtomicReference) this.target;
                // The lock is held for the whole lookup so that notify(), which needs this
                // monitor, can be called in the finally block.
                synchronized (atomicReference) {
                    try {
                        try {
                            V0_2 client = (V0_2) this.holder;
                            H_2 service = client.d;
                            if (service == null) {
                                // When not connected, key and listener are logged and an empty
                                // list is published so the waiter still receives a value.
                                client.x().f.i("(legacy) Failed to get conditional properties; not connected to service", null, (String) this.key, (String) this.listener);
                                ((AtomicReference) this.target).set(Collections.emptyList());
                            } else {
                                if (TextUtils.isEmpty(null)) {
                                    // For job 2, extra holds the app data and target holds the
                                    // shared reference.
                                    B1_2 appData = (B1_2) this.extra;
                                    ((AtomicReference) this.target).set(service.D((String) this.key, (String) this.listener, appData));
                                } else {
                                    ((AtomicReference) this.target).set(service.r(null, (String) this.key, (String) this.listener));
                                }
                                ((V0_2) this.holder).u0();
                            }
                            return;
                        } catch (RemoteException e) {
                            ((V0_2) this.holder).x().f.i("(legacy) Failed to get conditional properties; remote exception", null, (String) this.key, e);
                            ((AtomicReference) this.target).set(Collections.emptyList());
                            return;
                        }
                    } finally {
                        // Runs after every outcome, so one thread waiting on this reference is
                        // woken whether a list, an empty list or an exception resulted.
                        atomicReference.notify();
                    }
                }
        }
    }

    /**
     * Constructor for jobs 1 and 2: i becomes runTask, and the arguments go to target, key,
     * listener, extra and holder. In job 1, target is the scope and listener is the app data; in
     * job 2, target is the AtomicReference and extra is the app data.
     */
    public TaskRunner(V0_2 client, Serializable serializable, String str, Object obj, Object obj2, int i) {
        this.runTask = i;
        this.target = serializable;
        this.key = str;
        this.listener = obj;
        this.extra = obj2;
        this.holder = client;
    }
}
