package unnamed;

public abstract class ComposeHelpersUnserved
{
    /**
     * Returns the first column with exactly this name, or else with the backtick-quoted name, or
     * else -1. Names are matched case-sensitively.
     */
    public static final int getColumnIndex(StatementCursor cursor, String name)
    {
        int columnCount = cursor.getColumnCount();
        int quotedIndex = 0;
        int index = 0;
        while (true)
        {
            if (index >= columnCount)
            {
                index = -1;
                break;
            }
            if (name.equals(cursor.getColumnName(index)))
            {
                break;
            }
            index++;
        }
        if (index >= 0)
        {
            return index;
        }
        // Fall back to the backtick-quoted column name
        String quoted = "`" + name + "`";
        int quotedCount = cursor.getColumnCount();
        while (true)
        {
            if (quotedIndex >= quotedCount)
            {
                quotedIndex = -1;
                break;
            }
            if (quoted.equals(cursor.getColumnName(quotedIndex)))
            {
                break;
            }
            quotedIndex++;
        }
        if (quotedIndex >= 0)
        {
            return quotedIndex;
        }
        return -1;
    }
    
    /**
     * A detached node gives ZERO. inWindow selects window bounds; otherwise the bounds are
     * relative to the root and clipped when clipBounds is set.
     */
    public static final BoundsRect layoutBounds(NodeHolder holder, boolean inWindow, boolean clipBounds)
    {
        if (!holder.node.isAttached)
        {
            return BoundsRect.ZERO;
        }
        if (!inWindow)
        {
            NodeCoordinates coordinates = NodeUtils.requireCoordinator(holder, 8);
            return CoordinateUtils.findRoot(coordinates).localBoundsOf(coordinates, clipBounds);
        }
        return NodeUtils.requireCoordinator(holder, 8).windowBounds();
    }
    
    /**
     * Turns bytes into escaped text. Quotes, apostrophes, backslashes and common control bytes get
     * backslash escapes, printable ASCII is copied, and everything else becomes octal.
     */
    public static String escapeBytes(ByteSequence bytes)
    {
        StringBuilder builder = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++)
        {
            byte value = bytes.byteAt(i);
            // 34, 39 and 92 are the ASCII double quote, apostrophe and backslash.
            if (value != 34)
            {
                if (value != 39)
                {
                    if (value != 92)
                    {
                        switch (value)
                        {
                            case 7:
                            {
                                builder.append("\\a");
                                break;
                            }
                            case 8:
                            {
                                builder.append("\\b");
                                break;
                            }
                            case 9:
                            {
                                builder.append("\\t");
                                break;
                            }
                            case 10:
                            {
                                builder.append("\\n");
                                break;
                            }
                            case 11:
                            {
                                builder.append("\\v");
                                break;
                            }
                            case 12:
                            {
                                builder.append("\\f");
                                break;
                            }
                            case 13:
                            {
                                builder.append("\\r");
                                break;
                            }
                            default:
                            {
                                if (value >= 32 && value <= 126)
                                {
                                    builder.append((char) value);
                                    break;
                                }
                                // Non-printable bytes become a three-digit octal escape
                                builder.append('\\');
                                // The masks keep the output at three digits even for negative
                                // bytes: -1 gives \377 and 0 gives \000.
                                builder.append((char) ((value >>> 6 & 3) + 48));
                                builder.append((char) ((value >>> 3 & 7) + 48));
                                builder.append((char) ((value & 7) + 48));
                                break;
                            }
                        }
                    }
                    else
                    {
                        builder.append("\\\\");
                    }
                }
                else
                {
                    builder.append("\\'");
                }
            }
            else
            {
                builder.append("\\\"");
            }
        }
        return builder.toString();
    }
    
    public static final void invalidateSemantics(SemanticsHolder holder)
    {
        NodeUtils.requireOwner(holder).invalidate();
    }
    
    /**
     * Copies characters start up to end, excluding end, into destination from destinationIndex
     * onward. A WrappedText is unwrapped first, and start >= end copies nothing.
     */
    public static final void copyChars(CharSequence sequence, char[] destination, int destinationIndex, int start, int end)
    {
        if (sequence instanceof WrappedText)
        {
            copyChars(((WrappedText) sequence).text, destination, destinationIndex, start, end);
            return;
        }
        while (start < end)
        {
            destination[destinationIndex] = sequence.charAt(start);
            start++;
            destinationIndex++;
        }
    }
}
