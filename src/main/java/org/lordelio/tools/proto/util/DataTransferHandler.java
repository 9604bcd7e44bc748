/*
 * Runs both ends of a chunked, acknowledged data transfer whose messages go out through a
 * caller-supplied consumer. The requester calls requestDataTransfer, which stores a descriptor
 * under a fresh UUID and sends a request. The providing side mirrors that descriptor, opens the
 * data through DataFinder and answers with start. Each ack makes the provider send the next chunk
 * of at most CHUNK_SIZE bytes, each part makes the requester deliver or buffer the bytes and ack
 * again, and end of stream produces finish. Incoming messages are handled on a cached thread pool,
 * descriptors live in a concurrent map shared with a periodic checker that expires idle transfers,
 * and stop shuts both executors down.
 */
package org.lordelio.tools.proto.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lordelio.Constants;
import org.lordelio.model.common.DataTransferEvent;
import org.lordelio.model.common.DataTransferMsg;
import org.lordelio.model.common.DataTransferTarget;
import org.lordelio.model.common.DataTransferType;
import org.lordelio.util.NamedThreadFactory;

/**
 * Component for receiving and sending data transfers.
 */
public class DataTransferHandler {
    private static final Logger log = LogManager.getLogger(DataTransferHandler.class);

    /** Default time since the last message of data transfer to consider and treat the transfer as expired. */
    private static final long TRANSFER_EXPIRATION =
            Long.getLong("lordelio.dataTransfer.unfinished.expiration", Constants.DATA_TRANSFER_UNFINISHED_TRANSFER_EXPIRATION_DEFAULT);

    /** Default width of data chunk for transferring. */
    private static final int CHUNK_SIZE =
            Integer.getInteger("lordelio.dataTransfer.chunkSize", 128 * 1024);

    /** Map of transfer IDs to descriptors of data transfers. */
    private Map<String, TransferDescriptor> descriptorMap = new ConcurrentHashMap<>();

    /**
     * Scheduler for executing data transfer processing asynchronously. Data is split in chunks
     * and sending chunks of data requires receiving ack from the recipient for every chunk before
     * next chunk can be sent. Processing is split into separate tasks (each incoming message
     * initiates new task on this scheduler).
     */
    private ExecutorService transferScheduler =
            Executors.newCachedThreadPool(NamedThreadFactory.getInstance("Data Transfer Handler"));

    /** Scheduler that runs task that checks for and treats unfinished data transfers as expired. */
    private ScheduledExecutorService unfinishedTransferChecker;

    /**
     * Receives every outgoing message, since sendDataTransferMessage is the only sending path and
     * every handler uses it.
     */
    private Consumer<DataTransferMsg> messageSender;

    /**
     * Used only on the providing side, once per incoming request, to open the stream that is then
     * sent out in chunks.
     */
    private DataFinder dataFinder;

