/*
 * Holds two fixed channel types, each built from a name and 1L, plus an array listing both in that
 * order.
 */
package app.telemetry;

import channel.ChannelType;

public abstract class TelemetryChannels {
    public static final ChannelType clientTelemetry = new ChannelType("CLIENT_TELEMETRY", 1L);
    public static final ChannelType clientNotificationTelemetry = new ChannelType("CLIENT_NOTIFICATION_TELEMETRY", 1L);
    public static final ChannelType[] values = {clientTelemetry, clientNotificationTelemetry};
}
