/*
 * Single-argument function whose behaviour is picked by kind, with one shared static instance per
 * kind. Kinds 0 to 2 cast their argument and return Unit. Kind 3 turns Boolean.FALSE into an unset
 * colour and an Integer into a colour. Kind 4 logs surface setup failures. Every other kind
 * returns null.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.CancellationException;

public final class SurfaceEventHandler implements SingleArgFunction {
    public final byte kind;

    public SurfaceEventHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        byte type = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                ReceiverScope scope = (ReceiverScope) arg;
                return unit;
            case 1:
                float[] array1 = ((FloatMatrix) arg).values;
                return unit;
            case 2:
                float[] array2 = ((FloatMatrix) arg).values;
                return unit;
            case 3:
                // Boolean.FALSE yields Color2.Unset; any other argument must be an Integer, so
                // Boolean.TRUE throws ClassCastException.
                if (Objects2.areEqual(arg, Boolean.FALSE)) {
                    long unsetValue = Color2.Unset;
                    return new Color2(unsetValue);
                }
                // A null argument fails here with NullPointerException before the Integer cast.
                arg.getClass();
                long color = ColorKt.toColor((Integer) arg);
                return new Color2(color);
            case 4:
                Throwable t = (Throwable) arg;
                // Null throwables and cancellations are not logged; priority 6 is Android's error
                // level, checked for the CXCP tag before logging.
                if (t != null && !(t instanceof CancellationException) && CameraLog.isLoggable(6, "CXCP")) {
                    Log.e("CXCP", "Surface setup error!", t);
                }
                return unit;
            default:
                ImageRequest request = (ImageRequest) arg;
                return null;
        }
    }

    public static final SurfaceEventHandler identityAction = new SurfaceEventHandler((byte) 0);
    public static final SurfaceEventHandler floatsAction = new SurfaceEventHandler((byte) 1);
    public static final SurfaceEventHandler floatsSecondAction = new SurfaceEventHandler((byte) 2);
    public static final SurfaceEventHandler colorAction = new SurfaceEventHandler((byte) 3);
    public static final SurfaceEventHandler errorLogAction = new SurfaceEventHandler((byte) 4);
    public static final SurfaceEventHandler nullAction = new SurfaceEventHandler((byte) 5);
}
