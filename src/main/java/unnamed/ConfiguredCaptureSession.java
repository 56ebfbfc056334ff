/*
 * Value that ties a camera session handle to the processor and capture-sequence processor set up
 * with it, and compares, hashes and prints all three.
 */
package unnamed;

public final class ConfiguredCaptureSession {
  public final CameraSessionHandle session;
  public final Processor processor;
  public final SequenceProcessor captureSequenceProcessor;

  public ConfiguredCaptureSession(CameraSessionHandle cameraSessionHandle, Processor processor, SequenceProcessor sequenceProcessor) {
    // getClass() throws NullPointerException for a null handle, so session is never null; the two
    // processors are stored unchecked.
    cameraSessionHandle.getClass();
    this.session = cameraSessionHandle;
    this.processor = processor;
    this.captureSequenceProcessor = sequenceProcessor;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ConfiguredCaptureSession)) {
      return false;
    }
    ConfiguredCaptureSession configuredCaptureSession = (ConfiguredCaptureSession) obj;
    if (!Objects2.equal(this.session, configuredCaptureSession.session)) {
      return false;
    }
    // Processors are compared by reference, the session through Objects2.equal.
    if (this.processor != configuredCaptureSession.processor) {
      return false;
    }
    if (this.captureSequenceProcessor != configuredCaptureSession.captureSequenceProcessor) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Expands to session*961 + processor*31 + sequence, the usual 31-multiplier mix.
    return this.captureSequenceProcessor.hashCode() + ((this.processor.hashCode() + (this.session.hashCode() * 31)) * 31);
  }

  @Override
  public final String toString() {
    // Prints under the label ConfiguredCameraCaptureSession.
    return "ConfiguredCameraCaptureSession(session=" + this.session + ", processor=" + this.processor + ", captureSequenceProcessor=" + this.captureSequenceProcessor + ")";
  }
}
