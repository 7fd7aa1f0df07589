package androidx.health.platform.client.request;

/** Stand-in for Health Connect's DeleteDataRangeRequest. */
public class DeleteDataRangeRequest {
}
