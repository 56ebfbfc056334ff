/*
 * Creates and updates of0 nodes from a yk1 kind and a qp2 scope: a builds a fresh node, and b
 * pushes the same two values into an existing node through q1.
 */
package unnamed;

final class NodeFactory2 extends do2 {
    public final qp2 scope;
    public final yk1 kind;

    public NodeFactory2(yk1 yk1Var, qp2 qp2Var) {
        this.scope = qp2Var;
        this.kind = yk1Var;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NodeFactory2.class != obj.getClass()) {
            return false;
        }
        NodeFactory2 nodeFactory2 = (NodeFactory2) obj;
        // scope is compared through v12.i but kind by reference.
        return v12.i(this.scope, nodeFactory2.scope) && this.kind == nodeFactory2.kind;
    }

    @Override
    public final int hashCode() {
        qp2 qp2Var = this.scope;
        // A null scope contributes 0. Fixed false and true flags are folded in with multipliers
        // 961, 29791 and 923521, which are 31 squared, cubed and to the fourth.
        int b = FormatKt.mixBoolean(FormatKt.mixBoolean((qp2Var != null ? qp2Var.hashCode() : 0) * 961, 31, false), 29791, true);
        return Boolean.hashCode(true) + ((this.kind.hashCode() + b) * 923521);
    }

    @Override
    public final xn2 a() {
        return new of0(this.kind, this.scope);
    }

    @Override
    public final void b(xn2 xn2Var) {
        of0 of0Var = (of0) xn2Var;
        // Whether o0 was false is read before q1 runs, so the r1(false) then r1(true) pair depends
        // on the node's state before this update.
        boolean z = !of0Var.o0;
        of0Var.q1(this.scope, false, true, null, null, this.kind);
        if (z) {
            of0Var.r1(false);
            of0Var.r1(true);
        }
    }
}
