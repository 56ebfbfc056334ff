package unnamed;

import java.util.Map;

/** Builds the camera graph's session config from the operating mode, its custom config, the graph and the session's options and extras. */
public interface ModeFactory {
    Object create(int operatingMode, ModeConfig config, boolean flag, CameraGraphHolder graph, Object extra, Map options, Map extras);
}