    /**
     * @param messageSender Message sending consumer.
     * @param dataFinder Function that finds an input stream to data with specific dataId for specific target.
     */
    public DataTransferHandler(Consumer<DataTransferMsg> messageSender, DataFinder dataFinder) {
        this.messageSender = messageSender;
        this.dataFinder = dataFinder;

        // Removes each descriptor whose last activity is older than TRANSFER_EXPIRATION
        // milliseconds, reports it through onError and closes its streams; with an expiration of
        // 60000, a transfer last touched at 10000 is dropped by the first run at 70001 or later.
        Runnable unfinishedCheckerTask = () -> {
            // Catching every exception keeps the scheduled task alive, because a run that throws
            // stops all later runs of scheduleWithFixedDelay.
            try {
                // iterator is required because we are removing from the map
                Iterator<Map.Entry<String, TransferDescriptor>> it = descriptorMap.entrySet().iterator();
                // One timestamp per pass, so every entry is judged against the same instant.
                long now = System.currentTimeMillis();
                while (it.hasNext()) {
                    Map.Entry<String, TransferDescriptor> entry = it.next();
                    TransferDescriptor td = entry.getValue();
                    String transferId = entry.getKey();
                    if (entry.getValue() != null && now - td.lastTimestamp > TRANSFER_EXPIRATION) {
                        log.warn("Cancelling expired transfer [" + transferId + "] dataId [" + td.dataId + "], last timestamp ["
                                + td.lastTimestamp + "]");
                        // Removing the entry before the callbacks run means a later message for
                        // this transfer finds no descriptor and is only logged.
                        it.remove();
                        onDataTransferError(td, "Transfer expired!");
                        disposeDataTransfer(td);
                    }
                }
            } catch (Exception e) {
                log.error("Failed to check unfinished transfers!", e);
            }
        };
        // Milliseconds used both as the first delay and as the pause between runs, and can be
        // overridden through a system property.
        long unfinishedTransferCheckerInterval = Long.getLong(
                "lordelio.dataTransfer.unfinishedChecker.interval",
                Constants.DATA_TRANSFER_UNFINISHED_TRANSFER_CHECKER_INTERVAL_MILLIS_DEFAULT
        );
        // Goes through the lazy getter, so the checker exists once the constructor returns and
        // stop can shut it down.
        getUnfinishedTransferChecker().scheduleWithFixedDelay(unfinishedCheckerTask,
                unfinishedTransferCheckerInterval, unfinishedTransferCheckerInterval, TimeUnit.MILLISECONDS);
    }

    /**
     * Receives incoming message related to data transfer.
     *
     * @param msg Incoming message.
     */
    public void receiveDataTransferMessage(DataTransferMsg msg) {
        // Each message becomes its own pool task, so messages of one transfer may run on different
        // threads; ordering comes from each side sending its next step only after the peer's
        // reply.
        transferScheduler.submit(() -> {
            switch (msg.getTransferEvent()) {
                case ack:
                    handleTransferAck(msg);
                    return;
                case request:
                    handleTransferRequest(msg);
                    return;
                case start:
                    handleTransferStart(msg);
                    return;
                case part:
                    handleTransferPart(msg);
                    return;
                case finish:
                    handleTransferFinish(msg);
                    return;
                case cancel:
                    handleTransferCancel(msg);
                    return;
                // Unknown events are dropped without logging.
                default:
                    return;
            }
        });

    }

    public TransferDescriptor initiateDataTransfer() {
        return null;
    }

    /**
     * Requests data transfer. User is expected to set callbacks for data transfer lifecycle to the transfer
     * descriptor returned by this method.
     *
     * @param target Target of the transfer.
     * @param targetId ID of the target of the transfer.
     * @param source Source of the transfer.
     * @param sourceId ID of the source of the transfer.
     * @param dataId ID of the data that is the subject of the transfer.
     * @param type Type of the requested data.
     *
     * @return Descriptor of the data transfer.
     */
    public TransferDescriptor requestDataTransfer(DataTransferTarget target, String targetId, DataTransferTarget source, String sourceId,
            String dataId, DataTransferType type) {
        // The random id keys the local descriptor and travels in every message, which lets the
        // peer find its mirrored descriptor.
        String id = UUID.randomUUID().toString();
        TransferDescriptor td = new TransferDescriptor();
        td.id = id;
        td.target = target;
        td.targetId = targetId;
        td.source = source;
        td.sourceId = sourceId;
        td.dataId = dataId;
        td.type = type;

        // Stored before the request goes out, so a fast start reply already finds the descriptor.
        descriptorMap.put(id, td);

        DataTransferMsg msg = createDataTransferMsg(td, DataTransferEvent.request);
        msg.setDataId(dataId);
        msg.setTransferType(type);
        // Sending asynchronously lets the method return the descriptor for the caller to attach
        // callbacks; they are read only when later part, finish, cancel or expiry handling runs.
        transferScheduler.submit(() -> sendDataTransferMessage(msg));

        return td;
    }

