/*
 * Bundle of browser events for the application, with one field per kind. Input events and simple
 * events are lists; the other slots each hold a single clipboard, upload, file selection,
 * JavaScript result, Java eval request, pixel area response, window, audio, action, heartbeat,
 * direct upload, direct download, paint acknowledgement or user screens message. No method ties
 * the slots together: each getter returns what its setter stored, and unused slots stay null.
 * Readers therefore have to test each field for null rather than assume that only one is filled.
 */
package org.lordelio.model.appframe.in;

import java.util.List;

import org.lordelio.model.MsgIn;

/**
 * Browser event passed on to the application.
 */
public class AppFrameMsgIn implements MsgIn {
    private static final long serialVersionUID = 1L;

    /**
     * Unlike most slots this is a list, so one bundle can carry many input events; each
     * InputEventMsgIn has fields for a key, a mouse and a focus part.
     */
    private List<InputEventMsgIn> events;
    private ClipboardEventMsgIn clipboardEvent;
    private UploadEventMsgIn upload;
    private FilesSelectedEventMsgIn selected;
    /**
     * Holds a JsResultMsgIn, while javaRequest below holds a JavaEvalRequestMsgIn with a
     * correlation id, object id, method name and parameters.
     */
    private JsResultMsgIn jsResponse;
    private JavaEvalRequestMsgIn javaRequest;
    private PixelsAreaResponseMsgIn pixelsResponse;
    private WindowEventMsgIn window;
    private AudioEventMsgIn audio;
    private ActionEventMsgIn action;
    /**
     * The second list field; null and empty are different states here, because the getter returns
     * whatever reference the setter received.
     */
    private List<SimpleEventMsgIn> simpleEvents;
    /**
     * BrowserHeartbeatMsgIn has no fields of its own, so the only information here is whether this
     * field is null.
     */
    private BrowserHeartbeatMsgIn heartbeat;
    /**
     * Uploads appear in two fields, upload and directUpload, with different types; this one uses
     * DirectUploadEventMsgIn, which carries a transfer id, file name, size and bytes.
     */
    private DirectUploadEventMsgIn directUpload;
    private DirectDownloadEventMsgIn directDownload;
    private PaintAckMsgIn paintAck;
    private UserScreensMsgIn userScreens;

    public AppFrameMsgIn() {
    }

    public List<InputEventMsgIn> getEvents() {
        return events;
    }

    public void setEvents(List<InputEventMsgIn> events) {
        this.events = events;
    }

    public ClipboardEventMsgIn getClipboardEvent() {
        return clipboardEvent;
    }

    public void setClipboardEvent(ClipboardEventMsgIn clipboardEvent) {
        this.clipboardEvent = clipboardEvent;
    }

    public UploadEventMsgIn getUpload() {
        return upload;
    }

    public void setUpload(UploadEventMsgIn upload) {
        this.upload = upload;
    }

    public FilesSelectedEventMsgIn getSelected() {
        return selected;
    }

    public void setSelected(FilesSelectedEventMsgIn selected) {
        this.selected = selected;
    }

    public JsResultMsgIn getJsResponse() {
        return jsResponse;
    }

    public void setJsResponse(JsResultMsgIn jsResponse) {
        this.jsResponse = jsResponse;
    }

    public JavaEvalRequestMsgIn getJavaRequest() {
        return javaRequest;
    }

    public void setJavaRequest(JavaEvalRequestMsgIn javaRequest) {
        this.javaRequest = javaRequest;
    }

    public PixelsAreaResponseMsgIn getPixelsResponse() {
        return pixelsResponse;
    }

    public void setPixelsResponse(PixelsAreaResponseMsgIn pixelsResponse) {
        this.pixelsResponse = pixelsResponse;
    }

    public WindowEventMsgIn getWindow() {
        return window;
    }

    public void setWindow(WindowEventMsgIn window) {
        this.window = window;
    }

    public AudioEventMsgIn getAudio() {
        return audio;
    }

    public void setAudio(AudioEventMsgIn audio) {
        this.audio = audio;
    }

    public ActionEventMsgIn getAction() {
        return action;
    }

    public void setAction(ActionEventMsgIn action) {
        this.action = action;
    }

    public List<SimpleEventMsgIn> getSimpleEvents() {
        return simpleEvents;
    }

    public void setSimpleEvents(List<SimpleEventMsgIn> simpleEvents) {
        this.simpleEvents = simpleEvents;
    }

    public BrowserHeartbeatMsgIn getHeartbeat() {
        return heartbeat;
    }

    public void setHeartbeat(BrowserHeartbeatMsgIn heartbeat) {
        this.heartbeat = heartbeat;
    }

    public DirectUploadEventMsgIn getDirectUpload() {
        return directUpload;
    }

    public void setDirectUpload(DirectUploadEventMsgIn directUpload) {
        this.directUpload = directUpload;
    }

    public DirectDownloadEventMsgIn getDirectDownload() {
        return directDownload;
    }

    public void setDirectDownload(DirectDownloadEventMsgIn directDownload) {
        this.directDownload = directDownload;
    }

    public PaintAckMsgIn getPaintAck() {
        return paintAck;
    }

    public void setPaintAck(PaintAckMsgIn paintAck) {
        this.paintAck = paintAck;
    }

    public UserScreensMsgIn getUserScreens() {
        return userScreens;
    }

    public void setUserScreens(UserScreensMsgIn userScreens) {
        this.userScreens = userScreens;
    }
}
