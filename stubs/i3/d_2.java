package i3;

/** Stand-in for kotlinx.coroutines' Flow, used as a type only. */
public interface d_2 {
}
