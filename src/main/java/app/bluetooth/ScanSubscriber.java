/*
 * On start, subscribes to the schedule's observable shifted onto the schedule's scheduler with
 * zero delay, passed through x2.s_2 with CompatHelper kind 1. The subscription is kept in a
 * container that stop disposes. accept only casts each value to Integer.
 */
package app.bluetooth;

import java.util.concurrent.TimeUnit;

public final class ScanSubscriber implements Startable, o2.c_2 {
    public final m2.d_2 disposables = new m2.d_2();
    public final x2.s_2 source;

    public ScanSubscriber(ScanSchedule schedule) {
        x2.n_2 delayed = schedule.observe(schedule.target).f(0L, TimeUnit.SECONDS, schedule.scheduler);
        CompatHelper retryCondition = new CompatHelper(1);
        this.source = new x2.s_2(delayed, retryCondition, 5);
    }

    @Override
    public final void stop() {
        this.disposables.dispose();
    }

    @Override
    public final void start() {
        CompatHelper errorConsumer = q2.c_2.d;
        k2.g_2 source0 = this.source;
        source0.getClass();
        s2.g_2 consumer = new s2.g_2(this, errorConsumer);
        source0.c(consumer);
        // Registering the consumer in the container lets stop dispose of it.
        p2.c_2.f(this.disposables.N, consumer);
    }

    @Override
    public final void accept(Object value) {
        Integer count = (Integer) value;
    }
}
