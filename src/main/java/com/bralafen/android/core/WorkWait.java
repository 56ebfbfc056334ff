/*
 * Holds a wait kind and an ahead count, with value equality. Instances come from the deserializer
 * through the bitmask constructor. Serialization always writes kind, and writes ahead only when it
 * differs from its default of 1 or when the output's d check asks for it.
 */
package com.bralafen.android.core;

import unnamed.au0;
import unnamed.g02;
import unnamed.gb2;
import unnamed.gv4;
import unnamed.ut3;
import unnamed.w82;
import unnamed.yi0;
import unnamed.z52;

@kotlinx.serialization.Serializable(with = WorkWait$$serializer.class)
public final class WorkWait
{
    /**
     * Element 0 holds the kind serializer, read through getValue; element 1 is null because ahead
     * is an int whose serializer, z02.a, is named directly in childSerializers.
     */
    static final w82[] $childSerializers;
    public static final WorkWait$Companion Companion;
    private final int ahead;
    private final WaitKind kind;

    static
    {
        WorkWait$Companion companion = new WorkWait$Companion();
        Companion = companion;
        gb2 mode = gb2.PUBLICATION;
        $childSerializers = new w82[]{au0.Q(mode, new gv4((byte) 5)), null};
    }

    // Bit 0 of seenFields marks "kind", bit 1 marks "ahead" (defaults to 1).
    public WorkWait(int seenFields, WaitKind kind, int ahead)
    {
        if ((seenFields & 1) == 0)
        {
            // Without bit 0 the required kind is missing, so g02.H receives the mask, the
            // required-bit mask 1 and the descriptor.
            g02.H(seenFields, 1, WorkWait$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        else
        {
            this.kind = kind;
            if ((seenFields & 2) == 0)
            {
                this.ahead = 1;
            }
            else
            {
                this.ahead = ahead;
            }
        }
    }

    public static final void write$Self$BralafenAndroid_core(WorkWait self, yi0 output, ut3 serialDesc)
    {
        z52 kindSerializer = (z52) $childSerializers[0].getValue();
        WaitKind kind = self.kind;
        int ahead = self.ahead;
        output.r(serialDesc, 0, kindSerializer, kind);
        // Leaving ahead out when it is 1 still round-trips, because the constructor restores a
        // missing ahead to 1; an ahead of 3 is always written.
        if (output.d(serialDesc) || ahead != 1)
        {
            output.i(1, ahead, serialDesc);
        }
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this != other)
        {
            if (other instanceof WorkWait)
            {
                WorkWait that = (WorkWait) other;
                // Kinds are compared by reference.
                if (this.kind != that.kind)
                {
                    return false;
                }
                else if (this.ahead != that.ahead)
                {
                    return false;
                }
            }
            else
            {
                return false;
            }
        }
        return true;
    }

    public final int getAhead()
    {
        return this.ahead;
    }

    public final WaitKind getKind()
    {
        return this.kind;
    }

    @Override
    public final int hashCode()
    {
        // Computed as 31 times the kind hash plus the ahead hash, over the same two fields that
        // equals compares.
        return Integer.hashCode(this.ahead) + this.kind.hashCode() * 31;
    }

    @Override
    public final String toString()
    {
        return "WorkWait(kind=" + this.kind + ", ahead=" + this.ahead + ")";
    }

    /** The serializer, as Kotlin code asks for it: WorkWait.serializer(). */
    public static kotlinx.serialization.KSerializer<WorkWait> serializer() {
        return WorkWait$$serializer.INSTANCE;
    }
}
