/*
 * Names the audio actions, including beeps and starting or stopping media recording.
 */
package org.lordelio.model.appframe.out;

public enum AudioEventType {
	play,
	stop,
	update,
	dispose,
	beep,
	mediaStartRecording, mediaStopRecording
}
