/*
 * Client endpoint linking this admin server to one remote server's admin console websocket. After
 * connect opens the session, onOpen applies the limits, starts the client's ping monitor, sends a
 * handshake frame holding a JWT handshake token and reports the open to AdminWebSocketService.
 * Incoming frames are decoded, reassembled from partial chunks when needed, and handed to the
 * service. Outgoing frames over maxMessageSize are split into chunks sent together under sendLock.
 * onClose stops the monitor, reports the close and completes closeFuture, which disconnectAndWait
 * returns.
 */
package org.lordelio.admin.server.services.websocket.impl;

import jakarta.websocket.ClientEndpoint;
import jakarta.websocket.CloseReason;
import jakarta.websocket.OnClose;
import jakarta.websocket.OnError;
import jakarta.websocket.OnMessage;
import jakarta.websocket.OnOpen;
import jakarta.websocket.PongMessage;
import jakarta.websocket.Session;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.lordelio.Constants;
import org.lordelio.admin.server.services.websocket.AdminWebSocketConnection;
import org.lordelio.admin.server.services.websocket.AdminWebSocketService;
import org.lordelio.exception.WsInitException;
import org.lordelio.model.PartialMsg;
import org.lordelio.model.adminconsole.in.AdminConsoleFrameMsgIn;
import org.lordelio.model.adminconsole.in.AdminConsoleHandshakeMsgIn;
import org.lordelio.model.adminconsole.out.AdminConsoleFrameMsgOut;
import org.lordelio.model.common.PartialPayloadMsg;
import org.lordelio.tools.jwt.util.JwtUtil;
import org.lordelio.tools.proto.util.WsDtoDeserializer;
import org.lordelio.tools.proto.util.WsDtoSerializer;
import org.lordelio.tools.websocket.client.WebSocketClient;
import org.lordelio.util.Pair;

@ClientEndpoint()
public class AdminWebSocketConnectionImpl implements AdminWebSocketConnection {

	private final static Logger log = LoggerFactory.getLogger(AdminWebSocketConnectionImpl.class);
	private static int maxMessageSize = Integer.getInteger("lordelio.websocketMessageSizeLimit.admin", 2 * 1024 * 1024);
	private static long messageTimeout = Long.getLong("lordelio.websocketMessageTimeout", Constants.WEBSOCKET_MESSAGE_TIMEOUT_DEFAULT);
	/**
	 * Bytes of the size limit left for the frame that wraps each outgoing chunk; the default is
	 * 100.
	 */
	private static final int chunkOverhead = Integer.getInteger("lordelio.websocketMessageChunkOverhead", 100);

	/**
	 * Holds the chunk bytes of the partial message being reassembled; only one partial id is
	 * buffered at a time.
	 */
	private ByteArrayOutputStream partialStream = new ByteArrayOutputStream();
	private String lastPartialId;

	private Session session;
	private String serverUrl;
	private String webSocketUrl;
	private final WebSocketClient client;
	private final AdminWebSocketService webSocketService;
	private final CompletableFuture<CloseReason> closeFuture = new CompletableFuture<>();
	private Object sendLock = new Object();

	public AdminWebSocketConnectionImpl(String serverUrl, AdminWebSocketService webSocketService, WebSocketClient client) {
		this.serverUrl = serverUrl;
		this.webSocketUrl = serverUrl;
		this.client = client;
		this.webSocketService = webSocketService;
		if (this.webSocketUrl.endsWith("/")) {
			webSocketUrl = this.webSocketUrl.substring(0, this.webSocketUrl.length() - 1);
		}
		this.webSocketUrl += "/async/adminconsole";
	}

	@OnOpen
	public void onOpen(Session session) throws Exception {
		log.info("Websocket opened to server [" + serverUrl + "], session [" + session.getId() + "].");
		this.session = session;
		session.setMaxBinaryMessageBufferSize(maxMessageSize);
		session.getAsyncRemote().setSendTimeout(messageTimeout);

		client.startPingPongMonitor(session);

		AdminConsoleHandshakeMsgIn handshake = new AdminConsoleHandshakeMsgIn();
		try {
			String secretMessage = JwtUtil.createHandshakeToken();
			handshake.setSecretMessage(secretMessage);
		} catch (Exception e) {
			log.error("Could not create secret message! Disconnecting...", e);
			disconnect(CloseReason.CloseCodes.CANNOT_ACCEPT, "Connection not secured!");
			throw e;
		}

		AdminConsoleFrameMsgIn msgIn = new AdminConsoleFrameMsgIn();
		msgIn.setHandshake(handshake);
		// sendMessage only logs failures, so webSocketOpened is still called if the handshake send
		// fails.
		sendMessage(msgIn);
		webSocketService.webSocketOpened(serverUrl);
	}