    /**
     * Tells the peer to cancel, then reports the error locally and releases the stream and buffer;
     * an unknown id is only logged, and a null error falls back to a generic text.
     */
    public void cancelDataTransfer(String transferId, String error) {
        TransferDescriptor td = descriptorMap.get(transferId);
        if (td == null) {
            log.warn("Could not find and cancel transfer with id [" + transferId + "]!");
            return;
        }

        transferScheduler.submit(() -> {
            sendDataTransferMessage(createDataTransferMsg(td, DataTransferEvent.cancel));
            onDataTransferError(td, error != null ? error : "Transfer cancelled!");
            disposeDataTransfer(td);
        });

    }

    /**
     * Provider side, where each ack pulls exactly one chunk, so the sender never runs ahead of the
     * receiver.
     */
    private void handleTransferAck(DataTransferMsg msg) {
        TransferDescriptor td = descriptorMap.get(msg.getTransferId());
        if (td == null) {
            log.warn("Could not find and finish transfer with id [" + msg.getTransferId() + "]!");
            return;
        }

        td.lastTimestamp = System.currentTimeMillis();

        try {
            // With the default 128 * 1024 = 131072 bytes, a 300000-byte stream whose reads fill
            // the buffer goes out as parts of 131072, 131072 and 37856 bytes, and the next ack
            // hits end of stream and sends finish.
            byte[] buffer = new byte[CHUNK_SIZE];
            int read = td.inputStream.read(buffer);
            if (read != -1) {
                byte[] part = buffer;
                // A short read is trimmed so the part carries exactly read bytes; a full buffer
                // needs no copy because each ack allocates its own.
                if (read < CHUNK_SIZE) {
                    part = Arrays.copyOf(buffer, read);
                }

                DataTransferMsg msgOut = createDataTransferMsg(td, DataTransferEvent.part);
                msgOut.setData(part);
                msgOut.setSize(read);
                sendDataTransferMessage(msgOut);
            } else {
                // A result of -1 means end of stream, so finish lets the requester assemble its
                // data, and this side drops its descriptor and closes the stream.
                sendDataTransferMessage(createDataTransferMsg(td, DataTransferEvent.finish));
                disposeDataTransfer(td);
            }
        } catch (IOException e) {
            String errMsg = "Failed to send data for transfer [" + td.id + "]!";
            log.error(errMsg, e);
            // A read failure becomes a cancel, so the peer is told and local resources are
            // released.
            cancelDataTransfer(td.id, errMsg + " " + e.getMessage());
        }
    }

    /**
     * Builds the provider's descriptor with target and source swapped relative to the request, so
     * messages created from it address the requester.
     */
    private void handleTransferRequest(DataTransferMsg msg) {
        // A transfer id already in the map is treated as an error and cancelled instead of opening
        // a second stream.
        if (descriptorMap.containsKey(msg.getTransferId())) {
            String errMsg = "Data transfer with id [" + msg.getTransferId() + "] already requested! Cancelling.";
            log.error(errMsg);
            cancelDataTransfer(msg.getTransferId(), errMsg);
            return;
        }

        TransferDescriptor td = new TransferDescriptor();
        td.id = msg.getTransferId();
        td.target = msg.getSource();
        td.targetId = msg.getSourceId();
        td.source = msg.getTarget();
        td.sourceId = msg.getTargetId();
        td.dataId = msg.getDataId();
        td.type = msg.getTransferType();

        // Registered before the lookup, so the cancel for a missing stream finds the descriptor
        // and notifies the requester.
        descriptorMap.put(td.id, td);

        InputStream is = dataFinder.findData(td.id, td.dataId, td.type, td.source, td.sourceId);
        if (is == null) {
            String errMsg = "Failed to find requested data for transfer [" + td.id + "]!";
            log.error(errMsg);
            cancelDataTransfer(td.id, errMsg);
            return;
        }
        td.inputStream = is;

        // Start carries no data; the requester answers with an ack, which triggers the first part.
        sendDataTransferMessage(createDataTransferMsg(td, DataTransferEvent.start));
    }

