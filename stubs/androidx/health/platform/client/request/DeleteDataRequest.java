package androidx.health.platform.client.request;

/** Stand-in for Health Connect's DeleteDataRequest. */
public class DeleteDataRequest {
}
