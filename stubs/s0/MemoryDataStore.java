package s0;

import kotlin.coroutines.Continuation;

/** Stand-in for AndroidX's DataStore: keeps the value in memory, and its data flow is the value cell. */
public class MemoryDataStore implements i_2 {
    public final i3.v_2 cell;

    public MemoryDataStore(Object initial) {
        cell = new i3.v_2(initial == null ? j3.k_2.a : initial);
    }

    @Override
    public i3.d_2 getData() {
        return cell;
    }

    /** Stores what the transform makes of the current value, one update at a time. */
    @Override
    public synchronized Object u(W2.p_2 transform, Continuation<? super Object> continuation) {
        Object current = cell.a();
        Object next = transform.invoke(current, continuation);
        cell.b(current == null ? j3.k_2.a : current, next == null ? j3.k_2.a : next);
        return next;
    }
}
