/*
 * Holds a branch name and a path string, with value equality. The deserializer builds instances
 * through a bitmask constructor that requires branch and sets path to the empty string when it is
 * absent. write$Self leaves path out when it is empty, unless the output's d check asks for it.
 */
package com.bralafen.android.core;

import unnamed.g02;
import unnamed.s50;
import unnamed.ut3;
import unnamed.v12;
import unnamed.yi0;

@kotlinx.serialization.Serializable(with = Worktree$$serializer.class)
public final class Worktree
{
    public static final Worktree$Companion Companion;
    private final String branch;
    private final String path;

    static
    {
        Worktree$Companion companion = new Worktree$Companion();
        Companion = companion;
    }

    // Bit 0 of seenFields marks "branch", bit 1 marks "path" (defaults to "").
    public Worktree(int seenFields, String branch, String path)
    {
        if ((seenFields & 1) == 0)
        {
            // Without bit 0 the branch is missing, so g02.H receives the mask, the required mask 1
            // and the descriptor, and the constructor does not complete.
            g02.H(seenFields, 1, Worktree$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        else
        {
            this.branch = branch;
            int pathFlag = seenFields & 2;
            String defaultPath = "";
            if (pathFlag == 0)
            {
                this.path = defaultPath;
            }
            else
            {
                this.path = path;
            }
        }
    }

    public static final void write$Self$BralafenAndroid_core(Worktree self, yi0 output, ut3 serialDesc)
    {
        String branch = self.branch;
        String path = self.path;
        output.n(serialDesc, 0, branch);
        // Skipping an empty path loses nothing, because reading the value back without a path
        // yields "" again; a path of "src" is always written.
        if (output.d(serialDesc) || !v12.i(path, "")) {
            output.n(serialDesc, 1, path);
        }
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this != other)
        {
            if (other instanceof Worktree)
            {
                Worktree that = (Worktree) other;
                // v12.i is the same comparison that write$Self uses to test the path against "".
                if (!v12.i(this.branch, that.branch))
                {
                    return false;
                }
                else if (!v12.i(this.path, that.path))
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

    public final String getBranch()
    {
        return this.branch;
    }

    public final String getPath()
    {
        return this.path;
    }

    @Override
    public final int hashCode()
    {
        // Computed as 31 times the branch hash plus the path hash, over the same two fields that
        // equals compares.
        return this.path.hashCode() + this.branch.hashCode() * 31;
    }

    @Override
    public final String toString()
    {
        // s50.n joins the five pieces, for example giving Worktree(branch=main, path=).
        return s50.n("Worktree(branch=", this.branch, ", path=", this.path, ")");
    }

    /** The serializer, as Kotlin code asks for it: Worktree.serializer(). */
    public static kotlinx.serialization.KSerializer<Worktree> serializer() {
        return Worktree$$serializer.INSTANCE;
    }
}