    /**
     * Requester side, where acknowledging start asks the provider for the first chunk.
     */
    private void handleTransferStart(DataTransferMsg msg) {
        TransferDescriptor td = descriptorMap.get(msg.getTransferId());
        if (td == null) {
            log.warn("Could not find and handle start of transfer with id [" + msg.getTransferId() + "]!");
            return;
        }
        td.lastTimestamp = System.currentTimeMillis();
        sendAck(td);
    }

    /**
     * Each part goes either straight to onPartReceived, with the size sent by the provider, or
     * into an in-memory buffer created on the first part; in both cases an ack then requests the
     * next chunk.
     */
    private void handleTransferPart(DataTransferMsg msg) {
        TransferDescriptor td = descriptorMap.get(msg.getTransferId());
        if (td == null) {
            log.warn("Could not find and handle part of transfer with id [" + msg.getTransferId() + "]!");
            return;
        }

        td.lastTimestamp = System.currentTimeMillis();

        if (td.onPartReceived != null) {
            td.onPartReceived.accept(msg.getData(), msg.getSize());
        } else {
            if (td.dataBuffer == null) {
                td.dataBuffer = new ByteArrayOutputStream();
            }
            try {
                td.dataBuffer.write(msg.getData());
            } catch (IOException e) {
                log.error("Failed to process part of transfer with id [" + td.id + "]!", e);
            }
        }

        sendAck(td);
    }

    /**
     * The buffer is filled only when no onPartReceived was set, so only then does
     * onCompletelyReceived get the joined bytes; a transfer with no parts leaves the buffer null
     * and skips it, while onFinish runs in every case.
     */
    private void handleTransferFinish(DataTransferMsg msg) {
        TransferDescriptor td = descriptorMap.get(msg.getTransferId());
        if (td == null) {
            log.warn("Could not find and finish transfer with id [" + msg.getTransferId() + "]!");
            return;
        }

        td.lastTimestamp = System.currentTimeMillis();

        if (td.onCompletelyReceived != null && td.dataBuffer != null) {
            byte[] completeData = td.dataBuffer.toByteArray();
            td.onCompletelyReceived.accept(completeData, (long) completeData.length);
        }

        if (td.onFinish != null) {
            td.onFinish.run();
        }

        disposeDataTransfer(td);
    }

    /**
     * Handles a cancel sent by the peer: the peer's error text, or a generic one, reaches onError,
     * and no cancel is sent back.
     */
    private void handleTransferCancel(DataTransferMsg msg) {
        TransferDescriptor td = descriptorMap.get(msg.getTransferId());
        if (td == null) {
            log.warn("Could not find and cancel transfer with id [" + msg.getTransferId() + "]!");
            return;
        }
        onDataTransferError(td, msg.getError() != null ? msg.getError() : "Transfer cancelled!");
        disposeDataTransfer(td);
    }

    private void sendAck(TransferDescriptor td) {
        sendDataTransferMessage(createDataTransferMsg(td, DataTransferEvent.ack));
    }

    /**
     * Runs on whichever pool thread is handling the current event.
     */
    private void sendDataTransferMessage(DataTransferMsg msg) {
        messageSender.accept(msg);
    }

    /**
     * Removing the id first makes late messages for this transfer take the not-found branches; a
     * stream is nulled only after a successful close, and close failures are logged at debug
     * level.
     */
    private void disposeDataTransfer(TransferDescriptor td) {
        descriptorMap.remove(td.id);
        if (td.inputStream != null) {
            try {
                td.inputStream.close();
                td.inputStream = null;
            } catch (Exception e) {
                log.debug("Failed to dispose resources of transfer [" + td.id + "]!", e);
            }
        }
        if (td.dataBuffer != null) {
            try {
                td.dataBuffer.close();
                td.dataBuffer = null;
            } catch (Exception e) {
                log.debug("Failed to dispose resources of transfer [" + td.id + "]!", e);
            }
        }
    }

