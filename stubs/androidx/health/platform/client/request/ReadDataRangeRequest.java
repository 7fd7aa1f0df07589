package androidx.health.platform.client.request;

/** Stand-in for Health Connect's ReadDataRangeRequest. */
public class ReadDataRangeRequest {
}
