package androidx.health.platform.client.proto;

/** Stand-in for Health Connect's request protos. */
public final class RequestProto {
    /**
     * Empty, unlike the real protobuf messages.
     */
    public static class GetChangesRequest {
    }

    public static class GetChangesTokenRequest {
    }

    public static class AggregateDataRequest {
    }

    public static class RegisterForDataNotificationsRequest {
    }

    public static class UnregisterFromDataNotificationsRequest {
    }
}