	@OnMessage
	public void onMessage(Session session, byte[] bytes) {
		if (bytes == null) {
			return;
		}
		try {
			// Null means a chunk of an unfinished partial message was only buffered; the byte
			// length in the pair is ignored here.
			Pair<AdminConsoleFrameMsgOut, Integer> frameWithLength = getCompleteMessage(bytes);
			if (frameWithLength == null) {
				return;
			}
			if (frameWithLength.getKey() != null) {
				webSocketService.handleServerMessage(frameWithLength.getKey(), serverUrl);
			}
		} catch (IOException e) {
			log.error("Could not decode proto message from server [" + serverUrl + "]!", e);
		}
	}

	@OnMessage
	public void onPong(Session session, PongMessage pong) {
		// Pongs are passed on to the client whose ping monitor was started in onOpen.
		client.onPong(session);
	}

	@OnClose
	public void onClose(CloseReason closeReason) {
		log.info("Websocket closed to server [" + serverUrl + "]" + (closeReason != null ? ", close code [" + closeReason.getCloseCode().getCode() + "], reason [" + closeReason.getReasonPhrase() + "]!" : ""));
		client.stopPingPongMonitor(session);
		webSocketService.webSocketClosed(serverUrl);
		// Completes the future returned by disconnectAndWait with the close reason; later
		// completions have no effect.
		closeFuture.complete(closeReason);
	}

	@OnError
	public void onError(Session session, Throwable t) {
		log.error("Websocket error on server [" + serverUrl + "]!", t.getMessage(), t);
		log.debug(t.getMessage(), t);

	}

	public void connect() throws WsInitException {
		log.info("Starting websocket connection to server [" + serverUrl + "].");
		try {
			boolean useSSL = webSocketUrl.startsWith("wss://");
			client.getClient(useSSL).connectToServer(this, URI.create(webSocketUrl));
		} catch (Exception e) {
			throw new WsInitException("Failed to connect to websocket", e);
		}
	}

	private void disconnect(CloseReason.CloseCode closeCode, String reason) {
		log.info("Disconnecting websocket to server [" + serverUrl + "].");
		// With no open session there is nothing to close, so closeFuture is completed with null
		// right away.
		if (isOpen()) {
			try {
				// A null reason becomes a default phrase; closeFuture completes later, from
				// onClose.
				session.close(new CloseReason(closeCode, reason != null ? reason : "Closing admin console."));
			} catch (Exception e) {
				log.error("Failed to destroy websocket connection to server [" + serverUrl + "]!", e.getMessage());
				log.debug(e.getMessage(), e);
			}
		} else {
			closeFuture.complete(null);
		}
	}

	public void disconnect(String reason) {
		disconnect(CloseReason.CloseCodes.NORMAL_CLOSURE, reason);
	}

	/**
	 * Every call returns the same future, which holds the CloseReason from onClose, or null if the
	 * session was not open.
	 */
	public CompletableFuture<?> disconnectAndWait(String reason) {
		disconnect(reason);
		return closeFuture;
	}

	/**
	 * Frames sent while the connection is closed are dropped with a warning; serialization and
	 * send errors are logged, never thrown.
	 */
	public void sendMessage(AdminConsoleFrameMsgIn msgIn) {
		if (!isOpen()) {
			log.warn("Websocket connection to server [" + serverUrl + "] is not open! Ignoring send message.");
			return;
		}

		try {
			byte[] encoded = WsDtoSerializer.serializeObject(msgIn);
			sendMessage(encoded);
		} catch (Exception e) {
			log.error("Error sending msg to server [" + serverUrl + "]!", e);
		}

	}

	/**
	 * Returns the decoded frame and its byte length. A frame that is not a PartialMsg, or that
	 * lacks partial bytes or an id, is returned as is. Otherwise its bytes are appended to
	 * partialStream, and null is returned until the last chunk, whose joined buffer is decoded as
	 * one frame.
	 */
	private Pair<AdminConsoleFrameMsgOut, Integer> getCompleteMessage(byte[] bytes) throws IOException {
		if (bytes == null) {
			return null;
		}

		AdminConsoleFrameMsgOut msg = decodeIncomingMessage(bytes);
		if (!(msg instanceof PartialMsg)) {
			return Pair.of(msg, bytes.length);
		}
		PartialMsg partialMsg = (PartialMsg) msg;
		PartialPayloadMsg partial = partialMsg.getPartialPayload();
		if (partial == null || partial.getPartial() == null || partial.getPartialId() == null) {
			return Pair.of(msg, bytes.length);
		}
		try {
			// A new partial id discards any bytes buffered for the previous id, e.g. an unfinished
			// message followed by chunks of another.
			if (!partial.getPartialId().equals(lastPartialId)) {
				try {
					partialStream.close();
				} catch (IOException e) {
				}
				partialStream = new ByteArrayOutputStream();
				lastPartialId = partial.getPartialId();
			}
			partialStream.write(partial.getPartial());
			if (!partial.isLast()) {
				return null;
			}
			byte[] fullBytes = partialStream.toByteArray();
			AdminConsoleFrameMsgOut fullMsg = decodeIncomingMessage(fullBytes);
			return Pair.of(fullMsg, fullBytes.length);
		} finally {
			if (partial.isLast()) {
				try {
					partialStream.close();
				} catch (IOException e) {
				}
				partialStream = new ByteArrayOutputStream();
			}
		}
	}

