/*
 * Bundles many small single-argument functions in one class, with the kind byte choosing which one
 * invoke runs. They cover character tests, hex formatting of a byte, integer negation and halving,
 * JSON element descriptor setup, map-entry rendering, restoring a LazyListState from a saved list,
 * and finding the Activity behind a composition's Context. Many kinds just return the unit value,
 * null, true or zero. The argument must have the type the chosen kind casts to, or invoke throws
 * ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.bralafen.android.KeyProxyField;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class SwitchLambda2 implements SingleArgFunction {
    public final byte kind;

    /**
     * Ignores the handler and fixes kind 1, so the function always answers true.
     */
    public SwitchLambda2(StageHandler stageHandler) {
        this.kind = (byte) 1;


    }

    /**
     * Ignores both arguments and fixes kind 21, which returns the unit value.
     */
    public SwitchLambda2(int unused, Object params) {
        this.kind = (byte) 21;


    }

    public SwitchLambda2(byte kind) {
        this.kind = kind;

    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                // Formats the byte as two lowercase hex digits: 10 gives "0a", and a negative byte
                // is shown unsigned, so -1 gives "ff".
                Byte first = (Byte) arg;
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(first.byteValue())}, 1));
            }
            case 1:
                return true;
            case 2:
                return UnitValue.INSTANCE;
            case 3:
                return null;
            case 4: {
                TextBuilder builder = (TextBuilder) arg;
                builder.update(null);
                return UnitValue.INSTANCE;
            }
            // Kinds 5 to 10 each test one Character: 5 and 6 match '-', 7 matches 'T' or 't', and
            // 8 and 9 match ':'.
            case 5:
                char c = ((Character) arg);
                return c == '-';
            case 6:
                char negative = ((Character) arg);
                return negative == '-';
            case 7:
                char fractionIndex = ((Character) arg);
                return fractionIndex == 'T' || fractionIndex == 't';
            case 8:
                char colonIndex = ((Character) arg);
                return colonIndex == ':';
            case 9:
                char minus = ((Character) arg);
                return minus == ':';
            case 10:
                char minus2 = ((Character) arg);
                // ':' is the character right after '9', so this matches exactly the ASCII digits:
                // '9' passes and ':' fails.
                return '0' <= minus2 && minus2 < ':';
            case 11: {
                // Adds five element descriptors in a fixed order, each wrapped in a
                // DeferredDescriptor around DescriptorProvider kinds 2 to 6, so element indices
                // follow that order.
                kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder builder = (kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) arg;
                DescriptorBuilder.addElement(builder, "JsonPrimitive", new DeferredDescriptor(new DescriptorProvider((byte) 2)));
                DescriptorBuilder.addElement(builder, "JsonNull", new DeferredDescriptor(new DescriptorProvider((byte) 3)));
                DescriptorBuilder.addElement(builder, "JsonLiteral", new DeferredDescriptor(new DescriptorProvider((byte) 4)));
                DescriptorBuilder.addElement(builder, "JsonObject", new DeferredDescriptor(new DescriptorProvider((byte) 5)));
                DescriptorBuilder.addElement(builder, "JsonArray", new DeferredDescriptor(new DescriptorProvider((byte) 6)));
                return UnitValue.INSTANCE;
            }
            case 12:
                Map.Entry entry = (Map.Entry) arg;
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                // Writes the key through QuotedStrings.appendQuoted, then a colon, then the value
                // through StringBuilder.append, which writes a null value as "null".
                StringBuilder sb = new StringBuilder();
                QuotedStrings.appendQuoted(sb, key);
                sb.append(':');
                sb.append(value);
                return sb.toString();
            case 13:
                // Negation overflows for Integer.MIN_VALUE, which is returned unchanged; kind 14
                // behaves the same.
                return -((Integer) arg).intValue();
            case 14:
                return -((Integer) arg).intValue();
            case 15:
                return UnitValue.INSTANCE;
            case 16:
                int proxyValue = KeyProxyField.defaultValue;
                return UnitValue.INSTANCE;
            case 17:
                return UnitValue.INSTANCE;
            case 18:
                return null;
            case 19:
                return UnitValue.INSTANCE;
            case 20:
                List second = (List) arg;
                // Expects a list of at least two numbers, the first visible item index and its
                // scroll offset; a shorter list throws IndexOutOfBoundsException.
                return new androidx.compose.foundation.lazy.LazyListState(((Number) second.get(0)).intValue(), ((Number) second.get(1)).intValue());
            case 21:
                return UnitValue.INSTANCE;
            case 22:
                return UnitValue.INSTANCE;
            case 23:
                return UnitValue.INSTANCE;
            case 24:
                return UnitValue.INSTANCE;
            case 25:
                return UnitValue.INSTANCE;
            case 26:
                return Float.valueOf(0.0f);
            case 27:
                return UnitValue.INSTANCE;
            case 28:
                // Integer division truncates toward zero, so 5 gives 2 and -5 gives -2.
                return ((Integer) arg).intValue() / 2;
            default: {
                androidx.compose.runtime.CompositionLocalMap all = (androidx.compose.runtime.CompositionLocalMap) arg;
                Context current = (Context) CommonUtils.readLocal(all, CompositionLocalDefaults.localSecond);
                // Unwraps context wrappers until an Activity is found.
                Activity activity = null;
                for (; current instanceof ContextWrapper; current = ((ContextWrapper) current).getBaseContext()) {
                    if (current instanceof Activity) {
                        activity = (Activity) current;
                        break;
                    }
                }
                // Returns null if no Activity is found, including when the local's value is not a
                // ContextWrapper at all.
                return activity;
            }
        }
    }
}
