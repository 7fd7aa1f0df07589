package s0

/** Stand-in for AndroidX DataStore: [data] is the value flow, [u] updates the stored value. */
interface i_2 {
    val data: i3.d_2

    suspend fun u(transform: W2.p_2): Any?
}
