package unnamed;

/** A camera preview's reference to the factory that turns view points into metering points. */
public final class CameraRef {
    private final MeteringPointFactory meteringPointFactory;

    public CameraRef(MeteringPointFactory meteringPointFactory) {
        this.meteringPointFactory = meteringPointFactory;
    }

    public MeteringPointFactory getMeteringPointFactory() {
        return meteringPointFactory;
    }
}