	/**
	 * Example with the defaults: maxMessageSize 2097152 and overhead 100 give chunks of 2097052
	 * bytes. A 5000000-byte frame then becomes chunks of 2097052, 2097052 and 805896 bytes sharing
	 * one random partial id, with only the third marked last. A frame of exactly maxMessageSize is
	 * sent whole.
	 */
	private void sendMessage(byte[] encoded) throws IOException {
		if (encoded.length > maxMessageSize) {
			List<byte[]> chunks = splitToChunks(encoded, maxMessageSize - chunkOverhead);
			String partialId = UUID.randomUUID().toString();
			List<byte[]> chunksEncoded = new ArrayList<>(chunks.size());
			for (int i = 0; i < chunks.size(); i++) {
				byte[] chunkEncoded = encodeOutgoingPartialMessage(chunks.get(i), partialId, i == chunks.size() - 1);
				chunksEncoded.add(chunkEncoded);
			}
			sendMessagesBatch(chunksEncoded);
		} else {
			sendMessageSingle(encoded);
		}
	}

	private void sendMessageSingle(byte[] encoded) throws IOException {
		try {
			// Holding sendLock while waiting on the future keeps sends in order, one at a time.
			synchronized (sendLock) {
				session.getAsyncRemote().sendBinary(ByteBuffer.wrap(encoded)).get(messageTimeout, TimeUnit.MILLISECONDS);
			}
		} catch (IllegalStateException | ExecutionException | TimeoutException ex) {
			throw new IOException(ex.getMessage(), ex);
		} catch (InterruptedException ex) {
			Thread.currentThread().interrupt();
			throw new IOException(ex.getMessage(), ex);
		}
	}

	private void sendMessagesBatch(List<byte[]> encodedParts) throws IOException {
		try {
			// All chunks are sent under one hold of the lock, so no other frame from this
			// connection can go out between chunks of one message. Each chunk waits up to
			// messageTimeout, and the first failure stops the rest.
			synchronized (sendLock) {
				for (int i = 0; i < encodedParts.size(); i++) {
					byte[] encoded = encodedParts.get(i);
					session.getAsyncRemote().sendBinary(ByteBuffer.wrap(encoded)).get(messageTimeout, TimeUnit.MILLISECONDS);
				}
			}
		} catch (IllegalStateException | ExecutionException | TimeoutException ex) {
			throw new IOException(ex.getMessage(), ex);
		} catch (InterruptedException ex) {
			Thread.currentThread().interrupt();
			throw new IOException(ex.getMessage(), ex);
		}
	}

	/**
	 * Copies consecutive slices of chunkSize bytes; only the last slice can be shorter, and an
	 * empty array gives an empty list.
	 */
	private List<byte[]> splitToChunks(byte[] array, int chunkSize) {
		List<byte[]> chunks = new ArrayList<>();
		for (int i = 0; i < array.length;) {
			byte[] chunk = new byte[Math.min(chunkSize, array.length - i)];
			for (int j = 0; j < chunk.length; j++, i++) {
				chunk[j] = array[i];
			}
			chunks.add(chunk);
		}
		return chunks;
	}

	private AdminConsoleFrameMsgOut decodeIncomingMessage(byte[] bytes) throws IOException {
		return WsDtoDeserializer.deserializeObject(AdminConsoleFrameMsgOut.class, bytes);
	}

	/**
	 * Wraps one chunk in a frame whose partial payload holds the chunk, the shared id and the last
	 * flag.
	 */
	private byte[] encodeOutgoingPartialMessage(byte[] bytes, String partialId, boolean last) throws IOException {
		AdminConsoleFrameMsgIn msgOut = new AdminConsoleFrameMsgIn();
		msgOut.setPartialPayload(new PartialPayloadMsg(bytes, partialId, last));
		return WsDtoSerializer.serializeObject(msgOut);
	}

	public boolean isOpen() {
		return session != null && session.isOpen();
	}

	public String getServerUrl() {
		return serverUrl;
	}

}
