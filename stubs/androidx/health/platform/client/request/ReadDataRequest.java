package androidx.health.platform.client.request;

/** Stand-in for Health Connect's ReadDataRequest. */
public class ReadDataRequest {
}
