/*
 * Carries one incoming system message to a listener: its kind plus, depending on which factory
 * built it, a server URL or a packed command and arguments. A factory leaves the fields it does
 * not take as null, and nothing changes any field after construction.
 */
package org.lordelio.swingprocess;

public class HeartbeatEvent {

    private SessionPoolIOEventIn spEventIn;
    private String serverUrl;
    private String packedCommand;
    private String packedArgs;

    public static HeartbeatEvent buildEvent(SessionPoolIOEventIn spEventIn) {
        return new HeartbeatEvent(spEventIn, null, null, null);
    }

    /**
     * Used for connect and steal, which always pass the URL already trimmed and non-empty.
     */
    public static HeartbeatEvent buildServerEvent(SessionPoolIOEventIn spEventIn, String serverUrl) {
        return new HeartbeatEvent(spEventIn, serverUrl, null, null);
    }

    /**
     * packedArgs is null when the launch line had no fifth field.
     */
    public static HeartbeatEvent buildLaunchEvent(SessionPoolIOEventIn spEventIn, String packedCommand, String packedArgs) {
        return new HeartbeatEvent(spEventIn, null, packedCommand, packedArgs);
    }

    private HeartbeatEvent(SessionPoolIOEventIn spEventIn, String serverUrl, String packedCommand, String packedArgs) {
        this.spEventIn = spEventIn;
        this.serverUrl = serverUrl;
        this.packedCommand = packedCommand;
        this.packedArgs = packedArgs;
    }

    public SessionPoolIOEventIn getSpEventIn() {
        return spEventIn;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public String getPackedCommand() {
        return packedCommand;
    }

    public String getPackedArgs() {
        return packedArgs;
    }

}