    /**
     * Logs every error, then calls onError only if one was set.
     */
    private void onDataTransferError(TransferDescriptor td, String error) {
        log.error("Error in data transfer [" + td.id + "]: " + error);
        if (td.onError != null) {
            td.onError.accept(error);
        }
    }

    /**
     * Copies only the id and the routing fields; callers add event-specific content such as data,
     * size, dataId or type.
     */
    private DataTransferMsg createDataTransferMsg(TransferDescriptor td, DataTransferEvent event) {
        DataTransferMsg msg = new DataTransferMsg();
        msg.setTransferEvent(event);
        msg.setTransferId(td.id);
        msg.setTarget(td.target);
        msg.setTargetId(td.targetId);
        msg.setSource(td.source);
        msg.setSourceId(td.sourceId);

        return msg;
    }

    /**
     * Creates a one-thread scheduler on first use; the constructor calls this, so the field is set
     * once construction finishes.
     */
    private ScheduledExecutorService getUnfinishedTransferChecker() {
        if (unfinishedTransferChecker == null) {
            unfinishedTransferChecker = Executors.newScheduledThreadPool(
                    1, NamedThreadFactory.getInstance("Lordelio Unfinished Data Transfer Checker", true));
        }
        return unfinishedTransferChecker;
    }

    /**
     * shutdownNow interrupts running handlers and discards queued messages and pending checks.
     */
    public void stop() {
        transferScheduler.shutdownNow();
        if (unfinishedTransferChecker != null) {
            unfinishedTransferChecker.shutdownNow();
        }
    }

    /**
     * Called once per incoming request, on a pool thread; returning null cancels the transfer
     * toward the requester.
     */
    @FunctionalInterface
    // user function for finding data that should be transferred
    public interface DataFinder {
        /**
         * @param transferId ID of the data transfer.
         * @param dataId ID of data that should be transferred.
         * @param type Type of the requested data.
         * @param target Requester end the data transfer.
         * @param targetId ID of the requester.
         *
         * @return Input stream of the data.
         */
        InputStream findData(String transferId, String dataId, DataTransferType type, DataTransferTarget target, String targetId);
    }

    /**
     * Data transfer descriptor that contains transfer metadata and is used for 
     * configuring the transfer.
     */
    public class TransferDescriptor {
        /**
         * The same id on both ends, carried in every message.
         */
        private String id;
        /**
         * Target and source are seen from this side, so on the provider they are swapped relative
         * to the request.
         */
        private DataTransferTarget target;
        private String targetId;
        private DataTransferTarget source;
        private String sourceId;
        private String dataId;
        private DataTransferType type;

        /**
         * Set only on the providing side after DataFinder returns a stream, then read once per
         * ack.
         */
        private InputStream inputStream;

        /**
         * Set at creation and refreshed on ack, start, part and finish; the checker expires the
         * transfer once it is older than TRANSFER_EXPIRATION.
         */
        private long lastTimestamp = System.currentTimeMillis();

        /**
         * Created on the first part when no onPartReceived is set, and read on finish.
         */
        private ByteArrayOutputStream dataBuffer;

        /**
         * Callbacks are set on the descriptor returned by requestDataTransfer; each setter returns
         * the descriptor so calls can be chained.
         */
        private BiConsumer<byte[], Long> onPartReceived;
        private BiConsumer<byte[], Long> onCompletelyReceived;
        private Consumer<String> onError;
        private Runnable onFinish;

        public TransferDescriptor onPartReceived(BiConsumer<byte[], Long> onPartReceived) {
            this.onPartReceived = onPartReceived;
            return this;
        }

        public TransferDescriptor onCompletelyReceived(BiConsumer<byte[], Long> onCompletelyReceived) {
            this.onCompletelyReceived = onCompletelyReceived;
            return this;
        }

        public TransferDescriptor onError(Consumer<String> onError) {
            this.onError = onError;
            return this;
        }

        public TransferDescriptor onFinish(Runnable onFinish) {
            this.onFinish = onFinish;
            return this;
        }

    }

}
