/*
 * Holds one shared Options built at class load from an OptionsBuilder created with byte 14;
 * configure appends a DefaultOptionsModifier to any Modifier chain.
 */
package unnamed;
import androidx.compose.ui.Modifier;

public abstract class ConfigHolder2 {
    static {
        OptionsBuilder optionsBuilder = new OptionsBuilder((byte) 14);
        defaultOptions = new Options(optionsBuilder);
    }

    public static final Options defaultOptions;


    public static final Modifier configure(Modifier modifier) {
        return modifier.then(new DefaultOptionsModifier());
    }
}
