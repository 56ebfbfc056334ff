/*
 * Holds a camera stream's outputs and, when constructed, requires every output to share the first
 * output's format. toString prints the outputs with an image source config that is always null.
 */
package unnamed;

import java.util.List;

public final class StreamConfig {
    public final List outputs;

    public StreamConfig(List<? extends StreamOutput> outputStreams) {
        this.outputs = outputStreams;
        StreamOutput first = (StreamOutput) ListUtils.first(outputStreams);
        List<? extends StreamOutput> list = outputStreams;
        if (!outputStreams.isEmpty()) {
            for (StreamOutput output : list) {
                // A single output with a different format makes construction fail with an
                // illegal-argument error.
                if (output.format != first.format) {
                    Logger2.illegalArgument("All outputs must have the same format!");
                    throw null;
                }
            }
        }
    }

    @Override
    public final String toString() {
        return StringUtil.appendTail(new StringBuilder("CameraStream.Config(outputs="), this.outputs, ", imageSourceConfig=null)");
    }
}
